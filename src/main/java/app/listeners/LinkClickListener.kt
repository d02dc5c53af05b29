/*
 * Handles clicks for several screens, choosing the branch by the integer type and casting target
 * to the class that branch needs. Some branches only finish an activity or forward the click,
 * while others open a Telegram handle through the first Telegram client installed or the web. One
 * pair of branches here and in ToolbarClickListener sets opposite states of the Settings is_hw
 * flag. Another toggles an id in a chat block list kept in preferences. Any unlisted type falls to
 * the offers wall branch, which opens the user agreement link and closes the drawer.
 */
package app.listeners

import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import com.lormevia.app.R
import net.youmi.overseas.android.ui.activity.YoumiOffersWallActivity

class LinkClickListener(val target: Any, val type: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (type) {
            0 -> {
                val holder = target as ButtonHolder
                // Forwards the click to the holder's extra listener, passing extraButton as the
                // view instead of the view that was tapped.
                holder.extraClickListener.onClick(holder.extraButton)
            }
            1 -> {
                val activity = target as com.lormevia.app.Home
                if (activity.telegramUrl != null) {
                    var intent: Intent
                    try {
                        // getPackageInfo throws NameNotFoundException when the package is absent,
                        // so each probe doubles as an installed check.
                        activity.packageManager.getPackageInfo("org.telegram.messenger", 0)
                        intent = Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("tg://resolve?domain=${activity.telegramUrl}")
                        )
                    } catch (e: PackageManager.NameNotFoundException) {
                        try {
                            activity.packageManager.getPackageInfo("org.thunderdog.challegram", 0)
                            intent = Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse("tg://resolve?domain=${activity.telegramUrl}")
                            )
                        } catch (e: PackageManager.NameNotFoundException) {
                            // With neither client installed, a web link to the same handle is
                            // used.
                            intent = Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse("http://www.telegram.me/${activity.telegramUrl}")
                            )
                        }
                    }
                    // Not wrapped in a try, so a missing handler for the chosen URI throws here.
                    activity.startActivity(intent)
                }
            }
            2 -> {
                val activity = target as com.lormevia.app.Tos
                // While closeBlocked is true, the click leaves the screen open.
                if (!activity.closeBlocked) {
                    activity.finish()
                }
            }
            3 -> {
                val activity = target as com.lormevia.app.account.Profile
                activity.finish()
            }
            4 -> {
                val activity = target as com.lormevia.app.account.Refs
                activity.startActivity(Intent(activity, com.lormevia.app.account.rHistory::class.java))
            }
            5 -> {
                val activity = target as com.lormevia.app.account.Settings
                // The off button takes the highlighted drawable and white text, and the on button
                // reverts. ToolbarClickListener type 6 applies the mirror state and stores true.
                activity.hwOffButton.setBackgroundResource(R.drawable.rounded_corner_rd)
                activity.hwOffButton.setTextColor(Color.WHITE)
                activity.hwOnButton.setBackgroundResource(R.drawable.rounded_corner_back)
                activity.hwOnButton.setTextColor(ContextCompat.getColor(activity, R.color.purple_700))
                activity.prefs.edit().putBoolean("is_hw", false).apply()
            }
            6 -> {
                val adapter = target as com.lormevia.app.chatsupp.ChatBlockAdapter
                if (adapter.selectedUser != null) {
                    // The blocked list is one string with "||" after each id, matched by whole ids.
                    // Selecting "a" in "a||b||" gives "b||", and selecting "c" gives "a||b||c||".
                    val entries = "||" + adapter.blockedUsers
                    // The "||" prefix lets the first id match as a whole entry, and substring(2)
                    // removes that prefix again. With an empty list, selecting "c" gives "c||".
                    if (entries.contains("||" + adapter.selectedUser + "||")) adapter.blockedUsers = entries.replace(
                        "||" + adapter.selectedUser + "||", "||").substring(2) else adapter.blockedUsers = adapter.blockedUsers + adapter.selectedUser + "||"
                    // commit writes synchronously, unlike the apply used for is_hw.
                    com.lormevia.app.Home.prefs.edit().putString("cblk", adapter.blockedUsers)
                        .commit()
                    adapter.notifyDataSetChanged()
                }
                // The options dialog closes even when no user is selected.
                adapter.optionsDialog.dismiss()
            }
            7 -> {
                val activity = target as com.lormevia.app.helper.PopupPreQuiz
                activity.finish()
            }
            else -> {
                val activity = target as YoumiOffersWallActivity
                // A null or empty agreement URL skips opening and only closes the drawer.
                if (!TextUtils.isEmpty(activity.userAgreementUrl)) {
                    try {
                        net.youmi.overseas.android.utils.AppLauncher.openLink(activity.context, activity.userAgreementUrl)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                // The drawer closes in every case, including when openLink threw.
                activity.drawerLayout.closeDrawer(GravityCompat.START)
            }
        }
    }
}
