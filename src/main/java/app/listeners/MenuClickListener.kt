/*
 * Handles clicks by the integer type, casting target to the class each branch needs. One branch
 * builds a track menu popup for the player from a fresh layout and adapter each time. Another
 * starts the Surf activity with a URL and an optional credential split from the stored Adgate
 * offer. The Profile branch creates its edit-name dialog once, and later clicks reset and reuse
 * it. Any unlisted type switches the offers wall back to its offers tab, which mirrors
 * ActionClickListener's records tab branch.
 */
package app.listeners

import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.PopupWindow
import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.listeners.player.menu.TrackMenuAdapter
import app.listeners.player.menu.TrackMenuPopup
import com.lormevia.app.R
import com.lormevia.app.account.ProfileNameClickListener
import com.lormevia.app.helper.ActivityHelper
import com.alrelor.library.R as YtR
import net.youmi.overseas.android.ui.activity.YoumiOffersWallActivity
import net.youmi.overseas.android.ui.fragment.YoumiAdsListFragment
import sdk.SdkInfo

class MenuClickListener(val target: Any, val type: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (type) {
            0 -> {
                val holder = target as ButtonHolder
                val popupMenu = holder.popup
                val anchorView = holder.anchorView
                val inflater = popupMenu.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                // Inflated with a null parent, so the layout root's own size params are not used,
                // and the popup size is set explicitly below.
                val layout = inflater.inflate(YtR.layout.ayp_player_menu, null)

                val recyclerView = layout.findViewById<RecyclerView>(YtR.id.recycler_view)
                recyclerView.setLayoutManager(LinearLayoutManager(popupMenu.context))
                // A new adapter over popupMenu.items is made on every click, so the current item
                // list shows each time.
                recyclerView.setAdapter(TrackMenuAdapter(
                    popupMenu.context,
                    popupMenu.items
                ))
                recyclerView.setHasFixedSize(true)

                val popupWindow = PopupWindow(layout, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                popupWindow.contentView = layout
                // A focusable popup takes focus and key input away from the window below it.
                popupWindow.isFocusable = true
                popupWindow.width = ViewGroup.LayoutParams.WRAP_CONTENT
                popupWindow.height = ViewGroup.LayoutParams.WRAP_CONTENT
                // Both offsets are minus 12 times ayp_8dp in pixels, shifting the popup left and
                // up from the anchor. If that dimen is 16 px, the shift is -192 px on each axis.
                popupWindow.showAsDropDown(anchorView, -popupMenu.context.resources.getDimensionPixelSize ( YtR.dimen.ayp_8dp) * 12, -popupMenu.context.resources.getDimensionPixelSize ( YtR.dimen.ayp_8dp) * 12)

                // An empty menu still shows an empty popup. The error is only logged after it
                // appears.
                if (popupMenu.items.size == 0) {
                    Log.e(TrackMenuPopup::class.java.name, "The menu is empty")
                }
            }
            1 -> {
                val activity = target as com.lormevia.app.Home
                val adgateMap = activity.adgateOffer
                val url = adgateMap.get("url")
                // A missing url key means no activity starts.
                if (url != null) {
                    val goWeb = Intent(activity, com.lormevia.app.helper.Surf::class.java)
                    goWeb.putExtra("fullscreen", true)
                    // Trailing empty parts are dropped, as String.split in Java does
                    val parts = url.split ( "@@@" ).dropLastWhile { it.isEmpty() }
                    // Given "page@@@token", url is "page" and cred is "token". Given "a@@@b@@@c",
                    // cred is "b" and "c" is dropped. Given "@@@token", url is empty.
                    if (parts.size > 1) {
                        goWeb.putExtra("url", parts[0]);
                        goWeb.putExtra("cred", parts[1])
                    } else {
                        // Given "page@@@", the split leaves one part, and the replace gives "page"
                        // with no cred.
                        goWeb.putExtra("url", url.replace("@@@", ""))
                    }
                    activity.startActivity(goWeb)
                }
            }
            2 -> {
                val activity = target as com.lormevia.app.account.GiftSelection
                activity.pendingDialog.dismiss()
            }
            3 -> {
                val activity = target as com.lormevia.app.account.Profile
                // Because mode is set to 2 just before, both mode == 2 checks below always show
                // the name-change text in this branch.
                activity.mode = 2
                if (activity.editDialog == null) {
                    // Built only once and stored on the Profile. The else branch handles every
                    // later click.
                    activity.editDialog = ActivityHelper.createDialog(activity, R.layout.d_edit_profile, 0.6f)
                    activity.editDialog!!.setCancelable(true)
                    activity.editDialog!!.setCanceledOnTouchOutside(true)

                    val titleText = activity.editDialog!!.findViewById<TextView>(R.id.tv_edittitle)!!
                    val detailText = activity.editDialog!!.findViewById<TextView>(R.id.tv_editdet)!!

                    if (activity.mode == 2) {
                        titleText.text = activity.getString(R.string.emb_edit_namechd)
                        detailText.text = activity.getString(R.string.emb_2name)
                    }

                    val nameInput = activity.editDialog!!.findViewById<EditText>(R.id.et_edit_name)!!
                    val submitButton = activity.editDialog!!.findViewById<Button>(R.id.b_submiteditname)!!
                    // The submit listener is attached once, holding the button and input of this
                    // dialog instance.
                    submitButton.setOnClickListener(ProfileNameClickListener(activity, submitButton, nameInput))
                } else {
                    val titleText = activity.editDialog!!.findViewById<TextView>(R.id.tv_edittitle)!!
                    val detailText = activity.editDialog!!.findViewById<TextView>(R.id.tv_editdet)!!
                    val nameInput = activity.editDialog!!.findViewById<EditText>(R.id.et_edit_name)!!
                    // Clears text left over from the previous opening of the same dialog.
                    nameInput.setText("")
                    if (activity.mode == 2) {
                        titleText.text = activity.getString(R.string.emb_edit_namechd)
                        detailText.text = activity.getString(R.string.emb_2name)
                    }
                }
                activity.editDialog!!.show()
            }
            4 -> {
                val activity = target as com.lormevia.app.offers.APIOffers
                activity.finish()
            }
            else -> {
                val activity = target as YoumiOffersWallActivity
                try {
                    // When the offers tab is already selected, the drawer closes and nothing
                    // else changes.
                    if (activity.offersTab.isSelected) {
                        activity.drawerLayout.closeDrawer(GravityCompat.START)
                        return
                    }
                    // Marks tab 0 before any fragment work, so the tab state changes even if a
                    // later step throws.
                    activity.selectTab(0)
                    // The offers fragment is created and added only once, and later visits reuse
                    // the stored instance.
                    if (null == activity.adsListFragment) {
                        activity.adsListFragment = YoumiAdsListFragment()
                        activity.supportFragmentManager.beginTransaction().add(
                            net.youmi.overseas.android.R.id.fl_content,
                            activity.adsListFragment
                        ).commit()
                    }
                    // Hide and show run only when the records list has been added. Before that,
                    // the offers list is just added and no other fragment needs hiding.
                    if (activity.taskRecordFragment != null && activity.taskRecordFragment!!.isAdded) {
                        activity.supportFragmentManager.beginTransaction().hide(
                            activity.taskRecordFragment!!
                        ).show(activity.adsListFragment!!).commit()
                    }
                    activity.drawerLayout.closeDrawer(GravityCompat.START)
                    // The guide shows only when hasOffers is true, while the records tab always
                    // hides it.
                    activity.guideView.visibility = if (activity.hasOffers) View.VISIBLE else View.GONE
                    // The title shows the SDK currency name, formatted through youmi_earn_coins.
                    activity.titleView.text = activity.getString(net.youmi.overseas.android.R.string.youmi_earn_coins, SdkInfo.getInstance().currencyName)
                } catch (e: Exception) {
                    // Any exception is printed and swallowed, leaving the screen as the earlier
                    // steps left it.
                    e.printStackTrace()
                }
            }
        }
    }
}
