/*
 * Lets Moxy create the view state for SchedulePresenter; each getViewState call returns a new
 * ScheduleViewState.
 */
package com.tornetra.client.feature.schedule.presenter;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import app.schedule.viewstate.ScheduleViewState;

public class SchedulePresenter$$ViewStateProvider extends ViewStateProvider {
   @Override
   public MvpViewState<? extends MvpView> getViewState() {
      return new ScheduleViewState();
   }
}
