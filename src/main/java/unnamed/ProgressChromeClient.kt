package unnamed

import android.os.Build
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView

import net.youmi.overseas.android.base.YoumiWebActivity

class ProgressChromeClient(val activity: YoumiWebActivity) : WebChromeClient() {
    override fun onProgressChanged(view: WebView, newProgress: Int) {
        // At 100 the bar is hidden. Any other value makes it visible and updates it.
        if (newProgress == 100) {
            activity.progressBar.visibility = View.GONE
        } else {
            activity.progressBar.visibility = View.VISIBLE
            // On API 24 and above the bar animates to the new value. Older versions set progress
            // directly.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                activity.progressBar.setProgress(newProgress, true)
            } else {
                activity.progressBar.progress = newProgress
            }
        }
    }
}
