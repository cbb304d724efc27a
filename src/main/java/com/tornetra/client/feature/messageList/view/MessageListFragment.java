/*
 * Shows one message folder as a paged list driven by the presenter. onViewCreated wires up the
 * list, the refresh actions and the filter stream. The presenter then pushes pages through
 * addData, empties the list with clearData and updates single messages with insertOrUpdateMessage.
 * loadNextPage asks the presenter for more, and the binder held in dateFormatter is told through
 * finishLoadingPage or showError that a page has ended.
 */
package com.tornetra.client.feature.messageList.view;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.binding.MessageListBinding;
import app.messages.MessagesSource;
import app.snackbar.MessageType;
import app.snackbar.SnackbarDelegate;
import app.ui.ViewUtils;
import app.views.ArticleItem;

import binder.MessageListBinder;

import com.tornetra.client.base.BaseFragment;
import com.tornetra.client.feature.messageList.presenter.MessageListPresenter;

import feature.messagelist.mvp.MessageListView;

import formatter.MessageFormatter;

import java.util.List;

import javax.inject.Provider;

import messageadapter.MessageListAdapter;

import moxy.presenter.InjectPresenter;
import moxy.presenter.ProvidePresenter;

/**
 * One folder of the messages section: its paged list (the next page loads at the end of the
 * list), pull to reload, the search of the section, and a tap that opens a message. The fields are
 * named as MessageListFragmentInjector sets them.
 */
public final class MessageListFragment extends BaseFragment implements MessageListView {
    public MessageListBinding binding;
    public MessageListAdapter messageRouter;
    public LinearLayoutManager layoutManager;
    public MessageFormatter messageFormatter;
    public MessageListBinder dateFormatter;
    public SnackbarDelegate resourceManager;
    /** The presenter's provider. */
    public Provider<MessageListPresenter> imageLoader;
    public MessagesSource messagesSource;
    @InjectPresenter
    public MessageListPresenter presenter;

    @ProvidePresenter
    public final MessageListPresenter providePresenter() {
        // Each call takes a new presenter from the provider; Moxy calls it only when it has no
        // presenter of this kind to reuse.
        return imageLoader.get();
    }

    @Override
    public MessageListBinding getBinding() {
        // Built again after onDestroyView cleared it, so each new view gets its own binding.
        if (binding == null) {
            binding = MessageListBinding.inflate(getLayoutInflater());
        }
        return binding;
    }

    public final MessageListPresenter getPresenter() {
        return presenter;
    }

    public final MessageFormatter getMessageFormatter() {
        return messageFormatter;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        MessageListBinding binding = getBinding();
        binding.recyclerMessages.setLayoutManager(layoutManager);
        binding.recyclerMessages.setAdapter(messageRouter);
        // Pull to refresh and the error panel's retry button both call reload.
        binding.swipeRefresh.setOnRefreshListener(presenter::reload);
        binding.tryToRefresh.setOnClickListener(v -> presenter.reload());
        // A new list asks for its first page; a restored one gets its pages back from the state.
        dateFormatter.attach(binding.recyclerMessages, savedInstanceState == null);
        // Every filter change from the messages source, such as the section's search, goes to the
        // presenter.
        getDisposables().add(messagesSource.getFilterChanges().subscribe(presenter::setFilter));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the old views so the fragment does not keep them after its view is gone.
        binding = null;
    }

    @Override
    public void loadNextPage() {
        // Gets the following page through the presenter.
        presenter.loadMessages();
    }

    @Override
    public void addData(List data) {
        messageRouter.addMessages(data);
        getBinding().layoutError.setVisibility(View.GONE);
        // A page with data hides any earlier error; the empty text shows only if the list is still
        // empty after the add.
        ViewUtils.setVisible(getBinding().emptyListMessage, messageRouter.getItemCount() == 0);
    }

    @Override
    public void finishLoadingPage() {
        dateFormatter.finishLoading();
    }

    @Override
    public void clearData() {
        messageRouter.clear();
    }

    @Override
    public void insertOrUpdateMessage(ArticleItem message) {
        messageRouter.insertOrUpdate(message);
    }

    @Override
    public void showLoading() {
        // Shows the pull indicator for any load, including loads that did not start with a pull.
        getBinding().swipeRefresh.setRefreshing(true);
    }

    @Override
    public void hideLoading() {
        getBinding().swipeRefresh.setRefreshing(false);
    }

    /** A page that failed: an empty list shows the error with its retry button. */
    @Override
    public void showError() {
        // Ends the page load on the binder here too, as finishLoadingPage does for a page that
        // arrived.
        dateFormatter.finishLoading();
        ViewUtils.setVisible(getBinding().layoutError, messageRouter.getItemCount() == 0);
    }

    @Override
    public void showMessage(MessageType type, String text) {
        resourceManager.show(type, text);
    }
}
