/*
 * Shows and edits the user's profile. onCreate binds the views, fills the balance label from
 * Home's static currency name and balance, and registers the photo picker launcher. Each window
 * attach shows the progress dialog, loads the profile through a ProfileRequest with a
 * ProfileLoadCallback, and wires the edit buttons. When request 131 is granted, an image picker
 * opens through that launcher. updateField sends a value together with the current mode as a
 * ProfileSaveRequest, and mode also decides how a successful save changes the screen, so it must
 * be set before each call.
 */
package com.lormevia.app.account;

import app.listeners.ActionClickListener;
import app.listeners.ClickDispatcher;
import app.listeners.DispatchClickListener;
import app.listeners.LinkClickListener;
import app.listeners.LogMessageBuilder;
import app.listeners.MenuClickListener;
import app.listeners.ToolbarClickListener;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;

import com.lormevia.app.Home;
import com.lormevia.app.R;
import com.lormevia.app.helper.BaseAppCompat;
import com.lormevia.app.helper.ActivityHelper;

import java.util.HashMap;

import org.eldatia.mintlib.DeviceInfo;
import org.eldatia.mintlib.ProfileRequest;
import org.eldatia.mintlib.ProfileSaveRequest;
import org.eldatia.mintlib.ApiConfig;
import org.eldatia.mintlib.ResultCallback;

public class Profile extends BaseAppCompat {
    /**
     * Sent with every save and read again when the save succeeds. 2 copies the sent value into
     * primaryText, 3 swaps the edit container for the value container, 4 clears secondField and
     * finishes the screen, and any other value only shows the toast.
     */
    public int mode;

    public ImageView avatarView;
    public TextView primaryText, titleText, secondaryText, labelText, valueText;
    public EditText firstField, secondField, thirdField, fourthField;
    public LinearLayout editLayout, valueLayout;
    public Dialog progressDialog, pickerDialog, permissionDialog, confirmDialog, errorDialog;
    /** Built on first use by their buttons: account deletion, the password popup, the name editor. */
    public Dialog deleteDialog, passwordDialog, editDialog;
    public EditText passwordInput, oldPasswordField, newPasswordField, confirmPasswordField;
    public ActivityResultLauncher<Intent> photoPickerLauncher;

    @Override
    public final void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile);
        // Created before anything else so that onAttachedToWindow and updateField can show it.
        progressDialog = ActivityHelper.createLoadingDialog(this);
        avatarView = findViewById(R.id.userProfileImage);
        primaryText = findViewById(R.id.nameView);
        titleText = findViewById(R.id.fieldLabel);
        secondaryText = findViewById(R.id.inputPreviewLabel);
        labelText = findViewById(R.id.inputLabel);
        editLayout = findViewById(R.id.inputContainer);
        valueLayout = findViewById(R.id.valueContainer);
        valueText = findViewById(R.id.valueView);
        firstField = findViewById(R.id.input1);
        secondField = findViewById(R.id.input2);
        // The new password is typed on the screen; the popup's repeat field is compared with it.
        passwordInput = confirmPasswordField = secondField;
        TextView balanceLabel = findViewById(R.id.balanceLabel);
        // Home.currencyName and Home.balanceValue are read once, at creation; for example "Coin"
        // and 120 give "My coins: 120". The label is not refreshed later, and currencyName must be
        // non-null.
        balanceLabel.setText(LogMessageBuilder.of("My ").append(Home.currencyName.toLowerCase()).append("s: ").append(Home.balanceValue).toString());
        findViewById(R.id.btnRedeem).setOnClickListener(new ClickDispatcher(Profile.this, 5));
        // Registered in onCreate, as registerForActivityResult requires, so that
        // onRequestPermissionsResult can launch it later.
        photoPickerLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new com.google.android.datatransport.runtime.scheduling.persistence.k_2(this)
        );
    }

    @Override
    public final void onAttachedToWindow(){
        super.onAttachedToWindow();
        // Every attach shows the dialog and starts a fresh profile load; ProfileLoadCallback is
        // given this activity to report back to.
        progressDialog.show();
        ProfileLoadCallback loadCallback = new ProfileLoadCallback(this);
        ApiConfig.execute(this, new ProfileRequest(this, loadCallback));
        findViewById(R.id.previewContainer).setOnClickListener(new DispatchClickListener(Profile.this, 4));
        primaryText.setOnClickListener(new MenuClickListener(Profile.this, 3));
        findViewById(R.id.editSaveButton).setOnClickListener(new ActionClickListener(Profile.this, 4));
        findViewById(R.id.valueSaveButton).setOnClickListener(new ToolbarClickListener(Profile.this, 4));
        findViewById(R.id.gameLibrary).setOnClickListener(new LinkClickListener(Profile.this, 3));
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults){super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 131 is handled, and only the first grant result is checked; a denial
        // or an empty result array does nothing.
        if(requestCode == 131){
            if(grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED){
                Intent pickerIntent = new Intent(Intent.ACTION_PICK);
                pickerIntent.setType("image/*");
                photoPickerLauncher.launch(pickerIntent);
            }
        }
    }

    public final void updateField(String value){
        // The dialog is shown only if it is not already visible, for example when a save starts
        // while the profile load still shows it.
        if(!progressDialog.isShowing()){
            progressDialog.show();
        }
        ResultCallback callback = new ResultCallback(){
            public void onError(int code, String error){
                progressDialog.dismiss();
                // On -9 the previous errorDialog is passed back in and replaced, and the retry
                // sends the same value. -1 goes to ActivityHelper.showMessage, and any other code becomes a
                // toast.
                if(code == -9){
                    errorDialog = ActivityHelper.showRetryDialog(errorDialog, Profile.this, new com.facebook.appevents.codeless.c(Profile.this, value, 4));
                }else if(code == -1){
                    ActivityHelper.showMessage(Profile.this, error, false);
                }else{
                    Toast.makeText(Profile.this, error, Toast.LENGTH_LONG).show();
                }
            }
            public void onSuccess(String s){
                progressDialog.dismiss();
                // mode is read when the response arrives, not when the request was sent, so
                // changing it in between changes how the screen is updated.
                if(mode == 2){
                    primaryText.setText(value);
                }else if(mode == 3){
                    editLayout.setVisibility(View.GONE);
                    // In mode 3 the view shows the string the server returned, not the value that
                    // was sent.
                    valueText.setText(s);
                    valueLayout.setVisibility(View.VISIBLE);
                }else if(mode == 4){
                    secondField.setText("");
                }
                Toast.makeText(Profile.this, "Update successful", Toast.LENGTH_LONG).show();
                // setResult(9) comes before finish so the calling screen receives result code 9
                // after a mode-4 save; the toast is shown first and outlives the activity.
                if(mode == 4){
                    setResult(9);
                    finish();
                }
            }
        };
        HashMap<String, String> queryList = new HashMap<>();
        String[] keys = DeviceInfo.STRINGS;
        // The value and mode are sent under indexes 25 and 40 of DeviceInfo.STRINGS.
        queryList.put(keys[25], value);
        // mode is sent as its decimal string, for example 3 becomes "3".
        queryList.put(keys[40], String.valueOf(mode));
        // The progress dialog stays up until one of the callbacks above dismisses it.
        ApiConfig.execute(Profile.this, new ProfileSaveRequest(Profile.this, queryList, callback));
    }
}
