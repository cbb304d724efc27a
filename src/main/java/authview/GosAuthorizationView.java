/*
 * Moxy view with progress calls, ErrorView's error calls, and a resetView that does nothing by
 * default.
 */
package authview;

import app.base.ErrorView;

import moxy.MvpView;

/**
 * The state-services sign-in screen: its page's progress and the errors of the sign-in.
 */
public interface GosAuthorizationView extends MvpView, ErrorView {
    void showProgress();

    void hideProgress();

    default void resetView() {
    }
}
