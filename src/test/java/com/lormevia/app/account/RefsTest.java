/*
 * Tests the Refs referral screen: storing the short share link, copying and sharing it, and
 * opening the referral history. setUp points Home.prefs at the default preferences before
 * creation, because the screen and the link listeners use them, and lets onCreate stop at the
 * hidden string tables. requestLink asks Firebase Dynamic Links for a short link and wires the
 * results to the screen through the listener objects. It then idles the main looper so the task's
 * callbacks run before any assertion. The other tests set referralCode and referralLink directly
 * and click the listeners.
 */
package com.lormevia.app.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;

import app.listeners.LinkClickListener;
import app.listeners.ToolbarClickListener;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.f_2;
import com.google.android.exoplayer2.analytics.c;
import com.google.android.exoplayer2.source.y;
import com.google.firebase.dynamiclinks.DynamicLink;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.lormevia.app.ClickHandler;
import com.lormevia.app.Home;
import com.lormevia.app.R;
import com.lormevia.app.ScreenActionListener;
import com.sylavio.emojiview.view.q_2;
import com.sylavio.emojiview.view.r;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RefsTest {
    private static final String LINK = "https://lormevia.page.link/abc";
    private Refs refs;

    @Before
    public void setUp() {
        ActivityController<Refs> controller = Robolectric.buildActivity(Refs.class);
        // Set before create, because the screen reads Home.prefs while it is being created.
        Home.prefs = PreferenceManager.getDefaultSharedPreferences(controller.get());
        Home.currencyName = "Coin";
        // The referral code is the device id, which sits behind the hidden strings.
        Screens.stopAtHiddenStrings(controller::create);
        refs = controller.get();
        // Looked up here so the tests can check its visibility.
        refs.shareIcon = refs.findViewById(R.id.RewardsReferralImage);
    }

    private void requestLink(String domainPrefix) {
        f_2 listener = new f_2(refs, 4);
        FirebaseDynamicLinks.getInstance().createDynamicLink()
                .setLink(Uri.parse("https://lormevia.app/refer/?iby=dev-1"))
                .setDomainUriPrefix(domainPrefix)
                .setAndroidParameters(new DynamicLink.AndroidParameters.Builder(refs.getPackageName()).setMinimumVersion(3).build())
                .buildShortDynamicLink()
                .addOnSuccessListener(new c(Home.prefs, listener, 3))
                .addOnFailureListener(new y(listener));
        // Task listeners added without an executor run on the main thread, so nothing is stored
        // until the looper is idled.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void storesAndShowsTheShortLink() {
        requestLink(refs.getString(R.string.dynamic_link_prefix));
        String link = Home.prefs.getString("rwlink", null);
        // The stored link sits under the configured domain prefix: the prefix, a slash, then the
        // short path.
        assertTrue(link.startsWith(refs.getString(R.string.dynamic_link_prefix) + "/"));
        // The same value reaches the field and the text view, and the share icon becomes visible.
        assertEquals(link, refs.referralLink);
        assertEquals(link, refs.linkView.getText().toString());
        assertEquals(View.VISIBLE, refs.shareIcon.getVisibility());
    }

    @Test
    public void withoutALinkSharingWaits() {
        // Cleared so that no link left by an earlier request counts as ready.
        Home.prefs.edit().clear().commit();
        requestLink(null);
        // With a null domain prefix no link is stored, and referralLink stays null.
        assertNull(Home.prefs.getString("rwlink", null));
        assertNull(refs.referralLink);
        new q_2(refs, 4).onClick(null);
        // With no link, the share action shows ref_link_not_ready in a toast and starts no
        // activity.
        new ScreenActionListener(refs, 5).onClick(null);
        assertEquals(refs.getString(R.string.ref_link_not_ready), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(refs).getNextStartedActivity());
    }

    @Test
    public void copiesTheCodeAndTheLink() {
        refs.referralCode = "dev-1";
        refs.referralLink = LINK;
        ClipboardManager clipboard = (ClipboardManager) refs.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copy button puts referralCode on the clipboard, and ClickHandler 6 then replaces it
        // with the link.
        new ToolbarClickListener(refs, 5).onClick(refs.findViewById(R.id.RewardsReferralCopyButton));
        assertEquals("dev-1", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        new ClickHandler(refs, 6).onClick(null);
        assertEquals(LINK, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void sharesTheLinkThroughAChooser() {
        refs.referralLink = LINK;
        new r(refs, 6).onClick(null);
        Intent chooser = shadowOf(refs).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the send intent, whose text is the link.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(LINK, send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void sharesTheLinkOnWhatsApp() {
        refs.referralLink = LINK;
        // With a link set, the same listener that showed a toast above targets the com.whatsapp
        // package with the link as text.
        new ScreenActionListener(refs, 5).onClick(null);
        Intent send = shadowOf(refs).getNextStartedActivity();
        assertEquals("com.whatsapp", send.getPackage());
        assertEquals(LINK, send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void opensTheReferralHistory() {
        // referralTerms opens rHistory, and that intent is replayed to build it.
        new LinkClickListener(refs, 4).onClick(refs.findViewById(R.id.referralTerms));
        Intent history = shadowOf(refs).getNextStartedActivity();
        assertEquals(rHistory.class.getName(), history.getComponent().getClassName());
        ActivityController<rHistory> controller = Robolectric.buildActivity(rHistory.class, history);
        Screens.stopAtHiddenStrings(controller::create);
        // History creation shows the loading dialog before its request stops.
        assertTrue(controller.get().loadingDialog.isShowing());
        controller.get().findViewById(R.id.hist_back).performClick();
        assertTrue(controller.get().isFinishing());
    }
}
