/*
 * Marks-page view contract that adds lesson-marks display to the error and loading callbacks.
 */
package app.marks3;

import java.util.List;

import moxy.MvpView;

import app.base.LoadingView;
import app.base.ErrorView;

public interface MarksPageView extends MvpView, ErrorView, LoadingView {
    void showLessonsMarks(List list);
}
