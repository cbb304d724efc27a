/*
 * Supplies Moxy with a fresh AnnouncementInfoViewState, which records commands sent to
 * AnnouncementInfoView so they can be replayed to views that attach later.
 */
package com.tornetra.client.feature.announcementInfo.presenter;

import app.announcement.AnnouncementInfoViewState;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class AnnouncementInfoPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new AnnouncementInfoViewState();
    }
}
