/*
 * Exercises Surf, a WebView screen started with a "url" extra plus optional "fullscreen" and
 * "cred" extras. The tests reach its public webView through Robolectric's WebView shadow. They
 * cover the loaded URL and back history, the WebViewClient's HTTP auth callback, and the download
 * listener. A download first opens downloadDialog, and only the dialog's yes button hands the
 * request to the DownloadManager.
 */
package com.lormevia.app.helper;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.WindowManager;
import android.webkit.HttpAuthHandler;
import android.widget.TextView;

import com.lormevia.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDownloadManager;

@RunWith(RobolectricTestRunner.class)
public class SurfTest {

    /**
     * Full-screen launch shared by the browsing and download tests.
     */
    private static Surf open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Surf.class)
                .putExtra("url", "https://wall.example/a").putExtra("fullscreen", true);
        return Robolectric.buildActivity(Surf.class, intent).setup().get();
    }

    @Test
    public void browsesGoesBackAndCloses() {
        Surf surf = open();
        // The "fullscreen" extra sets the window's full-screen flag.
        assertTrue((surf.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        assertEquals("https://wall.example/a", shadowOf(surf.webView).getLastLoadedUrl());

        surf.findViewById(R.id.surf_back).performClick();
        // With no history, the back button doesn't call goBack.
        assertEquals(0, shadowOf(surf.webView).getGoBackInvocations());
        shadowOf(surf.webView).pushEntryToHistory("https://wall.example/a");
        shadowOf(surf.webView).pushEntryToHistory("https://wall.example/b");
        // Two history entries give the WebView a page to return to, so this press goes back
        // exactly once.
        surf.findViewById(R.id.surf_back).performClick();
        assertEquals(1, shadowOf(surf.webView).getGoBackInvocations());

        surf.findViewById(R.id.surf_close).performClick();
        assertTrue(surf.isFinishing());
    }

    @Test
    public void aPageAskingForCredentialsGetsTheCred() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Surf.class)
                .putExtra("url", "https://wall.example/a").putExtra("cred", "user:secret");
        Surf surf = Robolectric.buildActivity(Surf.class, intent).setup().get();
        String[] given = new String[2];
        // Calls the client's auth hook directly with a handler that records what it receives; the
        // host and realm arguments are arbitrary.
        shadowOf(surf.webView).getWebViewClient().onReceivedHttpAuthRequest(surf.webView, new HttpAuthHandler() {
            @Override
            public void proceed(String user, String password) {
                given[0] = user;
                given[1] = password;
            }
        }, "wall.example", "offers");
        // The "cred" extra is split at its colon into user name and password, and both are passed
        // to proceed.
        assertArrayEquals(new String[]{"user", "secret"}, given);
    }

    @Test
    public void downloadIsAskedForThenHandedToTheDownloadManager() {
        Surf surf = open();
        // The content disposition names the file, and the dialog shows that name.
        shadowOf(surf.webView).getDownloadListener().onDownloadStart("https://wall.example/files/app.apk", "agent/1",
                "attachment; filename=\"app.apk\"", "application/vnd.android.package-archive", 10);
        assertTrue(surf.downloadDialog.isShowing());
        assertEquals("app.apk", ((TextView) surf.downloadDialog.findViewById(R.id.surf_dl_file)).getText().toString());

        surf.downloadDialog.findViewById(R.id.surf_dl_yes).performClick();
        // Draining the main looper lets the dismissal and any queued work finish before the
        // checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(surf.downloadDialog.isShowing());
        ShadowDownloadManager manager = shadowOf((DownloadManager) surf.getSystemService(Context.DOWNLOAD_SERVICE));
        assertEquals(1, manager.getRequestCount());
        DownloadManager.Request request = manager.getRequest(0);
        assertEquals("https://wall.example/files/app.apk", shadowOf(request).getUri().toString());
        // The single request targets the download URL and is titled with the file name taken from
        // the content disposition.
        assertEquals("app.apk", shadowOf(request).getTitle().toString());
    }
}
