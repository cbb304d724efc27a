/*
 * Gives Moxy a new ReceiversViewState on each call, to hold the view commands for the receivers
 * screen.
 */
package com.tornetra.client.feature.receivers.presenter;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import receivers.ReceiversViewState;

public class ReceiversPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new ReceiversViewState();
    }
}
