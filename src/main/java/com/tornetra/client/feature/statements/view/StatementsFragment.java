/*
 * Shows the journals the presenter pushes through updateStatements, and turns its loading and
 * error calls into the swipe spinner, the error layout and the empty text. Pull to refresh calls
 * loadStatements, and the retry button calls onRetry through an Rx click stream. A tap on a
 * statement row calls openStatement. The binding is made lazily and dropped in onDestroyView, so a
 * recreated view gets fresh views.
 */
package com.tornetra.client.feature.statements.view;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.tornetra.client.base.BaseFragment;
import com.tornetra.client.feature.statements.presenter.StatementsPresenter;

import java.util.List;

import javax.inject.Provider;

import adapter.ItemAdapter;
import adapter.StatementsAdapter;
import app.binding.FragmentStatementsBinding;
import app.common.RxViewExtensions;
import app.counting.CountProvider;
import app.snackbar.MessageType;
import app.snackbar.SnackbarDelegate;
import app.ui.ViewUtils;
import io.reactivex.rxkotlin.DisposableKt;
import moxy.presenter.InjectPresenter;
import moxy.presenter.ProvidePresenter;
import ru.smolensk.teacher.R;
import statement.ListItem;
import statements.StatementsContract;

/**
 * The statements section of the main screen: the teacher's journals by department and group, with
 * pull-to-refresh, an error state with retry and an empty state; a journal opens its statement.
 */
public final class StatementsFragment extends BaseFragment implements StatementsContract.View, ItemAdapter.OnItemClickListener, CountProvider {
    public StatementsAdapter adapter;
    public Provider<StatementsPresenter> providerPresenter;
    public SnackbarDelegate snackbarDelegate;

    @InjectPresenter
    public StatementsPresenter presenter;

    public FragmentStatementsBinding binding;

    /**
     * The Moxy binder calls this, so providerPresenter must be assigned before the presenter is
     * first needed.
     */
    @ProvidePresenter
    public final StatementsPresenter providePresenter() {
        return providerPresenter.get();
    }

    @Override
    public FragmentStatementsBinding getBinding() {
        if (binding == null) {
            binding = FragmentStatementsBinding.inflate(getLayoutInflater());
        }
        return binding;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentStatementsBinding binding = getBinding();
        binding.recyclerAnnouncements.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.recyclerAnnouncements.setAdapter(adapter);
        binding.swipeRefresh.setProgressBackgroundColorSchemeResource(R.color.refreshProgressBackground);
        binding.swipeRefresh.setColorSchemeResources(R.color.refreshProgress);
        binding.swipeRefresh.setOnRefreshListener(() -> presenter.loadStatements());
        // The subscription is kept in the base class's disposables rather than here.
        DisposableKt.addTo(RxViewExtensions.click(binding.buttonRetry).subscribe(o -> presenter.onRetry()), getDisposables());
    }

    @Override
    public int getCount() {
        // Returns the id of a string resource, not a number of items.
        return R.string.statement;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the destroyed view's widgets; the next getBinding inflates a new set.
        binding = null;
    }

    @Override
    public void onItemClick(ListItem item, Object payload) {
        // Rows of any other kind do nothing when tapped.
        if (item instanceof ListItem.StatementItem) {
            presenter.openStatement((ListItem.StatementItem) item);
        }
    }

    @Override
    public void updateStatements(List items) {
        // New data clears any error; the empty text shows only if the adapter is still empty after
        // the update.
        ViewUtils.setVisible(getBinding().layoutError, false);
        adapter.updateItems(items);
        ViewUtils.setVisible(getBinding().textEmpty, adapter.isEmpty());
    }

    /** The error state with its retry button shows while there is nothing to list. */
    @Override
    public void handleError() {
        ViewUtils.setVisible(getBinding().layoutError, adapter.isEmpty());
    }

    @Override
    public void showMessage(MessageType type, String text) {
        snackbarDelegate.show(type, text);
    }

    @Override
    public void showLoading() {
        // A new load hides the error layout while the spinner runs.
        ViewUtils.setVisible(getBinding().layoutError, false);
        getBinding().swipeRefresh.setRefreshing(true);
    }

    @Override
    public void hideLoading() {
        getBinding().swipeRefresh.setRefreshing(false);
    }
}
