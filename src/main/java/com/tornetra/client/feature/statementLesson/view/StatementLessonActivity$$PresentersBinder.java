/*
 * Moxy calls providePresenter to build the lesson editor's only presenter through the activity's
 * createPresenter. It then calls bind to store the instance in the activity's public presenter
 * field.
 */
package com.tornetra.client.feature.statementLesson.view;

import com.tornetra.client.feature.statementLesson.presenter.StatementLessonPresenter;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

/**
 * Tells Moxy that the presenter field is filled from createPresenter, so the injected provider
 * supplies the instance.
 */
public class StatementLessonActivity$$PresentersBinder extends PresenterBinder<StatementLessonActivity> {

    @Override
    public List<PresenterField<? super StatementLessonActivity>> getPresenterFields() {
        List<PresenterField<? super StatementLessonActivity>> presenters = new ArrayList<>(1);
        presenters.add(new PresenterBinding());
        return presenters;
    }

    public class PresenterBinding extends PresenterField<StatementLessonActivity> {
        public PresenterBinding() {
            super("presenter", null, StatementLessonPresenter.class);
        }

        @Override
        public void bind(StatementLessonActivity target, MvpPresenter presenter) {
            // The cast holds because the field is registered with StatementLessonPresenter.class,
            // and providePresenter returns that type.
            target.presenter = (StatementLessonPresenter) presenter;
        }

        @Override
        public MvpPresenter providePresenter(StatementLessonActivity target) {
            return target.createPresenter();
        }
    }
}
