/*
 * Gives Moxy the statement presenter's view state, creating a new StatementViewState on each
 * getViewState call.
 */
package com.tornetra.client.feature.statement.presenter;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import app.statement.viewstate.StatementViewState;

public class StatementPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new StatementViewState();
    }
}
