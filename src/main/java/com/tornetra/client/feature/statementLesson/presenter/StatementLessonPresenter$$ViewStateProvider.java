/*
 * Gives Moxy a fresh StatementLessonViewState whenever getViewState is called, and the presenter's
 * view commands are routed through that state.
 */
package com.tornetra.client.feature.statementLesson.presenter;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import app.statement2.StatementLessonViewState;

public class StatementLessonPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new StatementLessonViewState();
    }
}
