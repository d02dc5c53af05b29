/*
 * Click handler that dismisses the task guide dialog and opens the detail screen for the captured
 * task, using the dialog's activity to launch it.
 */
package youmi.dialog;

import android.view.View;

import app.PrivacyConfig;

import net.youmi.overseas.android.base.YoumiBaseActivity;
import net.youmi.overseas.android.mvp.model.TaskEntity;
import net.youmi.overseas.android.ui.activity.YoumiTaskDetailActivity;

public final class TaskDetailClickListener implements View.OnClickListener {
    public final TaskGuideDialog dialog;
    public final TaskEntity task;

    public TaskDetailClickListener(TaskGuideDialog dialog, TaskEntity task) {
        this.dialog = dialog;
        this.task = task;
    }

    @Override
    public final void onClick(View v) {
        dialog.dismiss();
        PrivacyConfig.getInstance();
        // The dialog's stored context is cast to the base activity, so a dialog built from any
        // other FragmentActivity would throw ClassCastException here.
        YoumiTaskDetailActivity.start((YoumiBaseActivity) dialog.activity, task.getId());
    }
}
