/*
 * Holds one session object for the whole process. setRegister and setConfig fill it from the
 * server's answers, and RequestParams reads it for every request body.
 */
package sdk;

import net.youmi.overseas.android.mvp.model.LocalStepEntity;
import net.youmi.overseas.android.mvp.model.SdkRegisterEntity;

/**
 * The offerwall's session: the host app's ids, the user the server registered and the wall's
 * settings from the config answer.
 */
public final class SdkInfo {
    /**
     * It is created once when the class loads, so getInstance never returns null and every caller
     * shares the same fields; nothing here synchronises them.
     */
    private static final SdkInfo instance = new SdkInfo();

    /** The app id the host passed to init. */
    public String appId;
    /** The host app's user, as passed to startOffersWall. */
    public String userName;
    /** The server's user id; empty until registered. */
    public String userId;
    /** The register answer's sign key; the reporters wait for it. */
    public String appKey;
    /**
     * Stays null until setRegister stores the register answer's token.
     */
    public String token;
    public String currencyName = "";
    public boolean openInBrowser;

    public static SdkInfo getInstance() {
        return instance;
    }

    public void setRegister(SdkRegisterEntity entity) {
        // The numeric id is kept as text because request bodies carry only strings.
        userId = String.valueOf(entity.getUserId());
        appKey = entity.getSignKey();
        token = entity.getToken();
    }

    public void setConfig(LocalStepEntity entity) {
        // A null currency name becomes empty, so currencyName is never null. Only the value 1
        // turns openInBrowser on; 0 or any other value leaves it off.
        currencyName = entity.getCurrencyName() == null ? "" : entity.getCurrencyName();
        openInBrowser = entity.getOpenWithBrowser() == 1;
    }
}
