/*
 * Binds each step of a TaskDetailEntity to a row. Both the count and each bind read the step list
 * through the entity, so swapping taskDetailEntity and notifying shows the new steps. The status
 * text comes from recordStatus: 2 is rewarded, 1 is ongoing, and any other value is blank. The row
 * whose one-based number equals currentStep is marked selected.
 */
package net.youmi.overseas.android.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import net.youmi.overseas.android.R;
import net.youmi.overseas.android.mvp.model.TaskDetailEntity;

import sdk.SdkInfo;

/** Rows of an offer's steps: title, description, payout and status; the current step is marked. */
public final class TaskDetailStepAdapter extends RecyclerView.Adapter<TaskDetailStepAdapter.Holder> {
    public final Context context;
    /**
     * Must hold a non-null step list, because getItemCount and every bind call methods on it.
     */
    public TaskDetailEntity taskDetailEntity;

    public TaskDetailStepAdapter(Context context, TaskDetailEntity taskDetailEntity) {
        this.context = context;
        this.taskDetailEntity = taskDetailEntity;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_youmi_task_step, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        TaskDetailEntity.TaskStep step = taskDetailEntity.getTaskStepList().get(position);
        // Example: step 2 titled Install shows as "2. Install".
        holder.title.setText(step.getStep() + ". " + step.getTitle());
        holder.description.setText(step.getDescription());
        // Payout and currency name are joined into one string before formatting. Example: payout
        // 50 and currency Coins put "50Coins" into youmi_earn_coins.
        holder.payout.setText(context.getString(R.string.youmi_earn_coins,
                step.getPayout() + SdkInfo.getInstance().currencyName));
        // setText runs on every bind, with an empty string for other statuses, so a recycled row
        // never keeps an old label.
        holder.status.setText(step.getRecordStatus() == 2 ? context.getString(R.string.youmi_rewarded)
                : step.getRecordStatus() == 1 ? context.getString(R.string.youmi_ongoing) : "");
        // currentStep is one-based while position is zero-based. Example: currentStep 3 selects
        // position 2, and currentStep 0 selects no row.
        holder.itemView.setSelected(position == taskDetailEntity.getCurrentStep() - 1);
    }

    @Override
    public int getItemCount() {
        return taskDetailEntity.getTaskStepList().size();
    }

    /**
     * Keeps the four text views found once per inflated row, so binding does no lookups.
     */
    public static final class Holder extends RecyclerView.ViewHolder {
        public final TextView title;
        public final TextView description;
        public final TextView payout;
        public final TextView status;

        public Holder(View view) {
            super(view);
            title = view.findViewById(R.id.tv_step_title);
            description = view.findViewById(R.id.tv_step_desc);
            payout = view.findViewById(R.id.tv_step_payout);
            status = view.findViewById(R.id.tv_step_status);
        }
    }
}
