/*
 * Binds DownloadFileDialog's presenter for Moxy. It declares one presenter field, gets the
 * instance from the dialog's providePresenter method, and writes it into the dialog's presenter
 * field.
 */
package com.tornetra.client.feature.downloadFile.view;

import com.tornetra.client.feature.downloadFile.presenter.DownloadFilePresenter;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class DownloadFileDialog$$PresentersBinder extends PresenterBinder<DownloadFileDialog> {

    public class PresenterFieldBinder extends PresenterField<DownloadFileDialog> {
        public PresenterFieldBinder() {
            // Registers the field under the tag "presenter" with DownloadFilePresenter as its
            // class. The second argument is passed as null.
            super("presenter", null, DownloadFilePresenter.class);
        }

        public void bind(DownloadFileDialog downloadFileDialog, MvpPresenter mvpPresenter) {
            // The cast holds because providePresenter below only returns what the dialog's
            // providePresenter returns, which is typed DownloadFilePresenter.
            downloadFileDialog.presenter = (DownloadFilePresenter) mvpPresenter;
        }

        public MvpPresenter providePresenter(DownloadFileDialog downloadFileDialog) {
            return downloadFileDialog.providePresenter();
        }
    }

    @Override // moxy.PresenterBinder
    public List<PresenterField<? super DownloadFileDialog>> getPresenterFields() {
        // A one-element list, because the dialog has a single presenter field.
        ArrayList arrayList = new ArrayList(1);
        arrayList.add(new PresenterFieldBinder());
        return arrayList;
    }
}
