/*
 * Page data arrives through addData; the other three calls carry no data.
 */
package views;

import java.util.List;

import moxy.MvpView;

/**
 * A list screen that loads page after page.
 */
public interface PagingView extends MvpView {

    void addData(List data);

    void loadNextPage();

    void finishLoadingPage();

    void showError();
}
