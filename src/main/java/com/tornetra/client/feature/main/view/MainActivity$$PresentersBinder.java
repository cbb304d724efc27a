/*
 * Lets Moxy create and inject MainActivity's presenter. getPresenterFields returns one field, for
 * the "presenter" member of type MainPresenter. Moxy gets the instance through providePresenter,
 * which calls the activity's createPresenter, and hands it back through bind, which stores it in
 * the activity's presenter field. The Object overloads only cast and forward to the typed methods.
 */
package com.tornetra.client.feature.main.view;

import com.tornetra.client.feature.main.presenter.MainPresenter;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class MainActivity$$PresentersBinder extends PresenterBinder<MainActivity> {

    @Override
    public List<PresenterField<? super MainActivity>> getPresenterFields() {
        List result = new ArrayList(1);
        result.add(new MainPresenterField());
        return result;
    }

    public class MainPresenterField extends PresenterField {

        public MainPresenterField() {
            super("presenter", null, MainPresenter.class);
        }

        public void bindPresenter(MainActivity target, MvpPresenter presenter) {
            target.presenter = (MainPresenter) presenter;
        }

        public MvpPresenter providePresenter(MainActivity instance) {
            return instance.createPresenter();
        }

        @Override
        public void bind(Object target, MvpPresenter presenter) {
            bindPresenter((MainActivity) target, presenter);
        }

        @Override
        public MvpPresenter providePresenter(Object instance) {
            return providePresenter((MainActivity) instance);
        }
    }
}
