/*
 * Routes clicks for several screens by the action fixed at construction, casting target to the
 * type each branch needs: Home, DeeplinkCallback, Login, LoginPhone, Profile, Refs, and GlobalMsg
 * for any other value. Branches record state on the target, launch another screen, or finish the
 * current one. The Profile branch submits a password change, and the Refs branch shares the
 * referral link through WhatsApp.
 */
package com.lormevia.app;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import com.lormevia.app.R;
import com.lormevia.app.account.DeeplinkCallback;
import com.lormevia.app.account.Login;
import com.lormevia.app.account.LoginPhone;
import com.lormevia.app.account.Profile;
import com.lormevia.app.account.Refs;
import com.lormevia.app.helper.ActivityHelper;
import com.lormevia.app.helper.GlobalMsg;

import org.eldatia.mintlib.DeviceInfo;
import org.eldatia.mintlib.PreferenceStore;

public final class ScreenActionListener implements View.OnClickListener {
    public final int action;
    public final Object target;

    public ScreenActionListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                Home home = (Home) target;
                home.redirectMode = 0;
                // Refs is not started here; redirectMode 0 and the intent are only stored on Home
                // before the drawer is closed.
                home.pendingIntent = new Intent(home, Refs.class);
                home.drawerLayout.closeDrawer(Gravity.START);
                break;
            case 1:
                DeeplinkCallback callback = (DeeplinkCallback) target;
                // Two values are removed from the store, under the keys at indexes 39 and 16 of
                // DeviceInfo.STRINGS, using the activity the callback holds.
                PreferenceStore.removeValue(callback.deeplink, DeviceInfo.STRINGS[39]);
                PreferenceStore.removeValue(callback.deeplink, DeviceInfo.STRINGS[16]);

                // Restarts from Splash once both stored values are removed; CLEAR_TASK with NEW_TASK
                // drops the whole back stack.
                Intent intent = new Intent(callback.deeplink.getApplicationContext(), Splash.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                callback.deeplink.startActivity(intent);
                callback.deeplink.finish();
                break;
            case 2:
                Login login = (Login) target;
                // Started through signInLauncher, so Login receives LoginPhone's result.
                login.signInLauncher.launch(new Intent(login, LoginPhone.class));
                break;
            case 3:
                LoginPhone loginPhone = (LoginPhone) target;
                // The country picker opens only while no country code is chosen; once one is set,
                // the click does nothing.
                if (loginPhone.countryCode == null) {
                    loginPhone.selectCountry();
                }
                break;
            case 4:
                Profile profile = (Profile) target;
                // An empty old password makes the click do nothing and leaves the dialog open.
                // Otherwise the dialog closes before the new and confirm fields are compared.
                if (!profile.oldPasswordField.getText().toString().isEmpty()) {
                    profile.passwordDialog.dismiss();
                    if (profile.newPasswordField.getText().toString().equals(profile.confirmPasswordField.getText().toString())) {
                        // mode is set to 4 before updateField runs. Example: old "abc12345" and
                        // new "xyz98765" are sent as "abc12345||xyz98765".
                        profile.mode = 4;
                        // old and new password are sent joined by "||"
                        profile.updateField(profile.oldPasswordField.getText().toString()+"||"+profile.newPasswordField.getText().toString());
                    } else {
                        ActivityHelper.showMessage(profile, profile.getString(R.string.pass_not_match), false);
                    }
                }
                break;
            case 5:
                Refs refs = (Refs) target;
                // Without a referral link only a short toast is shown.
                if (refs.referralLink == null) {
                    Toast.makeText(refs, refs.getString(R.string.ref_link_not_ready), Toast.LENGTH_SHORT).show();
                } else{
                    Intent intent1= new Intent(Intent.ACTION_SEND);
                    intent1.setType("text/plain");
                    // setPackage limits the share to WhatsApp. If it is not installed,
                    // startActivity throws ActivityNotFoundException and a toast is shown instead.
                    intent1.setPackage("com.whatsapp");
                    intent1.putExtra(Intent.EXTRA_SUBJECT, "Join "+refs.getString(R.string.app_name)+":");
                    intent1.putExtra(Intent.EXTRA_TEXT, refs.referralLink);
                    try {
                        refs.startActivity(intent1);
                    }catch(ActivityNotFoundException ex){
                        Toast.makeText(refs, "Whatsapp is not been installed.", Toast.LENGTH_LONG).show();
                    }
                }
                break;
            default:
                GlobalMsg globalMsg = (GlobalMsg) target;
                // The message id is saved under "rmid" only when one is set and the box is
                // checked. The screen closes with a fade either way.
                if (globalMsg.messageId != null && globalMsg.dontShowAgainBox.isChecked()) {
                    Home.prefs.edit().putString("rmid", globalMsg.messageId).apply();
                }
                globalMsg.finish();
                globalMsg.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                break;
        }
    }
}
