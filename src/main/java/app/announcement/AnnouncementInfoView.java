package app.announcement;

import moxy.MvpView;

import model.AnnouncementInfo;

import app.base.ErrorView;
import app.base.LoadingView;

public interface AnnouncementInfoView extends MvpView, ErrorView, LoadingView {
    void showInfo(AnnouncementInfo info);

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
