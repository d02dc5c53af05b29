/*
 * Routes a link to its opener: android-app and intent links are parsed as intents, all others take
 * the store-then-browser path. Any exception, including an unparsable intent URI or a null url,
 * becomes false.
 */
package market;

import android.content.Context;

import net.youmi.overseas.android.utils.AppLauncher;

/** Opens store and app links: market://, play.google.com, android-app:// and intent://. */
public final class MarketLauncher {
    public static boolean launch(Context context, String url) {
        try {
            if (url.startsWith("android-app://") || url.startsWith("intent://")) {
                return AppLauncher.openByIntentUri(context, url);
            }
            return AppLauncher.openGooglePlay(context, url);
        } catch (Exception e) {
            return false;
        }
    }
}
