/*
 * Routes a click to one of several screen actions, picked by the integer kind fixed at
 * construction, with target cast to the type that branch expects. Each branch casts target without
 * a check, so a target that doesn't match its kind throws ClassCastException on the first click,
 * not when the listener is built. The branches finish screens, open screens or dialogs, clear the
 * shared caches or start a view intent. The listener keeps no state of its own between clicks.
 */
package app.listeners

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.preference.PreferenceManager
import android.view.View
import android.widget.Toast
import app.tasks.DismissTask
import com.sylavio.emojiview.view.r
import com.spin.ok.gp.activity.OksActivity
import com.lormevia.app.R
import com.lormevia.app.Home
import com.lormevia.app.Leaderboard
import com.lormevia.app.ScreenActionListener
import com.lormevia.app.Tos
import com.lormevia.app.account.Profile
import com.lormevia.app.account.Refs
import com.lormevia.app.account.Settings
import com.lormevia.app.chatsupp.ChatBlockAdapter
import com.lormevia.app.helper.ActivityHelper
import com.lormevia.app.helper.CacheStore
import com.lormevia.app.helper.PopupPreQuiz
import net.youmi.overseas.android.ui.activity.YoumiTaskDetailActivity
import java.util.Random

class ClickDispatcher(val target: Any, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                // The tapped view is ignored and the holder's own button is passed on, so the
                // wrapped listener gets that button even when view is null.
                val holder = target as ButtonHolder
                holder.listener.onClick(holder.button)
            }
            1 -> OksActivity.d(target as OksActivity, view)
            2 -> {
                val activity = target as Home
                var pageId = ""
                var pageName = ""
                val link = activity.facebookUrl
                if (link != null) {
                    // Link holds "id=..." and/or "name=..." parts joined by " and "
                    val parts = link.split(" and ")
                    // The second part is read before the first, so when both parts carry the same
                    // key the first part wins: "id=1 and id=2" gives pageId 1, and "name=x and
                    // id=7" sets both. Only the first two parts are read, and replace strips every
                    // "id=" or "name=" in a part, not just the prefix.
                    if (parts.size > 1) {
                        if (parts[1].startsWith("id=")) {
                            pageId = parts[1].replace("id=", "")
                        } else if (parts[1].startsWith("name=")) {
                            pageName = parts[1].replace("name=", "")
                        }
                    }
                    if (parts[0].startsWith("id=")) {
                        pageId = parts[0].replace("id=", "")
                    } else if (parts[0].startsWith("name=")) {
                        pageName = parts[0].replace("name=", "")
                    }
                    var intent: Intent? = null
                    try {
                        if (!pageId.isEmpty()) {
                            // getPackageInfo throws when the Facebook app isn't installed. The
                            // catch then falls back to the web page, but only if a name was
                            // parsed. With only an id and no app, intent stays null and nothing
                            // opens.
                            activity.packageManager.getPackageInfo("com.facebook.katana", 0)
                            intent = Intent(Intent.ACTION_VIEW, Uri.parse("fb://page/$pageId"))
                        } else if (!pageName.isEmpty()) {
                            intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.facebook.com/$pageName"))
                        }
                    } catch (e: Exception) {
                        if (!pageName.isEmpty()) {
                            intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.facebook.com/$pageName"))
                        }
                    }
                    if ((!pageId.isEmpty() || !pageName.isEmpty()) && intent != null) {
                        activity.startActivity(intent)
                    }
                }
            }
            3 -> {
                val activity = target as Leaderboard
                activity.finish()
            }
            4 -> {
                val tos = target as Tos
                tos.statusText.setText(tos.getString(R.string.please_wait))
                // The status text changes on every tap, but the launched flag makes sure Home is
                // started and the "tos" preference written only once, even if the user taps again
                // before finish takes effect.
                if (!tos.launched) {
                    tos.launched = true
                    tos.startActivity(Intent(tos, Home::class.java))
                    PreferenceManager.getDefaultSharedPreferences(tos.applicationContext).edit()
                        .putBoolean("tos", true).apply()
                    tos.finish()
                }
            }
            5 -> {
                val profile = target as Profile
                val oldPassword = profile.passwordInput.text.toString()
                // Checks run in order: empty, then shorter than 8, then longer than 20, so lengths
                // 8 to 20 inclusive pass. A 7-character entry shows the new_password_less message.
                if (oldPassword.isEmpty()) {
                    Toast.makeText(profile, profile.getString(R.string.login_password), Toast.LENGTH_LONG).show()
                } else if (oldPassword.length < 8) {
                    Toast.makeText(profile, profile.getString(R.string.new_password_less), Toast.LENGTH_LONG).show()
                } else if (oldPassword.length > 20) {
                    Toast.makeText(profile, profile.getString(R.string.new_password_big), Toast.LENGTH_LONG).show()
                } else {
                    // The dialog is built once and reused. Its fields and listeners are wired only
                    // on the first pass, and later clicks just show it again. It isn't cancelable,
                    // so back presses and outside touches don't dismiss it.
                    if (profile.passwordDialog == null) {
                        profile.passwordDialog = ActivityHelper.createDialog(profile, R.layout.change_pass_popup, 0.6f)
                        profile.passwordDialog!!.setCancelable(false)
                        profile.oldPasswordField = profile.passwordDialog!!.findViewById(R.id.field_opass_text)
                        profile.newPasswordField = profile.passwordDialog!!.findViewById(R.id.field_npass_text)
                        profile.passwordDialog!!.findViewById<View>(R.id.repeat_npass_text)!!.setOnClickListener(r(profile, 5))
                        profile.passwordDialog!!.findViewById<View>(R.id.close)!!.setOnClickListener(ScreenActionListener(profile, 4))
                    }
                    profile.passwordDialog!!.show()
                }
            }
            6 -> {
                val activity = target as Refs
                activity.finish()
            }
            7 -> {
                val settings = target as Settings
                // Both caches get fresh empty maps rather than being cleared in place.
                CacheStore.listCache = HashMap()
                CacheStore.entryCache = HashMap()
                Toast.makeText(settings, settings.getString(R.string.delete_cache), Toast.LENGTH_LONG).show()
            }
            8 -> {
                val supp = target as ChatBlockAdapter
                supp.reportDialog.dismiss()
                // The delay is 1000 to 5999 ms, since nextInt(5000) gives 0 to 4999. The Handler
                // binds to the looper of the thread running onClick.
                Handler().postDelayed(DismissTask(supp, 8), (Random().nextInt(5000) + 1000).toLong())
            }
            9 -> {
                val popup = target as PopupPreQuiz
                popup.finish()
            }
            else -> {
                // Any kind outside 0 to 9, negatives included, lands here.
                val youmi = target as YoumiTaskDetailActivity
                // RESULT_OK is set only when a task was opened. Otherwise any earlier result stands,
                // and the default is RESULT_CANCELED.
                if (youmi.hasOpenedTask) {
                    youmi.setResult(Activity.RESULT_OK)
                }
                youmi.finish()
            }
        }
    }
}
