/*
 * Dialog that presents a single task. The constructor inflates the guide layout and exposes its
 * title, logo, content text and two buttons as fields, which callers fill and wire up, for example
 * with the click listeners in this package. Each time the dialog starts, onStart resizes its
 * window to 85% of the display width.
 */
package youmi.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.imageview.ShapeableImageView;

import net.youmi.overseas.android.R;
import net.youmi.overseas.android.base.YoumiBaseActivity;

public final class TaskGuideDialog extends Dialog {
    /**
     * Holds the FragmentActivity that was passed in. onStart and the detail click listener cast it
     * to the base activity.
     */
    public Context activity;

    public TextView title;
    public ShapeableImageView logo;
    public TextView content;
    public TextView clickButton;
    public ImageView closeButton;

    public TaskGuideDialog(@NonNull FragmentActivity context) {
        super(context, R.style.Youmi_DialogTheme);
        this.activity = context;
        // 绑定xml
        setContentView(R.layout.dialog_guide_task);

        logo = findViewById(R.id.iv_dialog_task_logo);
        title = findViewById(R.id.tv_dialog_task_title);
        content = findViewById(R.id.tv_dialog_task_content);
        clickButton = findViewById(R.id.tv_click_task);
        closeButton = findViewById(R.id.iv_close_dialog);
    }

    @Override
    public final void onStart() {
        // This runs on every show, so the width follows the current display: a 1080-pixel display
        // gives 918 pixels.
        super.onStart();

        // 获得页面的宽高值
        WindowManager wm = ((YoumiBaseActivity) activity).getWindowManager();
        Display disp = wm.getDefaultDisplay();
        WindowManager.LayoutParams p = this.getWindow().getAttributes();
        // 设置Dialog的宽度
        p.width = (int) (disp.getWidth() * 0.85);
        // Writing the params back is what applies the new width to the window.
        this.getWindow().setAttributes(p);
    }

}
