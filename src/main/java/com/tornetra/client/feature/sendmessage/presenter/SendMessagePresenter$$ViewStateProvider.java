/*
 * Supplies Moxy's view state for the send-message presenter; every getViewState call builds a
 * fresh SendMessageViewState, so calls never share an instance.
 */
package com.tornetra.client.feature.sendmessage.presenter;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import view.SendMessageViewState;

public class SendMessagePresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new SendMessageViewState();
    }
}
