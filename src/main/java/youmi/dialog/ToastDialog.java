/*
 * Dialog that shows the toast layout and can only be built from the task detail activity. Callers
 * set its message through the tips view.
 */
package youmi.dialog;

import android.app.Dialog;
import android.widget.TextView;

import androidx.annotation.NonNull;

import net.youmi.overseas.android.R;
import net.youmi.overseas.android.ui.activity.YoumiTaskDetailActivity;

public final class ToastDialog extends Dialog {
    public TextView tips;

    public ToastDialog(@NonNull YoumiTaskDetailActivity context) {
        super(context, R.style.Youmi_DialogTheme);
        setContentView(R.layout.dialog_toast);
        tips = findViewById(R.id.txt_tips);
    }
}
