/*
 * Gives Moxy a new FinalGradesViewState each time getViewState is called, so the final grades
 * presenter's view commands go through that state object.
 */
package com.tornetra.client.feature.finalgrades.presenter;

import finalgrades.FinalGradesViewState;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class FinalGradesPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new FinalGradesViewState();
    }
}
