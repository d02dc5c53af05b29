/*
 * Callbacks for the records screen: a loaded list of the user's task records, or a failed load.
 */
package contract;

import net.youmi.overseas.android.mvp.model.TaskRecordListEntity;

import unnamed.NetErrorView;

/** The user's task records, as their presenter sees them. */
public interface TaskRecordView extends NetErrorView {
    void onTaskRecordsLoaded(TaskRecordListEntity entity);

    void onTaskRecordsFailed();
}
