/*
 * Callbacks an offerwall presenter makes into its screen: the loaded config after registration
 * succeeds, or registration failure.
 */
package contract;

import net.youmi.overseas.android.mvp.model.LocalStepEntity;

import unnamed.NetErrorView;

/** The offerwall screen, as its presenter sees it. */
public interface OffersWallView extends NetErrorView {
    void onConfigLoaded(LocalStepEntity config);

    void onRegisterFailed();
}
