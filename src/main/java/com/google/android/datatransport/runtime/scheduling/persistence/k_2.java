/*
 * A callback object with no kind. perform acts only when target is a LeaderboardCallback, while
 * onActivityResult always treats target as a Profile. The result path checks the result, decodes
 * the picked content into a bitmap, and then either shows an invalid-image toast or shows progress
 * and starts an ImageUpload named avatar.png with a new AvatarLoadCallback.
 */
package com.google.android.datatransport.runtime.scheduling.persistence;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.lormevia.app.LeaderboardCallback;
import com.lormevia.app.R;
import com.lormevia.app.account.AvatarLoadCallback;
import com.lormevia.app.account.Profile;
import com.lormevia.app.helper.ActivityHelper;

import java.io.InputStream;

import org.eldatia.mintlib.ApiConfig;
import org.eldatia.mintlib.ImageUpload;
import org.eldatia.mintlib.LeaderboardRequest;

/** Callbacks of several screens, built as new k_2(target); the target's type picks the branch. */
public final class k_2 implements ActivityHelper.DeferredAction, ActivityResultCallback<ActivityResult> {
    public final Object target;

    public k_2(Object target) {
        this.target = target;
    }

    @Override
    public final void perform() {
        // The type test replaces a kind check, so any other target makes perform a no-op instead
        // of a cast error.
        if (target instanceof LeaderboardCallback) {
            // Leaderboard retry: shows the progress again and reloads with the same callback.
            LeaderboardCallback callback = (LeaderboardCallback) target;
            // Progress is shown again before the new request, which reports to the same callback.
            callback.leaderboard.progressDialog.show();
            ApiConfig.execute(callback.leaderboard, new LeaderboardRequest(callback.leaderboard, callback));
        }
    }

    /** Profile's picked image: read, then uploaded as the new avatar. */
    @Override
    public final void onActivityResult(ActivityResult result) {
        // The cast runs before any check, so a target that is not a Profile throws even when the
        // pick was cancelled.
        Profile profile = (Profile) target;
        Intent data = result.getData();
        // A cancelled pick, or a result without a content URI, ends here with no message.
        if (result.getResultCode() != Activity.RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        Bitmap bitmap;
        // try-with-resources closes the stream; if openInputStream returns null, closing is
        // skipped and decodeStream returns null.
        try (InputStream in = profile.getContentResolver().openInputStream(data.getData())) {
            bitmap = BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            // Any read failure is handled the same way as an image that cannot be decoded.
            bitmap = null;
        }
        if (bitmap == null) {
            Toast.makeText(profile, profile.getString(R.string.invalid_image), Toast.LENGTH_LONG).show();
            return;
        }
        profile.progressDialog.show();
        // The bitmap is passed to the upload directly, with a fixed file name and a new callback
        // for this profile.
        ApiConfig.execute(profile, new ImageUpload(profile, "avatar.png", bitmap, new AvatarLoadCallback(profile)));
    }
}
