/*
 * Tests YoumiWebActivity under Robolectric. open() starts it with url and title extras and drives
 * it through setup. The tests then read its webView, titleView and progressBar fields and call the
 * WebChromeClient and WebViewClient that the WebView shadow recorded. One test covers loading, the
 * title, JavaScript and progress; the other covers which links stay in the WebView and which start
 * another activity and finish the screen.
 */
package net.youmi.overseas.android.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebViewClient;

import net.youmi.overseas.android.YoumiTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class YoumiWebActivityTest {

    @Before
    public void setUp() {
        YoumiTestSupport.start();
    }

    @After
    public void tearDown() {
        YoumiTestSupport.stop();
    }

    private YoumiWebActivity open(String url) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), YoumiWebActivity.class)
                .putExtra("url", url).putExtra("title", "Daily quiz");
        // setup() runs create, start and resume, so the WebView has its clients and has loaded the
        // url before this returns.
        return Robolectric.buildActivity(YoumiWebActivity.class, intent).setup().get();
    }

    @Test
    public void loadsTheLinkUnderItsTitleAndShowsProgress() {
        YoumiWebActivity web = open("https://offers.example.com/task/101");
        assertEquals("https://offers.example.com/task/101", shadowOf(web.webView).getLastLoadedUrl());
        assertEquals("Daily quiz", web.titleView.getText().toString());
        assertTrue(web.webView.getSettings().getJavaScriptEnabled());

        // At 40 the bar is shown with that progress; at 100 it is set to GONE.
        shadowOf(web.webView).getWebChromeClient().onProgressChanged(web.webView, 40);
        assertEquals(View.VISIBLE, web.progressBar.getVisibility());
        assertEquals(40, web.progressBar.getProgress());
        shadowOf(web.webView).getWebChromeClient().onProgressChanged(web.webView, 100);
        assertEquals(View.GONE, web.progressBar.getVisibility());
    }

    @Test
    public void storeAndApkLinksLeaveTheScreenOtherLinksLoadInIt() {
        YoumiWebActivity web = open("https://offers.example.com/task/101");
        WebViewClient client = shadowOf(web.webView).getWebViewClient();

        // A true return means the activity handled the link itself by loading it into the same
        // WebView, and the screen stays open.
        assertTrue(client.shouldOverrideUrlLoading(web.webView, "https://offers.example.com/next"));
        assertEquals("https://offers.example.com/next", shadowOf(web.webView).getLastLoadedUrl());
        assertFalse(web.isFinishing());

        client.shouldOverrideUrlLoading(web.webView, "https://play.google.com/store/apps/details?id=com.example.wordgarden");
        assertEquals("market://details?id=com.example.wordgarden", shadowOf(web).getNextStartedActivity().getDataString());
        assertTrue(web.isFinishing());

        // A second activity is opened because the first is already finishing. The APK check
        // matches ".APK" in upper case before a query string, and the link is passed on unchanged
        // as the intent's data.
        YoumiWebActivity download = open("https://offers.example.com/task/101");
        shadowOf(download.webView).getWebViewClient()
                .shouldOverrideUrlLoading(download.webView, "https://cdn.example.com/reader.APK?v=2");
        assertEquals("https://cdn.example.com/reader.APK?v=2", shadowOf(download).getNextStartedActivity().getDataString());
        assertTrue(download.isFinishing());
    }
}
