/*
 * Stand-in for the request helpers of the ayeT-Studios publisher SDK (an ad service; R8 put them
 * under this name), used by unnamed.LinkCheckerTask. Its server can't be had: c builds the form
 * field for real, b fails as an unreachable server does.
 */
package kotlin.jvm.internal;

import android.content.Context;

import java.io.IOException;
import java.net.URLEncoder;

public final class k_2 {
    /** One form field: "&key=value", URL-encoded. */
    public static String c(String key, String value) throws IOException {
        return "&" + URLEncoder.encode(key, "UTF-8") + "=" + URLEncoder.encode(value, "UTF-8");
    }

    /** Posts the form to the given path of the ayeT-Studios server, which is not reachable here. */
    public static String b(Context context, String path, String body) throws IOException {
        throw new IOException("ayeT-Studios server not available: " + path);
    }
}
