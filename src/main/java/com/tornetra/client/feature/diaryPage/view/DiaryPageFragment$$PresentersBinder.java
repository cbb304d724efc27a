/*
 * Lets Moxy fill DiaryPageFragment.presenter: it declares one presenter field, creates the
 * presenter through the fragment's providePresenter, and writes it back into that field.
 */
package com.tornetra.client.feature.diaryPage.view;

import com.tornetra.client.feature.diaryPage.presenter.DiaryPagePresenter;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

/** Binds DiaryPageFragment's presenter field (found by Moxy by this class's name). */
public class DiaryPageFragment$$PresentersBinder extends PresenterBinder<DiaryPageFragment> {

    @Override
    public List<PresenterField<? super DiaryPageFragment>> getPresenterFields() {
        List<PresenterField<? super DiaryPageFragment>> presenters = new ArrayList<>(1);
        presenters.add(new PresenterBinder());
        return presenters;
    }

    public class PresenterBinder extends PresenterField<DiaryPageFragment> {
        public PresenterBinder() {
            // The name must be that of the fragment's InjectPresenter field, and the class is the
            // one Moxy creates and binds.
            super("presenter", null, DiaryPagePresenter.class);
        }

        @Override
        public void bind(DiaryPageFragment target, MvpPresenter presenter) {
            target.presenter = (DiaryPagePresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(DiaryPageFragment delegated) {
            // Going through the fragment gives the new presenter its week from the arguments
            // before Moxy attaches a view.
            return delegated.providePresenter();
        }
    }
}
