/*
 * Reduces connectivity to two states. It returns NO_NETWORK when there is no ConnectivityManager,
 * no active network, or the active network is not connected; otherwise it returns CONNECTED.
 */
package net.youmi.overseas.android.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/** Whether the device is on a network. */
public enum NetworkTypeEnum {
    NO_NETWORK, CONNECTED;

    public static NetworkTypeEnum getNetworkType(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info == null || !info.isConnected() ? NO_NETWORK : CONNECTED;
    }
}
