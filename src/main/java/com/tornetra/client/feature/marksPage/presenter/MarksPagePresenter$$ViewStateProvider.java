/*
 * Supplies Moxy with a new MarksPageViewState on each getViewState call, the object through which
 * the marks presenter's view commands pass.
 */
package com.tornetra.client.feature.marksPage.presenter;

import app.marks3.MarksPageViewState;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class MarksPagePresenter$$ViewStateProvider extends ViewStateProvider {
  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new MarksPageViewState();
  }
}
