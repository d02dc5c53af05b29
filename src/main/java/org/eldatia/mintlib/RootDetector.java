/*
 * Two independent static checks. isRooted returns true on the first sign it finds and never reads
 * its context. hasVpnInterface looks for an up interface whose name starts with tun, ppp or pptp.
 */
package org.eldatia.mintlib;

import android.content.Context;
import android.os.Build;

import java.io.File;
import java.net.NetworkInterface;
import java.util.Collections;

/** Tells whether the device is rooted and whether a VPN carries its traffic. */
public final class RootDetector {
    private static final String[] SU_PATHS = {"/system/bin/su", "/system/xbin/su", "/sbin/su",
            "/system/app/Superuser.apk", "/data/local/xbin/su", "/data/local/bin/su"};

    public static boolean isRooted(Context context) {
        String tags = Build.TAGS;
        if (tags != null && tags.contains("test-keys")) {
            return true;
        }
        for (String path : SU_PATHS) {
            // Only File.exists is checked, so a path the app cannot see counts as absent.
            if (new File(path).exists()) {
                return true;
            }
        }
        return false;
    }

    public static boolean hasVpnInterface() {
        try {
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                String name = networkInterface.getName();
                if (networkInterface.isUp() && (name.startsWith("tun") || name.startsWith("ppp") || name.startsWith("pptp"))) {
                    return true;
                }
            }
        } catch (Exception e) {
            return false;
        }
        return false;
    }
}
