/*
 * Static setters that write each collaborator straight into a field of an
 * AnnouncementInfoActivity. They keep no state of their own and check nothing, so a null argument
 * is stored as it is. The caller chooses which setters to call and in what order.
 */
package app.announcement;

import com.tornetra.client.feature.announcementInfo.presenter.AnnouncementInfoPresenter;
import com.tornetra.client.feature.announcementInfo.view.AnnouncementInfoActivity;

import app.snackbar.SnackbarDelegate;

import app.navigation.Navigator;

import clipboard.ClipboardDelegate;

import app.adapter2.FileListAdapter;

public abstract class AnnouncementInfoActivity_MembersInjector {
    /**
     * The activity lives in another package, so each field written here has to be public for this
     * code to compile.
     */
    public static void injectPresenter(AnnouncementInfoActivity instance,
        AnnouncementInfoPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectFileAdapter(AnnouncementInfoActivity instance, FileListAdapter fileAdapter) {
        instance.fileAdapter = fileAdapter;
    }

    public static void injectClipboardDelegate(AnnouncementInfoActivity instance,
        ClipboardDelegate clipboardDelegate) {
        instance.clipboardDelegate = clipboardDelegate;
    }

    public static void injectSnackbarDelegate(AnnouncementInfoActivity instance,
        SnackbarDelegate snackbarDelegate) {
        instance.snackbarDelegate = snackbarDelegate;
    }

    public static void injectNavigator(AnnouncementInfoActivity instance, Navigator navigator) {
        instance.navigator = navigator;
    }

    /**
     * The provider is an javax.inject.Provider and is stored as is, separate from the presenter set by
     * injectPresenter.
     */
    public static void injectPresenterProvider(AnnouncementInfoActivity instance,
        javax.inject.Provider presenterProvider) {
        instance.presenterProvider = presenterProvider;
    }
}
