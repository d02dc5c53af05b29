/*
 * Handles the reply to an avatar request for Profile. On success it shows the image at the
 * returned URL in profile.avatarView. On error it shows the message in a toast. Both paths dismiss
 * profile.progressDialog.
 */
package com.lormevia.app.account;

import android.widget.Toast;

import com.lormevia.app.R;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import org.eldatia.mintlib.ResultCallback;

public final class AvatarLoadCallback extends ResultCallback {
    public final Profile profile;

    public AvatarLoadCallback(Profile profile) {
        this.profile = profile;
    }

    @Override
    public void onError(int errorCode, String message) {
        profile.progressDialog.dismiss();
        Toast.makeText(profile, message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onSuccess(String url) {
        RequestCreator creator = Picasso.get().load(url);
        creator.error(R.drawable.i_avatar_bg);
        creator.placeholder(R.drawable.i_avatar);
        // Picasso loads asynchronously, so the dialog closes as soon as the load starts, not when
        // the image arrives.
        creator.into(profile.avatarView, null);
        profile.progressDialog.dismiss();
    }
}
