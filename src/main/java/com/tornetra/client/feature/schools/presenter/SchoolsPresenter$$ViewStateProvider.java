/*
 * Hands Moxy a new SchoolsViewState on each call, which sits between SchoolsPresenter and its
 * attached views.
 */
package com.tornetra.client.feature.schools.presenter;

import schoolsview.SchoolsViewState;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class SchoolsPresenter$$ViewStateProvider extends ViewStateProvider {
  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new SchoolsViewState();
  }
}
