/*
 * Gives Moxy a new StatementsViewState for StatementsPresenter each time getViewState is called,
 * so the presenter's view commands pass through that view state.
 */
package com.tornetra.client.feature.statements.presenter;

import statements.mvp.StatementsViewState;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class StatementsPresenter$$ViewStateProvider extends ViewStateProvider {
   @Override
   public MvpViewState<? extends MvpView> getViewState() {
      return new StatementsViewState();
   }
}
