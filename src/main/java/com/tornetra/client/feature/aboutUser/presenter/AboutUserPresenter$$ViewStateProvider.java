/*
 * Each getViewState call returns a new AboutUserViewState, so no presenter shares another's
 * recorded commands.
 */
package com.tornetra.client.feature.aboutUser.presenter;

import app.aboutuser.AboutUserViewState;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

/**
 * Supplies the view state that replays commands to AboutUserView on reattach.
 */
public class AboutUserPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new AboutUserViewState();
    }
}
