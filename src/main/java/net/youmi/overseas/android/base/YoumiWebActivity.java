/*
 * Screen that shows one web page. initView wires up the views, the back button and the WebView
 * settings, and initData then loads the url and title passed as intent extras. Back presses move
 * through the page history before leaving the screen. The lifecycle methods pause, resume and tear
 * down the WebView in step with the activity.
 */
package net.youmi.overseas.android.base;

import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import net.youmi.overseas.android.R;

import unnamed.PageLoadClient;
import unnamed.ProgressChromeClient;

public class YoumiWebActivity extends YoumiBaseActivity {

    public WebView webView;

    public ProgressBar progressBar;

    public TextView titleView;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_youmi_web;
    }

    @Override
    public final void initView() {
        // Replaces the base default style 3, which was applied just before initView.
        setStatusBarStyle(1);
        webView = findViewById(R.id.webView);
        progressBar = findViewById(R.id.progressBar);
        titleView = findViewById(R.id.tv_title);

        //返回按钮点击
        findViewById(R.id.fl_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                finish();
            }
        });

        //获取当前webView的设置对象
        WebSettings settings = webView.getSettings();
        //启用JS
        settings.setJavaScriptEnabled(true);
        //开启本地存储
        settings.setDomStorageEnabled(true);
        //开启数据库
        settings.setDatabaseEnabled(true);
        //缓存
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        //webview是否支持浏览一个宽视图
        settings.setUseWideViewPort(true);
        //是否缩放至屏幕的大小
        settings.setLoadWithOverviewMode(true);
        //自动加载图片
        settings.setLoadsImagesAutomatically(true);
        //默认编码
        settings.setDefaultTextEncodingName("utf-8");
        //设置是否支持缩放
        settings.setSupportZoom(true);
        //支持缩放的话设置这条才有用
        settings.setBuiltInZoomControls(true);
        //隐藏缩放图标
        settings.setDisplayZoomControls(false);

        //5.0及以上版本的额外设置
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }

        // Both clients receive this activity; how they behave is set in their own classes.
        webView.setWebChromeClient(new ProgressChromeClient(this));
        webView.setWebViewClient(new PageLoadClient(this, 0));

    }

    @Override
    public final void onBackPressed() {
        // Moves back through earlier pages first; the activity closes only when there is no
        // history left.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public final void initData() {
        String url = getIntent().getStringExtra("url");
        // With no url extra the WebView stays empty. A missing title extra sets null text, so the
        // title shows nothing.
        if (null != url) {
            webView.loadUrl(url);
        }

        String title = getIntent().getStringExtra("title");
        titleView.setText(title);
    }

    @Override
    public final void onDestroy() {
        //销毁Web容器
        webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
        webView.clearHistory();
        ((ViewGroup) webView.getParent()).removeView(webView);
        // The WebView is detached from its parent before destroy. Because the field is then
        // nulled, no WebView call may follow this point.
        webView.destroy();
        webView = null;
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        webView.onPause();
        // pauseTimers pauses JavaScript timers for every WebView in the process, not only this
        // one; onResume restores them.
        webView.pauseTimers();
        super.onPause();
    }

    @Override
    public final void onResume() {
        // super runs first here, while onPause calls it last.
        super.onResume();
        webView.onResume();
        webView.resumeTimers();
    }
}
