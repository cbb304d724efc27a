/*
 * Supplies the Moxy view state for the announcements presenter: each call to getViewState returns
 * a new AnnouncementsViewState.
 */
package com.tornetra.client.feature.announcements.presenter;

import h5.AnnouncementsViewState;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class AnnouncementsPresenter$$ViewStateProvider extends ViewStateProvider {

  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new AnnouncementsViewState();
  }
}
