/*
 * Tells Moxy which presenter DiaryFragment holds. The single listed field asks the fragment's
 * providePresenter, backed by an injected Provider, for a DiaryPresenter. bind writes the
 * presenter Moxy hands back into the fragment's presenter field, so that field is set only once
 * Moxy binds.
 */
package com.tornetra.client.feature.diary.view;

import com.tornetra.client.feature.diary.presenter.DiaryPresenter;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class DiaryFragment$$PresentersBinder extends PresenterBinder<DiaryFragment> {

    @Override
    public List<PresenterField<? super DiaryFragment>> getPresenterFields() {
        List<PresenterField<? super DiaryFragment>> presenters = new ArrayList<>(1);
        presenters.add(new DiaryFragment$$PresentersBinder.DiaryPresenterField());
        return presenters;
    }

    public class DiaryPresenterField extends PresenterField<DiaryFragment> {

        public DiaryPresenterField() {
            super("presenter", null, DiaryPresenter.class);
        }

        @Override
        public void bind(DiaryFragment target, MvpPresenter presenter) {
            // The cast relies on Moxy passing the presenter produced for this field.
            target.presenter = (DiaryPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(DiaryFragment delegated) {
            return delegated.providePresenter();
        }
    }
}
