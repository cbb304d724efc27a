/*
 * Each getViewState call returns a new DiaryPageViewState, so every presenter keeps its own queue
 * of view commands.
 */
package com.tornetra.client.feature.diaryPage.presenter;

import diary2.DiaryPageViewState;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

/** Gives the presenter a DiaryPageViewState (found by Moxy by this class's name). */
public class DiaryPagePresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new DiaryPageViewState();
    }
}
