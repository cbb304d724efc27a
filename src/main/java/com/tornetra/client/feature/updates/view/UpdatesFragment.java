/*
 * Binds UpdatesView to a RecyclerView of updates and a student spinner. User actions go to the
 * presenter: scrolling to the end, pull-to-refresh, the refresh button, picking a student and
 * tapping the retry row. The presenter's commands come back to clear or extend the adapter and to
 * toggle the refresh indicator, the loading and retry rows, the error layout and the empty text.
 * The binding lives from its first use until onDestroyView.
 */
package com.tornetra.client.feature.updates.view;

import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.FragmentUpdatesBinding;
import app.common.RxViewExtensions;
import app.counting.CountProvider;
import app.snackbar.MessageType;
import app.snackbar.SnackbarDelegate;
import app.ui.ViewUtils;

import com.tornetra.client.base.BaseFragment;
import com.tornetra.client.feature.updates.presenter.UpdatesPresenter;

import app.ui.TooltipGravityDelegate;

import io.reactivex.rxkotlin.DisposableKt;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;

import model.ListItem2;

import moxy.presenter.InjectPresenter;

import ru.smolensk.teacher.R;

import app.tooltip.TooltipDelegate;

import ui.items.DelegateItemsAdapter;
import ui.items.UpdateClickListener;

/**
 * The updates feed on the main screen: the student picker above the student's marks, rebukes and
 * notes; the list's end loads the next page, pull-to-refresh and retry load again.
 */
public final class UpdatesFragment extends BaseFragment implements UpdatesView, CountProvider, UpdateClickListener {
    @InjectPresenter
    public UpdatesPresenter presenter;
    @Inject
    public Provider<UpdatesPresenter> presenterProvider;
    @Inject
    public SnackbarDelegate snackbarDelegate;

    public FragmentUpdatesBinding binding;
    public DelegateItemsAdapter adapter;
    public ArrayAdapter<String> studentsAdapter;

    /**
     * Called by the presenter binder's providePresenter when Moxy needs a presenter for this
     * fragment.
     */
    public final UpdatesPresenter providePresenter() {
        return presenterProvider.get();
    }

    @Override
    public FragmentUpdatesBinding getBinding() {
        // Inflated lazily on the first call and reused until onDestroyView sets it back to null.
        if (binding == null) {
            binding = FragmentUpdatesBinding.inflate(getLayoutInflater());
        }
        return binding;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        adapter = new DelegateItemsAdapter(new TooltipDelegate(requireContext()), new TooltipGravityDelegate(), this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        getBinding().recyclerUpdates.setLayoutManager(layoutManager);
        getBinding().recyclerUpdates.setAdapter(adapter);
        getBinding().recyclerUpdates.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Fires on every scroll step while the last row is visible, e.g. 20 rows with
                // position 19 shown; loadNextPage's lastPage and in-flight checks absorb the
                // repeated calls. The empty check stops paging before any first page has arrived.
                if (!adapter.isEmpty() && layoutManager.findLastVisibleItemPosition() == adapter.getItemCount() - 1) {
                    presenter.loadNextPage();
                }
            }
        });
        // Pull-to-refresh and the error layout's button both restart from page 1.
        getBinding().layoutRefresh.setOnRefreshListener(() -> presenter.reload());
        getBinding().buttonRefresh.setOnClickListener(button -> presenter.reload());
        studentsAdapter = new ArrayAdapter<>(requireContext(), android.R.layout.simple_spinner_dropdown_item);
        getBinding().spinnerContainer.spStudents.setAdapter(studentsAdapter);
        // Spinner positions index the names given in showStudents, which follow the presenter's
        // students order.
        DisposableKt.addTo(RxViewExtensions.spinnerSelections(getBinding().spinnerContainer.spStudents)
                .subscribe(position -> presenter.selectStudent((Integer) position)), getDisposables());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the binding with the view; adapter and studentsAdapter are kept.
        binding = null;
    }

    @Override
    public void showStudents(List<String> names, int position) {
        // Cleared before adding, so a new student list replaces the old one rather than appending
        // to it.
        studentsAdapter.clear();
        studentsAdapter.addAll(names);
        // If the spinner reports this selection, the presenter ignores it when that student is
        // already current.
        getBinding().spinnerContainer.spStudents.setSelection(position);
    }

    @Override
    public void showPage(List<ListItem2> items, boolean firstPage) {
        if (firstPage) {
            // Only a first page clears the adapter, so a reload replaces the feed while later
            // pages append in arrival order.
            adapter.clearItems();
        }
        adapter.addItems(items);
        ViewUtils.setVisible(getBinding().layoutError, false);
        // The empty text is judged after adding, so a first page with no items shows it and any
        // item hides it.
        ViewUtils.setVisible(getBinding().textEmpty, adapter.isEmpty());
    }

    @Override
    public void showLoading(boolean firstPage) {
        if (firstPage) {
            getBinding().layoutRefresh.setRefreshing(true);
        } else {
            // The retry row is removed first, so a single loading row ends the list instead of
            // sitting below a leftover retry row.
            adapter.removeRetryItem();
            adapter.addLoadingItem();
        }
    }

    @Override
    public void hideLoading() {
        // Stops both indicators whichever kind of load ended, because hideLoading carries no
        // firstPage flag.
        getBinding().layoutRefresh.setRefreshing(false);
        adapter.removeLoadingItem();
    }

    /** A first page that failed with nothing shown gives the error with its retry button, a later one the retry row. */
    @Override
    public void showPageError(boolean firstPage) {
        // A failed first page while items are on screen leaves them as they are; the presenter
        // still passes the error to its error handler.
        if (firstPage && adapter.isEmpty()) {
            getBinding().textError.setText(R.string.updates_error);
            ViewUtils.setVisible(getBinding().layoutError, true);
        } else if (!firstPage) {
            adapter.addRetryItem();
        }
    }

    @Override
    public void onUpdateClicked() {
        // Click of the retry row: the row goes at once, and loadNextPage asks again for the page
        // that failed, because the presenter's page did not move.
        adapter.removeRetryItem();
        presenter.loadNextPage();
    }

    @Override
    public void showMessage(MessageType type, String text) {
        snackbarDelegate.show(type, text);
    }

    @Override
    public int getCount() {
        // Returns the string resource id of the updates title, not a count of items.
        return R.string.updates_title;
    }
}
