/*
 * Handles the answer to Profile's ProfileRequest: a map fills the text views, the avatar and the
 * inviter row; a -9 error offers a retry that sends the request again with this same callback, and
 * any other error shows a toast. The progress dialog is dismissed first on every path.
 */
package com.lormevia.app.account;

import android.view.View;
import android.widget.Toast;

import com.lormevia.app.R;
import com.lormevia.app.helper.ActivityHelper;
import com.squareup.picasso.Picasso;

import java.util.HashMap;

import org.eldatia.mintlib.ApiConfig;
import org.eldatia.mintlib.LocaleCountryHandler;
import org.eldatia.mintlib.ProfileRequest;
import org.eldatia.mintlib.ResultCallback;

/** Fills the Profile screen from the profile request. */
public final class ProfileLoadCallback extends ResultCallback {
    public final Profile profile;

    public ProfileLoadCallback(Profile profile) {
        this.profile = profile;
    }

    @Override
    public void onSuccessHashMap(HashMap<String, String> data) {
        profile.progressDialog.dismiss();
        // The map's keys are LocaleCountryHandler's hidden ones, read in the order it puts them:
        // name, email, avatar, inviter; [8] is the country's display name.
        String[] keys = LocaleCountryHandler.localeStrings;
        profile.primaryText.setText(data.get(keys[9]));
        profile.titleText.setText(data.get(keys[0]));
        profile.secondaryText.setText(data.get(keys[8]));
        // Picasso shows i_avatar while loading and i_avatar_bg if the image fails to load.
        Picasso.get().load(data.get(keys[6])).placeholder(R.drawable.i_avatar).error(R.drawable.i_avatar_bg)
                .into(profile.avatarView);
        // Who invited the user, when someone did.
        String invitedBy = data.get(keys[11]);
        // Null and empty both mean no inviter, so the row keeps the visibility it already had.
        if (invitedBy != null && !invitedBy.isEmpty()) {
            profile.valueText.setText(invitedBy);
            profile.valueLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onError(int code, String message) {
        profile.progressDialog.dismiss();
        if (code == -9) {
            // The retry dialog is stored back in profile.errorDialog, so repeated failures reuse
            // it.
            profile.errorDialog = ActivityHelper.showRetryDialog(profile.errorDialog, profile, () -> {
                profile.progressDialog.show();
                // Passing this callback brings the new answer back into this same object.
                ApiConfig.execute(profile, new ProfileRequest(profile, this));
            });
        } else {
            Toast.makeText(profile, message, Toast.LENGTH_LONG).show();
        }
    }
}
