/*
 * Saves a name typed into Profile's edit dialog. The button first shows the updating text. In mode
 * 2, an empty name restores the button and asks for a name, while a non-empty name closes the
 * dialog and passes the name to profile.updateField.
 */
package com.lormevia.app.account;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.lormevia.app.R;

public final class ProfileNameClickListener implements View.OnClickListener {
    public final Profile profile;
    public final Button statusButton;
    public final EditText nameField;

    public ProfileNameClickListener(Profile profile, Button statusButton, EditText nameField) {
        this.profile = profile;
        this.statusButton = statusButton;
        this.nameField = nameField;
    }

    @Override
    public void onClick(View v) {
        statusButton.setText(profile.getString(R.string.updating));
        String name = nameField.getText().toString();
        // Only mode 2 is handled; in other modes nothing is saved.
        if (profile.mode == 2) {
            if (name.isEmpty()) {
                statusButton.setText(profile.getString(R.string.update));
                Toast.makeText(profile, "Enter your name", Toast.LENGTH_LONG).show();
            } else {
                profile.editDialog.dismiss();
                statusButton.setText(profile.getString(R.string.update));
                profile.updateField(name);
            }
        }
    }
}
