/*
 * Callbacks for the task detail screen: its detail loaded or failed, and a step start succeeded or
 * failed; only the start callback may throw.
 */
package contract;

import net.youmi.overseas.android.mvp.model.TaskDetailEntity;

import unnamed.NetErrorView;

/** The task detail screen, as its presenter sees it. */
public interface TaskDetailView extends NetErrorView {
    void onTaskDetailLoaded(TaskDetailEntity entity);

    void onTaskDetailFailed();

    void onTaskStepStarted() throws Exception;

    void onTaskStepFailed();
}
