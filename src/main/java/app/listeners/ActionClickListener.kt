/*
 * Routes a click to one of several unrelated actions, picked by the integer type given at
 * construction. Each branch casts target to the class it expects, so a type paired with the wrong
 * target throws ClassCastException when clicked. The branches act on a player banner, player
 * setting rows, Home, Login, Profile, helper screens and the offers wall drawer. Any type outside
 * 0 to 6 falls to the last branch, which opens the offers wall's task records tab.
 */
package app.listeners

import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.core.view.GravityCompat
import com.google.android.exoplayer2.ui.StyledPlayerControlView
import com.lormevia.app.AccountActionListener
import com.lormevia.app.ClickHandler
import com.lormevia.app.R
import com.lormevia.app.helper.ActivityHelper
import net.youmi.overseas.android.ui.activity.YoumiOffersWallActivity
import net.youmi.overseas.android.ui.fragment.YoumiUserTaskRecordFragment
import sdk.SdkInfo

/**
 * The listener keeps no state beyond target and type, so one instance can handle repeated clicks.
 */
class ActionClickListener(val target: Any, val type: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (type) {
            0 -> {
                val holder = target as ButtonHolder
                val banner = holder.overlayController
                // A visible banner fades to 0f and a hidden one to 1f, so each click flips the
                // state.
                banner.fadeTo(if (banner.visible) 0f else 1f)
            }
            1 -> {
                val holder = target as StyledPlayerControlView.f_2
                // Rows 0 and 1 pass different fields of the same outer object to one call, and
                // every other row calls dismiss instead.
                if (holder.adapterPosition == 0) {
                    holder.`this$0`.e(holder.`this$0`.o0)
                } else if (holder.adapterPosition == 1) {
                    holder.`this$0`.e(holder.`this$0`.t0)
                } else {
                    holder.`this$0`.p0.dismiss()
                }
            }
            2 -> {
                val activity = target as com.lormevia.app.Home
                // A null handle makes the click do nothing. Otherwise the _u/ link is tried first,
                // pinned to the Instagram app package.
                if (activity.instagramUrl != null) {
                    val uri = "http://instagram.com/_u/${activity.instagramUrl}"
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
                    intent.setPackage("com.instagram.android")
                    try {
                        activity.startActivity(intent)
                    } catch (ignored: ActivityNotFoundException) {
                        activity.startActivity(
                            Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse("http://instagram.com/${activity.instagramUrl}")
                            )
                        )
                    }
                }
            }
            3 -> {
                val activity = target as com.lormevia.app.account.Login
                // While a login is in progress, the click does nothing.
                if (!activity.inProgress) {
                    activity.resetErrorView.visibility = View.GONE
                    // The reset dialog closes before the register dialog opens, so only one of
                    // them is on screen.
                    activity.resetDialog.dismiss();activity.showRegisterDialog()
                }
            }
            4 -> {
                val activity = target as com.lormevia.app.account.Profile
                if (activity.deleteDialog == null) {
                    // The dialog is built and wired only on the first click and then stored on the
                    // Profile. Later clicks skip this block and only reach show below.
                    activity.deleteDialog = ActivityHelper.createDialog(activity, R.layout.d_deleteacc, 0.8f)
                    val textDA = activity.deleteDialog!!.findViewById<TextView>(R.id.tv_deleteacc)
                    textDA.text = activity.getString(R.string.emb_deactivate)
                    val cb = activity.deleteDialog!!.findViewById<View>(R.id.b_delcancel)
                    cb.setOnClickListener(ClickHandler(activity, 5))

                    val deactivateButton = activity.deleteDialog!!.findViewById<Button>(R.id.b_delok)
                    // backgroundTintList needs API 21, so on older devices the confirm button
                    // keeps its layout colors and gets no red tint or white text.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        val colorInt = Color.parseColor("#FF0000")
                        val colorStateList = ColorStateList.valueOf(colorInt)
                        deactivateButton.backgroundTintList = colorStateList
                        val textColor = Color.parseColor("#FFFFFF")
                        deactivateButton.setTextColor(textColor)
                    }

                    // Cancel uses ClickHandler type 5 and confirm uses AccountActionListener type
                    // 3, so these numbers must match the branches in those classes.
                    deactivateButton.setOnClickListener(AccountActionListener(activity, 3))
                }
                // Runs on every click, whether the dialog was just built or reused.
                activity.deleteDialog!!.show()
            }
            5 -> {
                val activity = target as com.lormevia.app.helper.Confetti
                activity.finish()
            }
            6 -> {
                val activity = target as com.lormevia.app.helper.PopupNotif
                activity.onBackPressed()
            }
            else -> {
                val activity = target as YoumiOffersWallActivity
                try {
                    // When the records tab is already selected, the drawer closes and nothing
                    // else changes.
                    if (activity.recordsTab.isSelected) {
                        activity.drawerLayout.closeDrawer(GravityCompat.START)
                        return
                    }
                    // Marks tab 1 before any fragment work, so the tab state changes even if a
                    // later step throws.
                    activity.selectTab(1)
                    // The records fragment is created and added to fl_content only once. Later
                    // visits reuse the stored instance.
                    if (null == activity.taskRecordFragment) {
                        activity.taskRecordFragment = YoumiUserTaskRecordFragment()
                        activity.supportFragmentManager.beginTransaction().add(
                            net.youmi.overseas.android.R.id.fl_content,
                            activity.taskRecordFragment
                        ).commit()
                    }
                    // The offers list is hidden only if it was added, and on the first opening
                    // the records list is simply added on top.
                    if (activity.adsListFragment != null && activity.adsListFragment!!.isAdded) {
                        activity.supportFragmentManager.beginTransaction().hide(
                            activity.adsListFragment!!
                        ).show(activity.taskRecordFragment!!).commit()
                    }
                    activity.drawerLayout.closeDrawer(GravityCompat.START)
                    // The guide is always hidden on this tab, while the other tab shows it only
                    // when hasOffers is true.
                    activity.guideView.visibility = View.GONE
                    // The title shows the SDK user id, formatted through the youmi_user_id_format
                    // string.
                    activity.titleView.text = activity.getString(net.youmi.overseas.android.R.string.youmi_user_id_format, SdkInfo.getInstance().userId)
                } catch (e: Exception) {
                    // Any exception here is printed and swallowed, so the screen keeps whatever
                    // steps ran before the failure.
                    e.printStackTrace()
                }
            }
        }
    }
}
