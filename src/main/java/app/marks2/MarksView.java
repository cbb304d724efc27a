package app.marks2;

import a4.StatementViewState;
import a4.StudentsButtonsListener;

import java.util.List;

import moxy.MvpView;

/**
 * Marks screen view, combining the students buttons listener, statement view state and the student
 * list display.
 */
public interface MarksView extends MvpView, StudentsButtonsListener, StatementViewState {
   void showStudents(List studentsData, int currentItem);
}
