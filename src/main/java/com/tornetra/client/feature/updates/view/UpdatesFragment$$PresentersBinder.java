/*
 * Lets Moxy fill the fragment's presenter field. It lists one field binding, which asks the
 * fragment to create the presenter and then writes the instance into UpdatesFragment.presenter.
 */
package com.tornetra.client.feature.updates.view;

import com.tornetra.client.feature.updates.presenter.UpdatesPresenter;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

/**
 * Tells Moxy the fragment has exactly one presenter field, named "presenter", with no tag.
 */
public class UpdatesFragment$$PresentersBinder extends PresenterBinder<UpdatesFragment> {
    @Override
    public List<PresenterField<? super UpdatesFragment>> getPresenterFields() {
        // One binding for the one annotated field, so the list holds exactly one element.
        List<PresenterField<? super UpdatesFragment>> presenters = new ArrayList<>(1);
        presenters.add(new PresenterFieldBinding());
        return presenters;
    }

    public class PresenterFieldBinding extends PresenterField<UpdatesFragment> {
        public PresenterFieldBinding() {
            super("presenter", null, UpdatesPresenter.class);
        }

        @Override
        public void bind(UpdatesFragment target, MvpPresenter presenter) {
            // Writing the field from this class requires presenter to be visible outside
            // UpdatesFragment.
            target.presenter = (UpdatesPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(UpdatesFragment target) {
            // Creation is delegated to the fragment so that the injected provider is used.
            return target.providePresenter();
        }
    }
}
