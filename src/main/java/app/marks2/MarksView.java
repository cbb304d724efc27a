/*
 * Moxy view contract that adds showing a student list with a selected position to inherited
 * methods.
 */
package app.marks2;

import statement.StatementViewState;
import app.base.ErrorView;

import java.util.List;

import moxy.MvpView;

public interface MarksView extends MvpView, ErrorView, StatementViewState {
   void showStudents(List studentsData, int currentItem);
}
