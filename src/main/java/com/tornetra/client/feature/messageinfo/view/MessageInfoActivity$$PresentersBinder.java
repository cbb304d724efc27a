/*
 * Tells the Moxy presenter library which field of MessageInfoActivity holds its presenter and how
 * to get one. getPresenterFields returns one binding. The library calls providePresenter for an
 * instance, which comes from the activity's createPresenter. It then calls bind to store that
 * instance in the activity's presenter field.
 */
package com.tornetra.client.feature.messageinfo.view;

import com.tornetra.client.feature.messageinfo.presenter.MessageInfoPresenter;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class MessageInfoActivity$$PresentersBinder extends PresenterBinder<MessageInfoActivity> {

    @Override
    public List<PresenterField<? super MessageInfoActivity>> getPresenterFields() {
        List<PresenterField<? super MessageInfoActivity>> presenters = new ArrayList<>(1);

        presenters.add(new com.tornetra.client.feature.messageinfo.view.MessageInfoActivity$$PresentersBinder.PresenterBinding());

        return presenters;
    }

    /**
     * Describes the activity's one presenter field, tagged "presenter", with MessageInfoPresenter
     * as its presenter class.
     */
    public class PresenterBinding extends PresenterField<MessageInfoActivity> {
        public PresenterBinding() {
            super("presenter",  null,  MessageInfoPresenter.class);
        }

        @Override
        public void bind(MessageInfoActivity target, MvpPresenter presenter) {
            target.presenter = (MessageInfoPresenter) presenter;
        }

        @Override
        public MvpPresenter providePresenter(MessageInfoActivity target) {
            return target.createPresenter();
        }
    }

}
