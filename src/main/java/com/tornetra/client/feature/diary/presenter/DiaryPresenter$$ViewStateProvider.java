/*
 * Supplies Moxy with the diary screen's view state, creating a new DiaryViewState on every
 * getViewState call.
 */
package com.tornetra.client.feature.diary.presenter;

import diary.DiaryViewState;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class DiaryPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new DiaryViewState();
    }
}
