/*
 * Screen contract for final grades: loading and error views plus methods to show a grades model
 * and a student list.
 */
package finalgrades;

import app.base.LoadingView;
import app.base.ErrorView;

import java.util.List;

import moxy.MvpView;

import viewmodel.FinalGradesViewModel;

public interface FinalGradesView extends MvpView, LoadingView, ErrorView {
    void showGrades(FinalGradesViewModel gradesViewModel);

    void showStudents(List studentsList, int position);
}
