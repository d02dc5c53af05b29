/*
 * Dialog that shows the network error layout. The constructor keeps the tips text view and the
 * context so that callers can set the message.
 */
package youmi.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;

import net.youmi.overseas.android.R;

public final class NetErrorDialog extends Dialog {
    public TextView tips;
    public Context context;

    public NetErrorDialog(@NonNull Context context) {
        super(context, R.style.Youmi_DialogTheme);
        this.context = context;
        setContentView(R.layout.dialog_youmi_net_err);
        // This must follow setContentView, or the view would not be found.
        tips = findViewById(R.id.txt_tips);
    }
}
