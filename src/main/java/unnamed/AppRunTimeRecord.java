/*
 * A plain holder with one field per column. ranTime and targetTime are milliseconds, and userId
 * together with packageName identifies the row.
 */
package unnamed;

/** A row of youmi_app_running_time: how long an app has run (ms) against the step's target. */
public final class AppRunTimeRecord {
    public String userId;
    public String packageName;
    public long ranTime;
    public long targetTime;
    public String reportId;
    public long taskId;
    public long adId;
    public long stepId;
    public int step;
}
