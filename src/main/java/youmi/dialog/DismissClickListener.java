/*
 * Click handler that closes the task guide dialog it was built with and then obtains the
 * PrivacyConfig instance.
 */
package youmi.dialog;

import android.view.View;

import app.PrivacyConfig;

public final class DismissClickListener implements View.OnClickListener {
    public final TaskGuideDialog dialog;

    public DismissClickListener(TaskGuideDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        dialog.dismiss();
        PrivacyConfig.getInstance();
    }
}
