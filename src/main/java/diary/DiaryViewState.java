/*
 * Records and forwards diary screen commands using Moxy's view-state queue. Each view method wraps
 * its arguments in a command object and lets the queue apply that command's strategy. It then
 * forwards the call to every attached view and lets the queue finish the command. Commands
 * recorded while no view is attached stay queued and are replayed when a view attaches, so the
 * screen can be restored after it is recreated.
 */
package diary;

import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import app.snackbar.MessageType;

public class DiaryViewState extends MvpViewState<DiaryView> implements DiaryView {

    @Override
    public void handleError() {
        HandleErrorCommand command = new HandleErrorCommand();
        viewCommands.beforeApply(command);

        // With no view attached the method returns right after beforeApply, so the command stays
        // queued for replay and afterApply is skipped; for showMessage this means the message goes
        // once to the next view that attaches.
        if (hasNotView()) return;

        // Forwarding comes before afterApply, so a OneExecutionStateStrategy command leaves the
        // queue only after every attached view has received it.
        for (DiaryView view : views) view.handleError();

        viewCommands.afterApply(command);
    }

    @Override
    public void showStudents(List students, int student) {
        // Example: showStudents(listA, 0) then showStudents(listB, 2) leaves only the second
        // command queued, because AddToEndSingleStrategy drops the earlier command of the same
        // class and appends the new one; a view attaching later sees listB with index 2.
        showStudentsCommand command = new showStudentsCommand(students, student);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (DiaryView view : views) view.showStudents(students, student);

        viewCommands.afterApply(command);
    }

    @Override
    public void showCurrentPeriod(int periodIndex) {
        showCurrentPeriodCommand command = new showCurrentPeriodCommand(periodIndex);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (DiaryView view : views) view.showCurrentPeriod(periodIndex);

        viewCommands.afterApply(command);
    }

    @Override
    public void showPeriods(WeeksInfo weeks) {
        ShowPeriodsCommand command = new ShowPeriodsCommand(weeks);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (DiaryView view : views) view.showPeriods(weeks);

        viewCommands.afterApply(command);
    }

    @Override
    public void restartApplication() {
        RestartApplicationCommand command = new RestartApplicationCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (DiaryView view : views) view.restartApplication();

        viewCommands.afterApply(command);
    }

    @Override
    public void showMessage(MessageType messageType, String message) {
        showMessageCommand command = new showMessageCommand(messageType, message);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (DiaryView view : views) view.showMessage(messageType, message);

        viewCommands.afterApply(command);
    }

    /**
     * Keeps the caller's list reference, so changes made to that list before a replay are what the
     * view receives.
     */
    public class showStudentsCommand extends ViewCommand<DiaryView> {

        public final List students;
        public final int student;

        public showStudentsCommand(List students, int student) {
            super("showStudents", AddToEndSingleStrategy.class);
            this.students = students;
            this.student = student;
        }

        @Override
        public void apply(DiaryView mvpView) {
            mvpView.showStudents(students, student);
        }
    }

    public class showCurrentPeriodCommand extends ViewCommand<DiaryView> {

        public final int periodIndex;

        public showCurrentPeriodCommand(int periodIndex) {
            super("showCurrentPeriod", AddToEndSingleStrategy.class);
            this.periodIndex = periodIndex;
        }

        @Override
        public void apply(DiaryView mvpView) {
            mvpView.showCurrentPeriod(periodIndex);
        }
    }

    public class HandleErrorCommand extends ViewCommand<DiaryView> {

        public HandleErrorCommand() {
            super("handleError", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(DiaryView mvpView) {
            mvpView.handleError();
        }
    }

    public class RestartApplicationCommand extends ViewCommand<DiaryView> {

        /**
         * AddToEndSingleStrategy keeps this command queued once issued, so it is reapplied to each
         * view that attaches later.
         */
        public RestartApplicationCommand() {
            super("restartApplication", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(DiaryView mvpView) {
            mvpView.restartApplication();
        }
    }

    /**
     * The only command here using OneExecutionStateStrategy, so a message is dropped from the
     * queue after it has been shown and is not replayed; every other command keeps its latest
     * instance queued.
     */
    public class showMessageCommand extends ViewCommand<DiaryView> {

        public final MessageType messageType;
        public final String message;

        public showMessageCommand(MessageType messageType, String message) {
            super("showMessage", OneExecutionStateStrategy.class);
            this.messageType = messageType;
            this.message = message;
        }

        @Override
        public void apply(DiaryView mvpView) {
            mvpView.showMessage(messageType, message);
        }
    }

    public class ShowPeriodsCommand extends ViewCommand<DiaryView> {

        public final WeeksInfo weeks;

        public ShowPeriodsCommand(WeeksInfo weeks) {
            super("showPeriods", AddToEndSingleStrategy.class);
            this.weeks = weeks;
        }

        @Override
        public void apply(DiaryView mvpView) {
            mvpView.showPeriods(weeks);
        }
    }
}
