/*
 * Opens Faq fully and checks that exactly one view under the content root shows the faq_text
 * string, so the text is neither missing nor shown twice.
 */
package com.lormevia.app;

import static org.junit.Assert.assertEquals;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class FaqTest {
    @Test
    public void showsTheQuestionsAndAnswers() {
        Faq faq = Robolectric.setupActivity(Faq.class);
        ArrayList<View> found = new ArrayList<>();
        faq.findViewById(android.R.id.content).findViewsWithText(found, faq.getString(R.string.faq_text), View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, found.size());
    }
}
