/*
 * Holds one eagerly created instance that getInstance always returns, so all callers share it.
 */
package app;

/** The offerwall's shared config object; the task guide's buttons look it up when tapped. */
public final class PrivacyConfig {
    private static final PrivacyConfig instance = new PrivacyConfig();

    public static PrivacyConfig getInstance() {
        return instance;
    }
}
