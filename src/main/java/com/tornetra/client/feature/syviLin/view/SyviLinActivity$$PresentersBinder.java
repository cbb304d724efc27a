/*
 * Gives Moxy the lesson list's only presenter field. The instance comes from the activity's
 * createPresenter, and bind stores it in the activity's public presenter field.
 */
package com.tornetra.client.feature.syviLin.view;

import com.tornetra.client.feature.syviLin.presenter.SyviLinPresenter;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

/**
 * Tells Moxy that the presenter field is filled from createPresenter, so the injected provider
 * supplies the instance.
 */
public class SyviLinActivity$$PresentersBinder extends PresenterBinder<SyviLinActivity> {

    @Override
    public List<PresenterField<? super SyviLinActivity>> getPresenterFields() {
        // Capacity one: the activity has just this presenter field.
        List<PresenterField<? super SyviLinActivity>> presenters = new ArrayList<>(1);
        presenters.add(new PresenterBinding());
        return presenters;
    }

    public class PresenterBinding extends PresenterField<SyviLinActivity> {
        public PresenterBinding() {
            super("presenter", null, SyviLinPresenter.class);
        }

        @Override
        public void bind(SyviLinActivity target, MvpPresenter presenter) {
            // The cast holds because providePresenter returns createPresenter's SyviLinPresenter
            // for this field.
            target.presenter = (SyviLinPresenter) presenter;
        }

        @Override
        public MvpPresenter providePresenter(SyviLinActivity target) {
            return target.createPresenter();
        }
    }
}
