/*
 * The offerwall screen and its presenter's view. initView binds the drawer and tabs, giving each
 * drawer listener this activity and LISTENER_KIND. initData shows a loading dialog the user cannot
 * cancel and asks the presenter to register. When the config arrives, the dialog closes, both
 * links are kept and the offers tab is clicked from code, so its listener builds the first tab; a
 * failure only closes the dialog. The offers fragment reports back through setHasOffers, and an OK
 * result for request 101 refreshes it.
 */
package net.youmi.overseas.android.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import app.listeners.ActionClickListener;
import app.listeners.DispatchClickListener;
import app.listeners.LinkClickListener;
import app.listeners.MenuClickListener;
import app.listeners.ToolbarClickListener;

import contract.OffersWallView;

import net.youmi.overseas.android.R;
import net.youmi.overseas.android.base.YoumiBaseActivity;
import net.youmi.overseas.android.mvp.model.LocalStepEntity;
import net.youmi.overseas.android.ui.fragment.YoumiAdsListFragment;
import net.youmi.overseas.android.ui.fragment.YoumiUserTaskRecordFragment;

import unnamed.Presenters.OffersWallPresenter;

import youmi.dialog.LoadingDialog;

/**
 * The offerwall: registers the user, then shows the offers tab; the drawer switches to the
 * records tab and opens the customer service and agreement links.
 */
public class YoumiOffersWallActivity extends YoumiBaseActivity implements OffersWallView {
    /** The listeners' kind for this screen (their Youmi branch). */
    public static final int LISTENER_KIND = 11;

    /** This screen, the context the drawer's links open from. */
    public Context context;
    /**
     * The menu button opens it from the start edge.
     */
    public DrawerLayout drawerLayout;
    /** Title: the currency on the offers tab, the user id on the records tab. */
    public TextView titleView;
    /** The drawer's offers tab. */
    public View offersTab;
    /** The drawer's records tab. */
    public View recordsTab;
    /** The offers tab's how-it-works banner. */
    public View guideView;
    /**
     * Null until assigned; onActivityResult skips the refresh while it is null.
     */
    public YoumiAdsListFragment adsListFragment;
    public YoumiUserTaskRecordFragment taskRecordFragment;
    /** Whether the offers tab shows the banner (there are offers). */
    public boolean hasOffers;
    /** Customer service link. */
    public String customerServiceUrl;
    /** User agreement link. */
    public String userAgreementUrl;
    /**
     * Created in initData; onDestroy dereferences it, so initData must have run before then.
     */
    public OffersWallPresenter presenter;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_youmi_offers_wall;
    }

    @Override
    public final void initView() {
        setStatusBarStyle(0);
        context = this;
        drawerLayout = findViewById(R.id.drawer_layout);
        titleView = findViewById(R.id.tv_title);
        offersTab = findViewById(R.id.tv_menu_task);
        recordsTab = findViewById(R.id.tv_menu_record);
        guideView = findViewById(R.id.tv_guide);
        // GravityCompat.START is the left edge in left-to-right layouts and the right edge in
        // right-to-left ones.
        findViewById(R.id.fl_menu).setOnClickListener(v -> drawerLayout.openDrawer(GravityCompat.START));
        findViewById(R.id.fl_back).setOnClickListener(new DispatchClickListener(this, LISTENER_KIND));
        // onConfigLoaded fires this listener through performClick once registration succeeds.
        offersTab.setOnClickListener(new MenuClickListener(this, LISTENER_KIND));
        recordsTab.setOnClickListener(new ActionClickListener(this, LISTENER_KIND));
        findViewById(R.id.tv_menu_service).setOnClickListener(new ToolbarClickListener(this, LISTENER_KIND));
        findViewById(R.id.tv_menu_agreement).setOnClickListener(new LinkClickListener(this, LISTENER_KIND));
    }

    @Override
    public final void initData() {
        (loadingDialog = new LoadingDialog(this)).setCancelable(false);
        loadingDialog.show();
        presenter = new OffersWallPresenter();
        // The view is attached before register so the presenter has a screen to answer; onDestroy
        // detaches it again.
        presenter.view = this;
        presenter.register();
    }

    /** Marks tab 0 (offers) or 1 (records) as selected in the drawer. */
    public final void selectTab(int tab) {
        // Both flags are written on every call, so 0 or 1 selects exactly one tab and any other
        // value deselects both.
        offersTab.setSelected(tab == 0);
        recordsTab.setSelected(tab == 1);
    }

    /** The offers list has loaded: the banner shows while there are offers. */
    public final void setHasOffers(boolean hasOffers) {
        // The flag is kept even while the records tab is selected; the banner itself changes only
        // when the offers tab is selected.
        this.hasOffers = hasOffers;
        if (offersTab.isSelected()) {
            guideView.setVisibility(hasOffers ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public final void onConfigLoaded(LocalStepEntity config) {
        loadingDialog.dismiss();
        customerServiceUrl = config.getCustomerServiceUrl();
        userAgreementUrl = config.getUserAgreementUrl();
        // performClick runs the offers tab's listener just as a tap would, so the first tab is
        // built only after registration succeeded.
        offersTab.performClick();
    }

    @Override
    public final void onRegisterFailed() {
        // After a failure no tab is opened; the screen is left without content once the dialog
        // goes.
        loadingDialog.dismiss();
    }

    @Override
    public final void showNetErrDialog() {
        showNoNetworkDialog();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Back from a task that was opened: its status may have changed.
        if (requestCode == 101 && resultCode == Activity.RESULT_OK && adsListFragment != null) {
            adsListFragment.refresh();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The view is detached and any pending subscription disposed, so the presenter keeps no
        // reference to the destroyed activity.
        presenter.view = null;
        if (presenter.disposable != null) {
            presenter.disposable.dispose();
        }
    }
}
