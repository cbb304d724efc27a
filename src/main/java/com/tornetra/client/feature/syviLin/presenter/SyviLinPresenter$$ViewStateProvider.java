package com.tornetra.client.feature.syviLin.presenter;

import d9.SyviLinViewState;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class SyviLinPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        // Each call returns a new SyviLinViewState that buffers commands for the lessons
        // view.
        return new SyviLinViewState();
    }
}
