// Stand-in for the FaceTec identity-check SDK (a face scan with liveness, checked by the vendor's
// camera session and server). Neither can run here, so a session ends at once as not verified,
// with the reason read from the device.
package com.facetec.sdk;

import android.app.Activity;
import android.content.pm.PackageManager;

public final class FaceTecSDK {
    private FaceTecSDK() {
    }

    public interface SessionCallback {
        void onSessionResult(boolean verified, String message);
    }

    public static void startSession(Activity activity, SessionCallback callback) {
        boolean frontCamera = activity.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FRONT);
        callback.onSessionResult(false, frontCamera
                ? "The identity service is not reachable. Try again later."
                : "A front camera is needed for the identity check.");
    }
}
