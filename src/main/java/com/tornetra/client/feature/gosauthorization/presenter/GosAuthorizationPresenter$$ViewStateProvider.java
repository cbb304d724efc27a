/*
 * Supplies Moxy with a new GosAuthorizationViewState each time a view state is requested for
 * GosAuthorizationPresenter.
 */
package com.tornetra.client.feature.gosauthorization.presenter;

import authview.GosAuthorizationViewState;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class GosAuthorizationPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new GosAuthorizationViewState();
    }
}
