/*
 * Tells Moxy which view state ExtraMenuItemPresenter uses: each getViewState call returns a new
 * ExtraMenuItemViewState.
 */
package com.tornetra.client.feature.extraMenuItemInfo.presenter;

import feature.extramenuitem.mvp.ExtraMenuItemViewState;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class ExtraMenuItemPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override // moxy.ViewStateProvider
    public MvpViewState<? extends MvpView> getViewState() {
        return new ExtraMenuItemViewState();
    }
}
