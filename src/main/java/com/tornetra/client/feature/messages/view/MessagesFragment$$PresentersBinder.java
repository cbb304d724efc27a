/*
 * Tells Moxy's PresenterBinder which presenter field MessagesFragment holds and how to fill it.
 * The one field, tagged "presenter", gets its instance from the fragment's providePresenter, and
 * bind then writes that instance into MessagesFragment.presenter.
 */
package com.tornetra.client.feature.messages.view;

import com.tornetra.client.feature.messages.presenter.MessagesPresenter;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class MessagesFragment$$PresentersBinder extends PresenterBinder<MessagesFragment> {

    public class MessagesPresenterField extends PresenterField<MessagesFragment> {

        public MessagesPresenterField() {
            super("presenter", null, MessagesPresenter.class);
        }

        @Override
        public void bind(MessagesFragment _target, MvpPresenter presenter) {
            // The cast holds because providePresenter below always returns a MessagesPresenter.
            _target.presenter = (MessagesPresenter) presenter;
        }

        @Override
        public MvpPresenter providePresenter(MessagesFragment objectView) {
            return objectView.providePresenter();
        }
    }

    public MessagesFragment$$PresentersBinder() {
    }

    @Override
    public List<PresenterField<? super MessagesFragment>> getPresenterFields() {
        // A new list is built on each call, sized for its single entry.
        List<PresenterField<? super MessagesFragment>> presenters = new ArrayList<>(1);
        presenters.add(new MessagesPresenterField());
        return presenters;
    }
}
