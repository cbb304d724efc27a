/*
 * Tells Moxy which view state DownloadFilePresenter uses: each getViewState call returns a new
 * DownloadFileViewState.
 */
package com.tornetra.client.feature.downloadFile.presenter;

import downloadfile.DownloadFileViewState;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class DownloadFilePresenter$$ViewStateProvider extends ViewStateProvider {
    @Override // moxy.ViewStateProvider
    public MvpViewState<? extends MvpView> getViewState() {
        return new DownloadFileViewState();
    }
}
