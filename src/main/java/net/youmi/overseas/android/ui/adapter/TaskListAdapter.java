/*
 * Shows the offers held in tasks, a list the owning fragment clears and fills directly before it
 * calls notifyDataSetChanged. Each row shows the offer's name, its payout joined with the currency
 * name, and a status text mapped from recordStatus. A tap hands the offer to the fragment's
 * showGuide.
 */
package net.youmi.overseas.android.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import net.youmi.overseas.android.R;
import net.youmi.overseas.android.mvp.model.TaskEntity;
import net.youmi.overseas.android.ui.fragment.YoumiAdsListFragment;

import sdk.SdkInfo;

/** Rows of the offer list; a tap opens the offer's guide. */
public final class TaskListAdapter extends RecyclerView.Adapter<TaskListAdapter.Holder> {
    public final YoumiAdsListFragment fragment;
    /**
     * YoumiAdsListFragment edits it directly; the adapter only reads it.
     */
    public final ArrayList<TaskEntity> tasks = new ArrayList<>();

    public TaskListAdapter(YoumiAdsListFragment fragment) {
        this.fragment = fragment;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_youmi_task, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        TaskEntity task = tasks.get(position);
        holder.name.setText(task.getName());
        // Formatted the same way as the step rows: payout and currency name are joined, then
        // placed into youmi_earn_coins.
        holder.payout.setText(holder.itemView.getContext().getString(R.string.youmi_earn_coins,
                task.getPayout() + SdkInfo.getInstance().currencyName));
        // 2 shows rewarded, 1 ongoing, and any other status an empty string. The strings come from
        // the fragment, so it must be attached while binding.
        holder.status.setText(task.getRecordStatus() == 2 ? fragment.getString(R.string.youmi_rewarded)
                : task.getRecordStatus() == 1 ? fragment.getString(R.string.youmi_ongoing) : "");
        // The listener is set again on every bind, so a recycled row opens the offer it now shows,
        // not the one it showed before.
        holder.itemView.setOnClickListener(v -> fragment.showGuide(task));
    }

    @Override
    public int getItemCount() {
        return tasks.size();
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public final TextView name;
        public final TextView payout;
        public final TextView status;

        public Holder(View view) {
            super(view);
            name = view.findViewById(R.id.tv_task_name);
            payout = view.findViewById(R.id.tv_task_payout);
            status = view.findViewById(R.id.tv_task_status);
        }
    }
}
