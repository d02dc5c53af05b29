/*
 * Holds the intent text to launch for packageName, together with the ids of its offer step; there
 * is one row per user and app.
 */
package unnamed;

/** A row of youmi_package_intent: an app to open once it is installed. */
public final class PackageIntent {
    public String userId;
    public String packageName;
    public String intent;
    public String reportId;
    public long taskId;
    public long adId;
    public long stepId;
    public int step;
}
