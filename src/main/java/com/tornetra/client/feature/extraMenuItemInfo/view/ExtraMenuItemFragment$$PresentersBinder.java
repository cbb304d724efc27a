/*
 * Binds ExtraMenuItemFragment.presenter for Moxy through an untyped field class. Each method casts
 * the Object it gets to ExtraMenuItemFragment before it reads or writes the fragment.
 */
package com.tornetra.client.feature.extraMenuItemInfo.view;

import com.tornetra.client.feature.extraMenuItemInfo.presenter.ExtraMenuItemPresenter;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

/**
 * moxy binder for ExtraMenuItemFragment: its "presenter" field, made by the fragment's provider.
 */
public class ExtraMenuItemFragment$$PresentersBinder extends PresenterBinder<ExtraMenuItemFragment> {

    @Override
    public List<PresenterField<? super ExtraMenuItemFragment>> getPresenterFields() {
        List result = new ArrayList(1);
        result.add(new ExtraMenuItemPresenterField());
        return result;
    }

    public class ExtraMenuItemPresenterField extends PresenterField {

        public ExtraMenuItemPresenterField() {
            // The name must match the fragment's InjectPresenter field, and the class tells Moxy
            // which presenter this field holds.
            super("presenter", null, ExtraMenuItemPresenter.class);
        }

        @Override
        public void bind(Object target, MvpPresenter presenter) {
            ((ExtraMenuItemFragment) target).presenter = (ExtraMenuItemPresenter) presenter;
        }

        @Override
        public MvpPresenter providePresenter(Object instance) {
            // The fragment takes a new presenter from its injected provider, the field named
            // imageLoader.
            return ((ExtraMenuItemFragment) instance).providePresenter();
        }
    }
}
