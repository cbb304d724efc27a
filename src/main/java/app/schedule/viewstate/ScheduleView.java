/*
 * View contract for the schedule screen, joining MvpView with error and periods callbacks and
 * adding showCurrentPeriod.
 */
package app.schedule.viewstate;

import moxy.MvpView;

import app.base.ErrorView;
import app.base.PeriodsView;

public interface ScheduleView extends MvpView, ErrorView, PeriodsView {

    void showCurrentPeriod(int period);

    /**
     * Forwards handleError to ErrorView's shared default.
     */
    abstract class DefaultImpls {
        public static void handleError(ScheduleView view) {
            ErrorView.DefaultImpls.handleError(view);
        }
    }
}
