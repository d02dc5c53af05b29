/*
 * Extracts a package name from a link: the host for android-app links, otherwise the id query
 * parameter.
 */
package helper;

import android.net.Uri;

/** Reads the package id from a store link (?id=pkg) or an android-app://pkg/... link. */
public final class LinkParser {
    public static String parsePackageName(String url) {
        Uri uri = Uri.parse(url);
        if ("android-app".equals(uri.getScheme())) {
            return uri.getHost();
        }
        // getQueryParameter throws on opaque URIs, so those return null instead; a hierarchical
        // link without an id also gives null.
        return uri.isHierarchical() ? uri.getQueryParameter("id") : null;
    }
}
