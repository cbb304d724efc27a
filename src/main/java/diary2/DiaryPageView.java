/*
 * Contract for a diary page screen: loading, error handling, and showing days.
 */
package diary2;

import java.util.List;

import moxy.MvpView;

import app.base.ErrorView;
import app.base.LoadingView;

public interface DiaryPageView extends MvpView, LoadingView, ErrorView {

    void showDiary(List days);

}
