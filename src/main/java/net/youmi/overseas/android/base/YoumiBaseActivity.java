/*
 * Abstract base activity that puts every screen inside one shared LinearLayout root and offers a
 * no-network dialog, a centred custom toast and a status-bar style switch. The final onCreate
 * fixes the order of steps: inflate the root, add the subclass layout to it, apply status-bar
 * style 3, then call initView and then initData. Subclasses therefore find their views in initView
 * before initData uses them, and they may restyle the status bar from initView.
 */
package net.youmi.overseas.android.base;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AppCompatActivity;

import net.youmi.overseas.android.R;

import youmi.dialog.LoadingDialog;
import youmi.dialog.NetErrorDialog;
import util.StatusBarUtils;

public abstract class YoumiBaseActivity extends AppCompatActivity {
    /**
     * Set to this in onCreate and null before that, so showNoNetworkDialog must not run earlier.
     */
    public YoumiBaseActivity activity;
    /**
     * A return of 0 means no subclass layout is added to the root.
     */
    public abstract int getLayoutId();

    public LoadingDialog loadingDialog;

    public abstract void initView();

    public abstract void initData();

    public final void showNoNetworkDialog(){
        //页面已销毁或正在关闭时不弹窗
        if (isDestroyed() || isFinishing()){
            return;
        }
        // The dialog's tips text is replaced with the no-network string before it is shown.
        NetErrorDialog dialog = new NetErrorDialog(activity);
        dialog.tips.setText(dialog.context.getString(R.string.youmi_common_no_network));
        dialog.show();
    }

    /**
     * 设置状态栏状态
     * @param tag 0，蓝底，占位
     *      * 1，白底，占位
     *      * 3，不占位
     *      * 其它，仅占位
     */
    public final void setStatusBarStyle(int tag) {
        // From Lollipop on, the status bar becomes transparent and content is laid out beneath it;
        // older versions fall back to the translucent-status flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            //5.0及以上版本
            Window window = getWindow();
            //取消状态栏透明
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            //添加Flag把状态栏设为可绘制模式
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            //设置状态栏颜色
            window.setStatusBarColor(Color.TRANSPARENT);
        } else {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }

        // Requires a view with id status_bar_view_id in the content; its height is set below to
        // reserve the status bar's space or to give it up.
        View statusBarView = findViewById(R.id.status_bar_view_id);
        ViewGroup.LayoutParams params = statusBarView.getLayoutParams();
        Context context = getBaseContext();
        int statusBarHeight = 0;
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // getIdentifier returns 0 when the system dimension is absent, which leaves the height at
        // 0. For example, a 24dp dimension at density 3 gives a 72px strip.
        if (resourceId > 0) {
            statusBarHeight = context.getResources().getDimensionPixelSize(resourceId);
        }
        // Tag 3 collapses the strip to 0, tag 1 paints it white and tag 0 paints it blue. Any
        // other tag keeps the full height and leaves the background unchanged. Only cases 0, 1 and
        // 3 call setStatusBarMode.
        switch (tag) {
            case 3:
                StatusBarUtils.setStatusBarMode(this);
                statusBarHeight = 0;
                break;
            case 1:
                statusBarView.setBackgroundColor(getResources().getColor(R.color.youmi_white));
                StatusBarUtils.setStatusBarMode(this);
                break;
            case 0:
                statusBarView.setBackgroundColor(getResources().getColor(R.color.youmi_blue_5D5FEF));
                StatusBarUtils.setStatusBarMode(this);
                break;
            default:
                break;
        }
        params.height = statusBarHeight;
        statusBarView.setLayoutParams(params);
    }

    public final void showToast(@StringRes int resId) {
            // Built on the application context, so the toast holds no reference to this activity.
            // The common_toast layout must contain a TextView with id textView.
            Toast toast = new Toast(getApplicationContext());
            View view = LayoutInflater.from(getApplicationContext()).inflate(R.layout.common_toast, null);
            ((TextView) view.findViewById(R.id.textView)).setText(resId);
            toast.setView(view);
            toast.setDuration(Toast.LENGTH_LONG);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        // The inflated root is cast to LinearLayout, so activity_youmi_base must have one at its
        // top.
        LinearLayout rootLayout = (LinearLayout) View.inflate(this, R.layout.activity_youmi_base, null);
        setContentView(rootLayout);
        if (getLayoutId() != 0){
            View child = View.inflate(this, getLayoutId(), null);
            rootLayout.addView(child, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }

        // This default runs before initView, so a subclass that calls setStatusBarStyle there
        // overrides it.
        setStatusBarStyle(3);
        initView();
        initData();
    }
}
