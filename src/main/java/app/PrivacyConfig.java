package app;

/** The offerwall's shared settings holder. */
public final class PrivacyConfig {
    private static final PrivacyConfig instance = new PrivacyConfig();

    public static PrivacyConfig getInstance() {
        return instance;
    }
}
