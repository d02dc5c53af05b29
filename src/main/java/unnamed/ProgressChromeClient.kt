package unnamed

import android.os.Build
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView

import androidx.core.content.a_2

import net.youmi.overseas.android.base.YoumiWebActivity

class ProgressChromeClient(val activity: YoumiWebActivity) : WebChromeClient() {
    override fun onProgressChanged(view: WebView, newProgress: Int) {
        // At 100 the bar is hidden. Any other value makes it visible and updates it.
        if (newProgress == 100) {
            activity.d.visibility = View.GONE
        } else {
            activity.d.visibility = View.VISIBLE
            // On API 24 and above the update goes through a_2.b. Older versions set progress
            // directly.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                a_2.b(activity.d, newProgress)
            } else {
                activity.d.progress = newProgress
            }
        }
    }
}
