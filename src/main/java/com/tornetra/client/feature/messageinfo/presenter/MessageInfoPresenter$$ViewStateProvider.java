/*
 * Moxy asks this provider for MessageInfoPresenter's view state; each call returns a new
 * MessageInfoViewState, so no two presenters share one.
 */
package com.tornetra.client.feature.messageinfo.presenter;

import messageinfo.MessageInfoViewState;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

/**
 * Supplies the view state that replays commands to MessageInfoView when a view attaches again.
 */
public class MessageInfoPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new MessageInfoViewState();
    }
}
