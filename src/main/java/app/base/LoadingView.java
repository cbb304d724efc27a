/*
 * Pair of calls that switch a screen's loading indicator on and off.
 */
package app.base;

import moxy.MvpView;

/**
 * A screen that shows a progress indicator while it loads.
 */
public interface LoadingView extends MvpView {

    void showLoading();

    void hideLoading();
}
