/*
 * Handles WebView navigation and page events for one of two host activities, chosen by mode. In
 * mode 0 the host must be a YoumiWebActivity. Store and app links go to MarketLauncher, links
 * whose path ends in .apk go to AppLauncher, and other URLs are loaded into the activity's own web
 * view. Any other mode defers URL handling to WebViewClient and expects a PPV host. That host's
 * loading view is shown when a page starts and hidden when it finishes.
 */
package unnamed

import android.app.Activity
import android.graphics.Bitmap
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient

import market.MarketLauncher

import net.youmi.overseas.android.base.YoumiWebActivity
import net.youmi.overseas.android.utils.AppLauncher

import org.eldatia.mintlib.PPV

/** Mode 0 serves a [YoumiWebActivity]; any other mode serves a [PPV]. */
class PageLoadClient(val activity: Activity, val mode: Int) : WebViewClient() {
    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        when (mode) {
            1 -> return super.shouldOverrideUrlLoading(view, url)
            0 -> {
                // Stays true, so the WebView skips its own load, unless a market launch fails. An
                // exception caught by the outer catch also leaves it true.
                var handled = true
                //检测到要跳转到应用市场
                try {
                    if (url.startsWith("market://details?") || url.startsWith("https://play.google.com/store/apps/details?") || url.startsWith(
                            "android-app://"
                        ) || url.startsWith("intent://")
                    ) {
                        val isSuccess = MarketLauncher
                            .launch((activity as YoumiWebActivity).activity, url)
                        // A successful launch closes the web activity. A failed launch returns
                        // WebViewClient's default answer instead.
                        if (isSuccess) {
                            activity.finish()
                        } else {
                            handled = super.shouldOverrideUrlLoading(view, url)
                        }
                    } else {
                        var tempUrl = ""
                        // The query string is cut off before the extension check, so "a/b.APK?v=1"
                        // becomes "a/b.APK", which matches ".apk" once lowercased.
                        var index = url.lastIndexOf("?")
                        if (index != -1) {
                            tempUrl = url.substring(0, index)
                        } else {
                            tempUrl = url
                        }
                        // For a matching path, the page is closed when the link opens
                        // successfully.
                        if (tempUrl.lowercase().endsWith(".apk")) {
                            // An exception from openLink is printed and counts as a failed attempt.
                            val isSuccess: Boolean = try {
                                AppLauncher
                                    .openLink((activity as YoumiWebActivity).activity, url)
                            } catch (e: Exception) {
                                e.printStackTrace()
                                false
                            }

                            if (isSuccess) {
                                activity.finish()
                            }
                        }

                        (activity as YoumiWebActivity).webView.loadUrl(url)
                    }
                } catch (e: java.lang.Exception) {
                }
                return handled
            }
            else -> return super.shouldOverrideUrlLoading(view, url)
        }
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        when (mode) {
            0 -> super.onPageStarted(view, url, favicon)
            else -> {
                // The PPV cast is not inside any try block, so a host of another type throws here.
                super.onPageStarted(view, url, favicon)
                (activity as PPV).loadingView.visibility = View.VISIBLE
            }
        }
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        when (mode) {
            0 -> {
                super.onPageFinished(view, url)
            }
            else -> {
                super.onPageFinished(view, url)
                (activity as PPV).loadingView.visibility = View.GONE
                // The flag makes onFirstPageLoaded run only on the first finished page. Because
                // activity is a val, the cast above smart-casts it to PPV for these lines.
                if (!activity.firstPageLoaded) {
                    activity.firstPageLoaded = true
                    activity.onFirstPageLoaded()
                }
            }
        }
    }

}
