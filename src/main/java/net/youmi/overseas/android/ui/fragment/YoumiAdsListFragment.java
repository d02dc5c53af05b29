/*
 * Pages through the offer list. A scroll listener calls loadNextPage whenever the list cannot
 * scroll further down; loading and hasMore limit this to one request per page and stop it after
 * the last page. The presenter answers through onTaskListLoaded, which clears the list on page 1,
 * appends the page, recomputes hasMore and tells the activity whether any offers exist. refresh
 * starts again from page 1, and tapping a row opens a guide dialog for that offer.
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

import contract.TaskListView;

import java.util.List;

import net.youmi.overseas.android.R;
import net.youmi.overseas.android.base.YoumiBaseActivity;
import net.youmi.overseas.android.mvp.model.TaskEntity;
import net.youmi.overseas.android.mvp.model.TaskListEntity;
import net.youmi.overseas.android.ui.activity.YoumiOffersWallActivity;
import net.youmi.overseas.android.ui.adapter.TaskListAdapter;

import unnamed.Presenters.TaskListPresenter;

import youmi.dialog.DismissClickListener;
import youmi.dialog.TaskDetailClickListener;
import youmi.dialog.TaskGuideDialog;

/** The offers tab: the offer list, loaded a page at a time as it is scrolled to its end. */
public class YoumiAdsListFragment extends Fragment implements TaskListView {
    public TaskListAdapter adapter;
    public TextView emptyView;
    public TaskListPresenter presenter;
    /** The last page loaded, 0 before the first. */
    public int page;
    /**
     * True while a request is out, so repeated scroll events do not ask for the same page twice.
     */
    public boolean loading;
    /**
     * Turns false once a page comes back empty or missing, or once the list holds the server's
     * total.
     */
    public boolean hasMore = true;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_youmi_ads_list, container, false);
        emptyView = root.findViewById(R.id.tv_empty);
        RecyclerView recyclerView = root.findViewById(R.id.rv_task_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new TaskListAdapter(this);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView view, int dx, int dy) {
                // canScrollVertically(1) is false once the bottom is reached. onScrolled fires on
                // every scroll step, so loadNextPage's guard drops the repeats.
                if (!view.canScrollVertically(1)) {
                    loadNextPage();
                }
            }
        });
        presenter = new TaskListPresenter();
        presenter.view = this;
        // The first load: page is 0, so page 1 is requested.
        refresh();
        return root;
    }

    /** Loads the list again from its first page. */
    public final void refresh() {
        page = 0;
        hasMore = true;
        // Clearing loading lets the refresh go out even while an older request is still pending.
        loading = false;
        loadNextPage();
    }

    public final void loadNextPage() {
        // Drops the call while a page is loading or after the last page has arrived.
        if (loading || !hasMore) {
            return;
        }
        loading = true;
        // Example: after page 2 has loaded, this asks for page 3.
        presenter.loadTaskList(page + 1);
    }

    @Override
    public final void onTaskListLoaded(TaskListEntity entity) {
        loading = false;
        // The page number is taken from the answer, not from the request that was sent.
        page = entity.getPageNum();
        List<TaskEntity> tasks = entity.getTaskEntityList();
        // Page 1, or a reported page of 0, replaces the list; later pages append to it.
        if (page <= 1) {
            adapter.tasks.clear();
        }
        if (tasks != null) {
            adapter.tasks.addAll(tasks);
        }
        // Example: with a total of 25 and pages of 10, the list holds 25 after page 3, so hasMore
        // turns false.
        hasMore = tasks != null && !tasks.isEmpty() && adapter.tasks.size() < entity.getTotal();
        adapter.notifyDataSetChanged();
        emptyView.setVisibility(adapter.tasks.isEmpty() ? View.VISIBLE : View.GONE);
        ((YoumiOffersWallActivity) requireActivity()).setHasOffers(!adapter.tasks.isEmpty());
    }

    @Override
    public final void onTaskListFailed() {
        // Only the guard is reset; page and hasMore stay as they were, so the next scroll to the
        // end asks for the same page again.
        loading = false;
    }

    /** The offer's guide: how to do it, and a button that opens its detail. */
    public final void showGuide(TaskEntity task) {
        // Each call builds a new dialog. Its action button gets the dialog and the offer, and the
        // close button dismisses it.
        TaskGuideDialog dialog = new TaskGuideDialog(requireActivity());
        dialog.title.setText(task.getName());
        dialog.content.setText(task.getConversionFlow());
        dialog.clickButton.setOnClickListener(new TaskDetailClickListener(dialog, task));
        dialog.closeButton.setOnClickListener(new DismissClickListener(dialog));
        dialog.show();
    }

    @Override
    public final void showNetErrDialog() {
        ((YoumiBaseActivity) requireActivity()).showNoNetworkDialog();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // The view is detached and any pending subscription disposed, so a late answer does not
        // reach a destroyed view.
        presenter.view = null;
        if (presenter.disposable != null) {
            presenter.disposable.dispose();
        }
    }
}
