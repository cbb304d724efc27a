/*
 * View contract for the statement screen: MvpView plus error, periods and loading callbacks, with
 * methods to show the title, the statement table and its current period, and two dialogs.
 */
package app.statement.viewstate;

import app.base.ErrorView;
import app.base.LoadingView;
import app.base.PeriodsView;

import java.util.List;

import moxy.MvpView;

public interface StatementView extends MvpView, ErrorView, PeriodsView, LoadingView {

    void showCurrentPeriod(int period);

    void showTitle(String title, String subtitle, String caption);

    void showColumnOperationDialog(String title, String subtitle, String description, List operations);

    /**
     * Delivers the whole table in one call, with headers, names, marks and totals as separate raw
     * lists; position is a boxed Integer, unlike the int in showCurrentPeriod.
     */
    void show(List headers, List names, List marks, List totals, List periods, String title, Integer position);

    void showEvaluationDialog(String title, String subtitle, List evaluations, String currentValue, String comment, boolean isEditable, String hint, String placeholder, boolean isFinal);

    /**
     * Forwards handleError to ErrorView's shared default.
     */
    abstract class DefaultImpls {
        public static void handleError(StatementView view) {
            ErrorView.DefaultImpls.handleError(view);
        }
    }
}
