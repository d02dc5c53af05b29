package app.listeners

import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import com.facebook.internal.r0
import com.google.android.exoplayer2.ui.StyledPlayerControlView
import com.lormevia.app.R
import net.youmi.overseas.android.ui.activity.YoumiOffersWallActivity

class ToolbarClickListener(val target: Any, val type: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (type) {
            0 -> {
                val holder = target as ButtonHolder
                if (holder.playing) {
                    holder.bridge.pause()
                } else {
                    holder.bridge.play()
                }
            }
            1 -> {
                val job = target as r0
                job.cancel()
            }
            2 -> {
                val holder = target as StyledPlayerControlView.i
                if (holder.`this$0$`.O != null) {
                    val params = holder.`this$0$`.O!!.w()
                    holder.`this$0$`.O!!.N(params.a().b(3).e().a())
                    holder.`this$0$`.p0.dismiss()
                }
            }
            3 -> {
                val activity = target as com.lormevia.app.Home
                if (activity.youtubeUrl != null) {
                    try {
                        val youtubeIntent = Intent(Intent.ACTION_VIEW)
                        youtubeIntent.setPackage("com.google.android.youtube")
                        youtubeIntent.data = Uri.parse(activity.youtubeUrl)
                        activity.startActivity(youtubeIntent)
                    } catch (ignored: ActivityNotFoundException) {
                        val youtubeIntent2 = Intent(Intent.ACTION_VIEW)
                        youtubeIntent2.data = Uri.parse(activity.youtubeUrl)
                        activity.startActivity(youtubeIntent2)
                    }
                }
            }
            4 -> {
                val activity = target as com.lormevia.app.account.Profile
                activity.setResult(9)
                activity.finish()
            }
            5 -> {
                val activity = target as com.lormevia.app.account.Refs
                val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText("ReferralCode", activity.referralCode)
                clipboard.setPrimaryClip(clip)
                Toast.makeText(activity, activity.getString(R.string.emb_copy_ref), Toast.LENGTH_LONG).show()
            }
            6 -> {
                val activity = target as com.lormevia.app.account.Settings
                activity.hwOnButton.setBackgroundResource(R.drawable.rounded_corner_rd)
                activity.hwOnButton.setTextColor(Color.WHITE)
                activity.hwOffButton.setBackgroundResource(R.drawable.rounded_corner_back)
                activity.hwOffButton.setTextColor(ContextCompat.getColor(activity, R.color.purple_700))
                activity.prefs.edit().putBoolean("is_hw", true).apply()
            }
            7 -> {
                val activity = target as com.lormevia.app.chatsupp.Chat
                activity.loadMessages()
            }
            8 -> {
                val adapter = target as com.lormevia.app.chatsupp.ChatBlockAdapter
                adapter.optionsDialog.dismiss()
                adapter.messageInput.setText(adapter.replyText)
                adapter.messageInput.setSelection(adapter.replyText.length)
                adapter.messageInput.requestFocus()
                adapter.inputMethodManager.showSoftInput(adapter.messageInput, InputMethodManager.SHOW_IMPLICIT)
            }
            9 -> {
                val activity = target as com.lormevia.app.helper.Confetti
                val intent = Intent()
                intent.putExtra("btn", true)
                activity.setResult(activity.resultCode, intent)
                activity.finish()
            }
            10 -> {
                val activity = target as com.lormevia.app.helper.PopupPreQuiz
                activity.setResult(8)
                activity.finish()
            }
            else -> {
                val activity = target as YoumiOffersWallActivity
                if (!TextUtils.isEmpty(activity.customerServiceUrl)) {
                    try {
                        net.youmi.overseas.android.utils.AppLauncher.openLink(activity.context, activity.customerServiceUrl)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                activity.drawerLayout.closeDrawer(GravityCompat.START)
            }
        }
    }
}
