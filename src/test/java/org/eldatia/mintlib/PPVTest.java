/*
 * Tests that PPV loads its url extra into its WebView, keeps its data extra, and hides the loading
 * view when its report fails.
 */
package org.eldatia.mintlib;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.android.volley.VolleyError;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PPVTest {

    @Test
    public void showsThePageAndAFailedReportHidesTheLoadingView() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PPV.class)
                .putExtra("url", "https://example.org/offer").putExtra("data", "offer-7");
        PPV ppv = Robolectric.buildActivity(PPV.class, intent).setup().get();

        assertEquals("https://example.org/offer", shadowOf(ppv.webView).getLastLoadedUrl());
        // The "data" extra is kept in resultData.
        assertEquals("offer-7", ppv.resultData);

        // The handler is called directly with a VolleyError, so no request is made; the failure
        // alone sets the loading view to GONE.
        new ErrorViewHandler(ppv).onErrorResponse(new VolleyError());
        assertEquals(View.GONE, ppv.loadingView.getVisibility());
    }
}
