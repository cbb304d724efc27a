/*
 * Supplies Moxy with a new MainViewState each time MainPresenter needs a view state to relay its
 * view commands.
 */
package com.tornetra.client.feature.main.presenter;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import app.main.view.MainViewState;

public  class MainPresenter$$ViewStateProvider extends ViewStateProvider {

	@Override
	public MvpViewState<? extends MvpView> getViewState() {
		return new MainViewState();
	}
}
