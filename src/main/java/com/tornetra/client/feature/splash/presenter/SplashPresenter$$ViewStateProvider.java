package com.tornetra.client.feature.splash.presenter;

import com.tornetra.client.feature.splash.view.SplashViewState;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

/**
 * Supplies the view state that replays commands to SplashView when a view attaches again.
 */
public class SplashPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new SplashViewState();
    }
}
