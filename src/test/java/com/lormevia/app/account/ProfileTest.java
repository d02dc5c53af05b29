/*
 * Exercises the Profile screen: its balance label, name and password editing, avatar upload and
 * account deletion. setUp fills the Home statics the screen reads and gives Picasso an instance,
 * then builds the activity with create() only. Actions are started through the listener classes
 * with the index each one takes. Requests end at the hidden string tables through
 * Screens.stopAtHiddenStrings, so each test asserts the dialog and mode state reached just before
 * the request. Server answers are simulated by calling the callback classes directly.
 */
package com.lormevia.app.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;

import app.listeners.ActionClickListener;
import app.listeners.DispatchClickListener;
import app.listeners.MenuClickListener;

import com.google.android.datatransport.runtime.scheduling.persistence.k_2;
import com.lormevia.app.Home;
import com.lormevia.app.R;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.HashMap;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ProfileTest {
    /**
     * Built fresh for each test; only onCreate has run on it.
     */
    private Profile profile;

    @Before
    public void setUp() {
        // These statics are read during onCreate, so they must be set before the activity is
        // built.
        Home.currencyName = "Coin";
        Home.balanceValue = "150";
        Screens.usePicasso();
        profile = Robolectric.buildActivity(Profile.class).create().get();
    }

    @Test
    public void showsTheBalanceAndTheProfileFields() {
        // The label shows the balanceValue set in setUp.
        assertEquals("My coins: 150", ((TextView) profile.findViewById(R.id.balanceLabel)).getText().toString());
        // The fields are read by the profile reply's hidden keys.
        profile.progressDialog.show();
        Screens.stopAtHiddenStrings(() -> new ProfileLoadCallback(profile).onSuccessHashMap(new HashMap<>()));
        // The progress dialog is dismissed before the reply's fields are read, so it closes even
        // though reading stops.
        assertFalse(profile.progressDialog.isShowing());
    }

    @Test
    public void editsTheNameThroughItsDialog() {
        // Menu action 3 on the primary text opens the name editor and switches mode to 2.
        new MenuClickListener(profile, 3).onClick(profile.primaryText);
        assertEquals(2, profile.mode);
        assertTrue(profile.editDialog.isShowing());
        View submit = profile.editDialog.findViewById(R.id.b_submiteditname);
        // An empty name is refused with a toast, and the editor stays open for another try.
        submit.performClick();
        assertEquals("Enter your name", ShadowToast.getTextOfLatestToast());
        assertTrue(profile.editDialog.isShowing());
        ((EditText) profile.editDialog.findViewById(R.id.et_edit_name)).setText("Ann");
        // A filled name closes the editor and shows progress before the update request stops.
        Screens.stopAtHiddenStrings(submit::performClick);
        assertFalse(profile.editDialog.isShowing());
        assertTrue(profile.progressDialog.isShowing());
    }

    @Test
    public void changesThePasswordOnlyWithValidMatchingEntries() {
        new MenuClickListener(profile, 3).onClick(profile.primaryText);
        View change = profile.findViewById(R.id.btnRedeem);
        // A 5-character new password is refused before any popup is made, so passwordDialog stays
        // null.
        profile.passwordInput.setText("short");
        change.performClick();
        assertEquals(profile.getString(R.string.new_password_less), ShadowToast.getTextOfLatestToast());
        assertNull(profile.passwordDialog);

        profile.passwordInput.setText("newpass123");
        // A long enough password creates and shows the confirmation popup.
        change.performClick();
        // The password popup is its own dialog, apart from the name editor.
        assertNotSame(profile.editDialog, profile.passwordDialog);
        assertTrue(profile.passwordDialog.isShowing());
        // repeat_npass_text dismisses the popup without sending anything.
        profile.passwordDialog.findViewById(R.id.repeat_npass_text).performClick();
        assertFalse(profile.passwordDialog.isShowing());

        change.performClick();
        View update = profile.passwordDialog.findViewById(R.id.close);
        profile.oldPasswordField.setText("oldpass123");
        profile.newPasswordField.setText("other1234");
        // The popup's new-password field must equal passwordInput; other1234 against newpass123
        // raises an alert and leaves mode short of 4.
        update.performClick();
        TextView message = ShadowAlertDialog.getLatestAlertDialog().findViewById(android.R.id.message);
        assertEquals(profile.getString(R.string.pass_not_match), message.getText().toString());
        assertNotEquals(4, profile.mode);

        change.performClick();
        profile.newPasswordField.setText("newpass123");
        // Matching entries switch mode to 4 and close the popup before the request stops.
        Screens.stopAtHiddenStrings(update::performClick);
        assertEquals(4, profile.mode);
        assertFalse(profile.passwordDialog.isShowing());
    }

    @Test
    public void uploadsAPickedAvatarAfterTheStoragePermission() {
        new DispatchClickListener(profile, 4).onClick(profile.findViewById(R.id.previewContainer));
        // Without the storage permission the tap asks for it with request code 131 and picks
        // nothing yet.
        assertEquals(131, shadowOf(profile).getLastRequestedPermission().requestCode);
        profile.onRequestPermissionsResult(131, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"},
                new int[]{PackageManager.PERMISSION_GRANTED});
        // Granting it under the same code launches the image picker.
        assertEquals(Intent.ACTION_PICK, shadowOf(profile).getNextStartedActivityForResult().intent.getAction());

        k_2 picked = new k_2(profile);
        // A cancelled pick never shows progress.
        picked.onActivityResult(new ActivityResult(Activity.RESULT_CANCELED, null));
        assertFalse(profile.progressDialog.isShowing());
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // A real 4x4 PNG is served for the content URI so the picked image can be read.
        Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        Uri image = Uri.parse("content://media/external/images/media/1");
        shadowOf(profile.getContentResolver()).registerInputStream(image, new ByteArrayInputStream(png.toByteArray()));
        Screens.stopAtHiddenStrings(() -> picked.onActivityResult(
                new ActivityResult(Activity.RESULT_OK, new Intent().setData(image))));
        // Progress shows before the upload request stops.
        assertTrue(profile.progressDialog.isShowing());
    }

    @Test
    public void deletesTheAccountOnlyAfterConfirming() {
        new ActionClickListener(profile, 4).onClick(profile.findViewById(R.id.editSaveButton));
        assertTrue(profile.deleteDialog.isShowing());
        // Cancelling the confirmation sends nothing.
        profile.deleteDialog.findViewById(R.id.b_delcancel).performClick();
        assertFalse(profile.deleteDialog.isShowing());

        new ActionClickListener(profile, 4).onClick(profile.findViewById(R.id.editSaveButton));
        Screens.stopAtHiddenStrings(profile.deleteDialog.findViewById(R.id.b_delok)::performClick);
        assertFalse(profile.deleteDialog.isShowing());
        assertTrue(profile.progressDialog.isShowing());
        // The delete reply, here an empty string, sets result code 9 and finishes the screen.
        new ProfileUpdateCallback(profile).onSuccess("");
        assertEquals(9, shadowOf(profile).getResultCode());
        assertTrue(profile.isFinishing());
    }
}
