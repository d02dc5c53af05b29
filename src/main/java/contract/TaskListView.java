/*
 * Callbacks for the offer list: one loaded page of offers, or a failed load.
 */
package contract;

import net.youmi.overseas.android.mvp.model.TaskListEntity;

import unnamed.NetErrorView;

/** The offer list, as its presenter sees it. */
public interface TaskListView extends NetErrorView {
    void onTaskListLoaded(TaskListEntity entity);

    void onTaskListFailed();
}
