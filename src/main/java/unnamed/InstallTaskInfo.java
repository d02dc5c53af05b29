/*
 * Holds one step that waits for packageName to be installed, with the report id and the task, ad
 * and step ids of the offer step it belongs to.
 */
package unnamed;

/** A row of youmi_install_task_info: a step that waits for its app to be installed. */
public final class InstallTaskInfo {
    public String userId;
    public String packageName;
    public String reportId;
    public long taskId;
    public long adId;
    public long stepId;
    public int step;
}
