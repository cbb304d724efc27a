/*
 * Gives Moxy the single presenter field of MessageListFragment: the field named presenter, filled
 * with whatever the fragment's providePresenter returns.
 */
package com.tornetra.client.feature.messageList.view;

import com.tornetra.client.feature.messageList.presenter.MessageListPresenter;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

/**
 * Tells Moxy which field of MessageListFragment receives the presenter and how to create it.
 */
public class MessageListFragment$$PresentersBinder extends PresenterBinder<MessageListFragment> {

    public class MessageListPresenterField extends PresenterField<MessageListFragment> {

        public MessageListPresenterField() {
            // The first argument must match the name of the fragment's InjectPresenter field.
            super("presenter", null, MessageListPresenter.class);
        }

        @Override
        public void bind(MessageListFragment target, MvpPresenter presenter) {
            target.presenter = (MessageListPresenter) presenter;
        }

        @Override
        public MvpPresenter providePresenter(MessageListFragment target) {
            // The fragment's providePresenter takes a new presenter from its injected provider.
            return target.providePresenter();
        }
    }

    @Override
    public List<PresenterField<? super MessageListFragment>> getPresenterFields() {
        List<PresenterField<? super MessageListFragment>> presenters = new ArrayList<>(1);
        presenters.add(new MessageListPresenterField());
        return presenters;
    }
}
