/*
 * Shows the records list, which YoumiUserTaskRecordFragment clears and refills on each load before
 * notifying. Each row shows the offer name, step title, points with the currency name, time and
 * status name. Every value is taken as the record gives it; only the points pass through
 * youmi_point_format.
 */
package net.youmi.overseas.android.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import net.youmi.overseas.android.R;
import net.youmi.overseas.android.mvp.model.TaskRecordEntity;

import sdk.SdkInfo;

/** Rows of the user's records: offer, step, points, time and status. */
public final class TaskRecordAdapter extends RecyclerView.Adapter<TaskRecordAdapter.Holder> {
    public final Context context;
    /**
     * The fragment clears and refills it directly; the adapter only reads it.
     */
    public final ArrayList<TaskRecordEntity> records = new ArrayList<>();

    /**
     * Used for inflation and strings; the records fragment passes requireContext().
     */
    public TaskRecordAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_youmi_task_record, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        TaskRecordEntity record = records.get(position);
        holder.name.setText(record.getName());
        holder.step.setText(record.getStepTitle());
        // Points and currency name go in as two separate format arguments, unlike the offer rows,
        // which join them before formatting.
        holder.points.setText(context.getString(R.string.youmi_point_format, record.getPoints(),
                SdkInfo.getInstance().currencyName));
        // The record's time string is shown as is, with no date formatting here.
        holder.time.setText(record.getTime());
        // The status text comes ready-made from the record, unlike the offer rows, which map
        // numeric codes.
        holder.status.setText(record.getStatusName());
    }

    @Override
    public int getItemCount() {
        return records.size();
    }

    /**
     * Keeps the five text views found once per inflated row.
     */
    public static final class Holder extends RecyclerView.ViewHolder {
        public final TextView name;
        public final TextView step;
        public final TextView points;
        public final TextView time;
        public final TextView status;

        public Holder(View view) {
            super(view);
            name = view.findViewById(R.id.tv_record_name);
            step = view.findViewById(R.id.tv_record_step);
            points = view.findViewById(R.id.tv_record_points);
            time = view.findViewById(R.id.tv_record_time);
            status = view.findViewById(R.id.tv_record_status);
        }
    }
}
