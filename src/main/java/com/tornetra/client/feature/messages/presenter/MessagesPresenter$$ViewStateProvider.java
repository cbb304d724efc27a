/*
 * Supplies a new MessagesViewState as the view state through which MessagesPresenter reaches
 * MessagesView.
 */
package com.tornetra.client.feature.messages.presenter;

import messagelist.MessagesViewState;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class MessagesPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new MessagesViewState();
    }

}
