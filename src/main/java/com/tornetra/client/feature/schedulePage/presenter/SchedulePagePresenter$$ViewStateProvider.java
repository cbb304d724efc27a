/*
 * Gives Moxy a new SchedulePageViewState on each call; that view state sits between the schedule
 * page presenter and its view.
 */
package com.tornetra.client.feature.schedulePage.presenter;

import scheduleview.SchedulePageViewState;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class SchedulePagePresenter$$ViewStateProvider extends ViewStateProvider {

    public SchedulePagePresenter$$ViewStateProvider() {
        super();
    }

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new SchedulePageViewState();
    }
}
