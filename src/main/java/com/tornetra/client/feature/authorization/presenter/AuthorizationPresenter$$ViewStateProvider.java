/*
 * Each getViewState call returns a new AuthorizationViewState, so each presenter gets its own
 * recorded command queue.
 */
package com.tornetra.client.feature.authorization.presenter;

import com.tornetra.client.feature.authorization.view.AuthorizationViewState;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

/**
 * Supplies the view state that replays commands to AuthorizationView when a view attaches again.
 */
public class AuthorizationPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new AuthorizationViewState();
    }
}
