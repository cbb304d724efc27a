package app.announcement;

import moxy.MvpView;

import model.Announcement;

import app.base.ErrorView;
import app.base.LoadingView;

public interface AnnouncementInfoView extends MvpView, ErrorView, LoadingView {
    void showInfo(Announcement info);

    /** A view whose state is restored starts from the defaults. */
    default void onRestoreViewState() {
        ViewStateHelper.applyDefaults(this);
    }

    /**
     * Lets a view state start from the defaults of ErrorView; only that interface's
     * defaults are applied here.
     */
    public abstract static class ViewStateHelper {
        public static void applyDefaults(AnnouncementInfoView viewState) {
            ErrorView.DefaultImpls.handleError(viewState);
        }
    }
}
