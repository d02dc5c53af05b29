/*
 * Shows the user's records for one status at a time. The two status tabs call showStatus, which
 * marks its tab and asks the presenter for that status's records. onTaskRecordsLoaded replaces the
 * whole list and picks the empty text for the status currently shown. There is no paging: each
 * answer is the full list.
 */
package net.youmi.overseas.android.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import contract.TaskRecordView;

import net.youmi.overseas.android.R;
import net.youmi.overseas.android.base.YoumiBaseActivity;
import net.youmi.overseas.android.mvp.model.TaskRecordEntity;
import net.youmi.overseas.android.mvp.model.TaskRecordListEntity;
import net.youmi.overseas.android.ui.adapter.TaskRecordAdapter;

import unnamed.Presenters.TaskRecordPresenter;

/** The records tab: the user's ongoing or rewarded steps. */
public class YoumiUserTaskRecordFragment extends Fragment implements TaskRecordView {
    public TaskRecordAdapter adapter;
    public TextView ongoingTab;
    public TextView rewardedTab;
    public TextView emptyView;
    public TaskRecordPresenter presenter;
    /** The status shown: ongoing or rewarded. */
    public int status = TaskRecordEntity.STATUS_ONGOING;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_youmi_task_record, container, false);
        ongoingTab = root.findViewById(R.id.tv_ongoing);
        rewardedTab = root.findViewById(R.id.tv_rewarded);
        emptyView = root.findViewById(R.id.tv_empty);
        RecyclerView recyclerView = root.findViewById(R.id.rv_record_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new TaskRecordAdapter(requireContext());
        recyclerView.setAdapter(adapter);
        ongoingTab.setOnClickListener(v -> showStatus(TaskRecordEntity.STATUS_ONGOING));
        rewardedTab.setOnClickListener(v -> showStatus(TaskRecordEntity.STATUS_REWARDED));
        presenter = new TaskRecordPresenter();
        presenter.view = this;
        // Loads the saved status, which starts as ongoing. The field lives on the fragment, so a
        // recreated view reopens the tab last shown.
        showStatus(status);
        return root;
    }

    public final void showStatus(int status) {
        // The field is set before the request, so the answer's empty text matches the tab just
        // chosen.
        this.status = status;
        ongoingTab.setSelected(status == TaskRecordEntity.STATUS_ONGOING);
        rewardedTab.setSelected(status == TaskRecordEntity.STATUS_REWARDED);
        // Every tap reloads, even on the tab that is already selected.
        presenter.loadTaskRecords(status);
    }

    @Override
    public final void onTaskRecordsLoaded(TaskRecordListEntity entity) {
        // Each answer replaces the list; a null record list leaves it empty.
        adapter.records.clear();
        if (entity.getTaskRecordEntityList() != null) {
            adapter.records.addAll(entity.getTaskRecordEntityList());
        }
        adapter.notifyDataSetChanged();
        // Ongoing gets youmi_ongoing_empty_txt, and any other status gets the rewarded text.
        emptyView.setText(status == TaskRecordEntity.STATUS_ONGOING
                ? R.string.youmi_ongoing_empty_txt : R.string.youmi_rewarded_empty_txt);
        emptyView.setVisibility(adapter.records.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public final void onTaskRecordsFailed() {
    }

    @Override
    public final void showNetErrDialog() {
        ((YoumiBaseActivity) requireActivity()).showNoNetworkDialog();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        presenter.view = null;
        if (presenter.disposable != null) {
            presenter.disposable.dispose();
        }
    }
}
