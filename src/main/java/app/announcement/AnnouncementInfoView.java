package app.announcement;

import moxy.MvpView;

import model.AnnouncementInfo;

import ui.ErrorHandlingView;
import ui.LoadingView;

public interface AnnouncementInfoView extends MvpView, ErrorHandlingView, LoadingView {
    void showInfo(AnnouncementInfo info);

    /**
     * Lets a view state start from the defaults of ErrorHandlingView; only that interface's
     * defaults are applied here.
     */
    public abstract static class ViewStateHelper {
        public static void applyDefaults(AnnouncementInfoView viewState) {
            ErrorHandlingView.DefaultImpls.applyDefaults(viewState);
        }
    }
}
