/*
 * Calls a week's schedule page takes: the rows to show and a change to one extra lesson's sign-up
 * by registerId, plus the inherited loading and error calls.
 */
package scheduleview;

import java.util.List;

import app.base.ErrorView;
import app.base.LoadingView;

import moxy.MvpView;

/**
 * View contract of a week's page of the schedule: its rows, loading, errors and the sign-up state
 * of an extra lesson.
 */
public interface SchedulePageView extends MvpView, ErrorView, LoadingView {

    void showSchedule(List schedule);

    void updateAppointment(String registerId, boolean isRegistered);
}
