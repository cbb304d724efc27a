/*
 * Moxy asks this binder for the activity's presenter fields and gets a single entry. That entry
 * gets its instance from the activity's providePresenter, and bind writes the instance back into
 * the activity's public field.
 */
package com.tornetra.client.feature.aboutUser.view;

import com.tornetra.client.feature.aboutUser.presenter.AboutUserPresenter;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

/**
 * moxy binder for AboutUserActivity: its "presenter" field, made by the activity's provider.
 */
public class AboutUserActivity$$PresentersBinder extends PresenterBinder<AboutUserActivity> {

    @Override
    public List<PresenterField<? super AboutUserActivity>> getPresenterFields() {
        // Room for exactly one entry, the only presenter field.
        List result = new ArrayList(1);
        result.add(new AboutUserPresenterField());
        return result;
    }

    public class AboutUserPresenterField extends PresenterField {

        public AboutUserPresenterField() {
            super("presenter", null, AboutUserPresenter.class);
        }

        @Override
        public void bind(Object target, MvpPresenter presenter) {
            ((AboutUserActivity) target).presenter = (AboutUserPresenter) presenter;
        }

        @Override
        public MvpPresenter providePresenter(Object instance) {
            // providePresenter reads presenterProvider, so that provider must be set before Moxy
            // asks for a presenter.
            return ((AboutUserActivity) instance).providePresenter();
        }
    }
}
