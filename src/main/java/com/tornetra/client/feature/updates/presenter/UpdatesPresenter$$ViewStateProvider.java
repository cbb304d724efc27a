/*
 * Hands Moxy a new UpdatesViewState on each call, so each updates presenter gets its own command
 * log for replaying view commands to a view that attaches later.
 */
package com.tornetra.client.feature.updates.presenter;

import com.tornetra.client.feature.updates.view.UpdatesViewState;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

/**
 * Supplies the view state that replays commands to UpdatesView when a view attaches again.
 */
public class UpdatesPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new UpdatesViewState();
    }
}
