package app.listeners

import android.Manifest
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.lormevia.app.R
import com.google.android.exoplayer2.ui.StyledPlayerControlView
import net.youmi.overseas.android.ui.activity.YoumiOffersWallActivity

/**
 * Routes view clicks to the action selected by [type].
 */
class DispatchClickListener(val target: Any, val type: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (type) {
            0 -> {
                val holder = target as ButtonHolder
                val manager = holder.playerView
                if (manager.isFullScreen()) manager.exitFullScreen() else manager.enterFullScreen()
            }
            1 -> {
                val holder = target as StyledPlayerControlView.a_2
                if (holder.`this$0$`.O != null) {
                    val params = holder.`this$0$`.O!!.w()
                    holder.`this$0$`.O!!.N(params.a().b(1).g(1).a())
                    holder.`this$0$`.n0.i[1] = holder.`this$0$`.getResources().getString(R.string.exo_track_selection_auto)
                    holder.`this$0$`.p0.dismiss()
                }
            }
            2 -> {
                val activity = target as com.lormevia.app.Home
                val cpxMap = activity.cpxOffer
                val url = cpxMap.get("url")
                if (url != null) {
                    val goWeb = Intent(activity, com.lormevia.app.helper.Surf::class.java)
                    goWeb.putExtra("fullscreen", true)
                    // Trailing empty parts are dropped, as String.split in Java does
                    val parts = url.split ( "@@@" ).dropLastWhile { it.isEmpty() }
                    if (parts.size > 1) {
                        goWeb.putExtra("url", parts[0]);
                        goWeb.putExtra("cred", parts[1])
                    } else {
                        goWeb.putExtra("url", url.replace("@@@", ""))
                    }
                    activity.startActivity(goWeb)
                }
            }
            3 -> {
                val activity = target as com.lormevia.app.account.Login
                if (!activity.inProgress) {
                    activity.errorView.visibility = View.GONE
                    activity.registerDialog.dismiss()
                    activity.signInLauncher.launch(Intent(activity, com.lormevia.app.account.Register::class.java))
                }
            }
            4 -> {
                val activity = target as com.lormevia.app.account.Profile
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                        val intent = Intent(Intent.ACTION_PICK)
                        intent.setType("image/*")
                        activity.photoPickerLauncher.launch(intent)
                    } else {
                        if (ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                            val builder = AlertDialog.Builder(activity)
                            builder.setTitle("Permission Needed").setMessage("Rationale")
                                .setPositiveButton(android.R.string.ok, com.lormevia.app.account.PermissionDialogClickListener(activity))
                            val dialog: AlertDialog = builder.create()
                            dialog.show()
                        } else {
                            ActivityCompat.requestPermissions(activity, arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE), 131)
                        }
                    }
                } else {
                    val intent = Intent(Intent.ACTION_PICK)
                    intent.setType("image/*")
                    activity.photoPickerLauncher.launch(intent)
                }
            }
            else -> {
                val activity = target as YoumiOffersWallActivity
                activity.finish()
            }
        }
    }
}
