/*
 * Supplies Moxy with the view state for MarksPresenter, returning a new MarksViewState on each
 * getViewState call.
 */
package com.tornetra.client.feature.marks.presenter;

import app.marks2.MarksViewState;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class MarksPresenter$$ViewStateProvider extends ViewStateProvider {

  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new MarksViewState();
  }
}
