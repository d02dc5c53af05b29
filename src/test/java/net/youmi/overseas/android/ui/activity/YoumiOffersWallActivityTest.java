/*
 * Tests YoumiOffersWallActivity the way the host app opens it. openWall launches the youmi
 * activity with an aid map and a user name, runs the main looper until that activity has started
 * the wall and finished, then builds the wall from the captured intent and settles. The wall
 * registers the user itself, so these tests never call register. The tests cover offer paging, the
 * records tab and its rewarded filter, the drawer links, and the task guide dialog that leads to
 * the detail screen.
 */
package net.youmi.overseas.android.ui.activity;

import static net.youmi.overseas.android.YoumiTestSupport.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lormevia.app.sdkoffers.youmi;

import java.time.Duration;
import java.util.HashMap;

import net.youmi.overseas.android.R;
import net.youmi.overseas.android.YoumiTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import sdk.SdkInfo;

import youmi.dialog.TaskGuideDialog;

@RunWith(RobolectricTestRunner.class)
public class YoumiOffersWallActivityTest {

    @Before
    public void setUp() {
        YoumiTestSupport.start();
    }

    @After
    public void tearDown() {
        YoumiTestSupport.stop();
    }

    /** The app's offerwall screen starts the SDK and opens the wall, which registers the user. */
    private YoumiOffersWallActivity openWall(String userName) throws Exception {
        HashMap<String, String> info = new HashMap<>();
        info.put("aid", "app-test");
        Intent open = new Intent(RuntimeEnvironment.getApplication(), youmi.class)
                .putExtra("info", info).putExtra("user", userName);
        youmi host = Robolectric.buildActivity(youmi.class, open).setup().get();
        // The host finishes only after delayed main-thread work. Four seconds of looper time lets
        // that work run, otherwise the isFinishing assertion fails.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertTrue(host.isFinishing());
        Intent intent = shadowOf(host).getNextStartedActivity();
        // Robolectric only records the started intent, so the wall is built here from that same
        // intent.
        YoumiOffersWallActivity wall = Robolectric.buildActivity(YoumiOffersWallActivity.class, intent).setup().get();
        settle();
        return wall;
    }

    @Test
    public void offersLoadPageByPage() throws Exception {
        YoumiOffersWallActivity wall = openWall("wall-pages");
        assertTrue(wall.offersTab.isSelected());
        assertEquals("Earn coins", wall.titleView.getText().toString());
        // The first page holds 10 offers. loadNextPage plus settle adds 2 more, for 12, after
        // which hasMore is false.
        assertEquals(10, wall.adsListFragment.adapter.getItemCount());
        assertEquals(View.VISIBLE, wall.guideView.getVisibility());

        wall.adsListFragment.loadNextPage();
        settle();
        assertEquals(12, wall.adsListFragment.adapter.getItemCount());
        assertFalse(wall.adsListFragment.hasMore);
    }

    @Test
    public void recordsTabShowsStartedSteps() throws Exception {
        YoumiOffersWallActivity wall = openWall("wall-records");
        // The step is started after the wall opened; the records list is fetched when the tab is
        // clicked, so it still includes this step.
        YoumiTestSupport.startStep(101, 1011);

        wall.recordsTab.performClick();
        settle();
        assertTrue(wall.recordsTab.isSelected());
        assertEquals(View.GONE, wall.guideView.getVisibility());
        // The title changes with the tab: "Earn coins" on offers, "User ID: " plus the registered
        // id on records.
        assertEquals("User ID: " + SdkInfo.getInstance().userId, wall.titleView.getText().toString());
        assertEquals(1, wall.taskRecordFragment.adapter.getItemCount());
        assertEquals("Daily quiz", wall.taskRecordFragment.adapter.records.get(0).getName());

        // The started step is not rewarded, so the rewarded filter leaves the list empty and fills
        // the empty view's text.
        wall.taskRecordFragment.rewardedTab.performClick();
        settle();
        assertEquals(0, wall.taskRecordFragment.adapter.getItemCount());
        assertEquals("You have no rewarded tasks yet.", wall.taskRecordFragment.emptyView.getText().toString());
    }

    @Test
    public void drawerOpensCustomerServiceAndAgreement() throws Exception {
        YoumiOffersWallActivity wall = openWall("wall-links");
        ShadowActivity shadow = shadowOf(wall);

        // Neither click needs settle: each starts an activity at once, and the two are read off
        // the shadow's queue in the order they were started.
        wall.findViewById(R.id.tv_menu_service).performClick();
        assertEquals("https://support.example.com/offerwall", shadow.getNextStartedActivity().getDataString());
        wall.findViewById(R.id.tv_menu_agreement).performClick();
        assertEquals("https://offers.example.com/terms", shadow.getNextStartedActivity().getDataString());
    }

    @Test
    public void taskGuideOpensTaskDetail() throws Exception {
        YoumiOffersWallActivity wall = openWall("wall-guide");
        RecyclerView list = wall.findViewById(R.id.rv_task_list);

        // Tapping the first row opens TaskGuideDialog rather than the detail screen. The row's
        // payout text joins "Earn" and the amount with "coins" without a space.
        list.getChildAt(0).performClick();
        TaskGuideDialog guide = (TaskGuideDialog) ShadowDialog.getLatestDialog();
        assertEquals("Word Garden", guide.title.getText().toString());
        assertEquals("Earn 150coins", ((TextView) list.getChildAt(0).findViewById(R.id.tv_task_payout)).getText().toString());

        // The guide button dismisses the dialog and starts the detail for a result, with request
        // code 101 and oid 201 as a long extra.
        guide.clickButton.performClick();
        assertFalse(guide.isShowing());
        ShadowActivity.IntentForResult detail = shadowOf(wall).getNextStartedActivityForResult();
        assertEquals(YoumiTaskDetailActivity.class.getName(), detail.intent.getComponent().getClassName());
        assertEquals(201L, detail.intent.getLongExtra("oid", 0L));
        assertEquals(101, detail.requestCode);
    }
}
