/*
 * Routes clicks for several activities by the action fixed at construction, casting the activity
 * to the type each branch expects: Home for the FAQ entry, Login for the terms page, Register for
 * form validation, wHistory, faceTec, and Surf for any other value. The Register branch reads all
 * four fields, checks them in a fixed order and calls sendRegistration only when every check
 * passes.
 */
package com.lormevia.app;

import android.app.Activity;
import android.content.Intent;
import android.util.Patterns;
import android.view.Gravity;
import android.view.View;

import com.lormevia.app.account.Login;
import com.lormevia.app.account.Register;
import com.lormevia.app.account.wHistory;
import com.lormevia.app.ftec.faceTec;
import com.lormevia.app.helper.Surf;

import java.util.Objects;

public final class PageActionListener implements View.OnClickListener {
    public final int action;
    public final Activity activity;

    public PageActionListener(Activity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                Home home = (Home) activity;
                // FAQ is not started here; redirectMode 0 and the intent are only stored on Home
                // before the drawer is closed.
                home.redirectMode = 0;
                home.pendingIntent = new Intent(home, Faq.class);
                home.drawerLayout.closeDrawer(Gravity.START);
                break;
            case 1:
                Login login = (Login) activity;
                login.startActivity(new Intent(login, Surf.class).putExtra("url", "https://"+login.getString(R.string.domain_name)+"/terms"));
                break;
            case 2:
                Register register = (Register) activity;
                // All four values are read first. The name, email and password are stored on
                // Register even when validation later fails.
                register.userName = Objects.requireNonNull(register.userNameField.getText()).toString();
                register.email = Objects.requireNonNull(register.emailField.getText()).toString();
                register.password = Objects.requireNonNull(register.passwordField.getText()).toString();
                String confirmPassword = Objects.requireNonNull(register.confirmPasswordField.getText()).toString();
                // A password mismatch is reported on the confirm field, and the referral and other
                // checks do not run.
                if (!register.password.equals(confirmPassword)) {
                    register.confirmPasswordField.setError(register.getString(R.string.pass_not_match));
                } else {
                    String refCode;
                    // A referral code already set on Register is kept, and the field is then
                    // ignored.
                    if (register.referralCode == null) {
                        refCode = Objects.requireNonNull(register.referralField.getText()).toString();
                        // referral code is optional, but must have 13 characters when given
                        if (refCode.length() > 0 && refCode.length() != 13) {
                            register.referralField.setError(register.getString(R.string.invalid_ref_code));
                            return;
                        } else if (refCode.length() == 13) {
                            register.referralCode = refCode;
                        }
                    }
                    boolean hasError = false;
                    String email = register.email;
                    String password = register.password;
                    // Checks stop at the first failure, so only one field shows an error at a
                    // time. A password of 8 to 20 characters passes; e.g. 7 fails with pass_min
                    // and 21 with pass_max.
                    if (register.userName.isEmpty()) {
                        register.userNameField.setError(register.getString(R.string.enter_name));
                        hasError = true;
                    } else if (email.isEmpty() || !Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                        register.emailField.setError(register.getString(R.string.invalid_email));
                        hasError = true;
                    } else if (password.isEmpty()) {
                        register.passwordField.setError(register.getString(R.string.enter_pass));
                        hasError = true;
                    } else if (password.length() < 8) {
                        register.passwordField.setError(register.getString(R.string.pass_min));
                        hasError = true;
                    } else if (password.length() > 20) {
                        register.passwordField.setError(register.getString(R.string.pass_max));
                        hasError = true;
                    }

                    if (!hasError) {
                        register.sendRegistration();
                    }
                }
                break;
            case 3:
                wHistory history = (wHistory) activity;
                history.finish();
                break;
            case 4:
                faceTec.finishOnClick((faceTec) activity, view);
                break;
            default:
                Surf surf = (Surf) activity;
                surf.finish();
                break;
        }
    }
}
