/*
 * Moxy view state for ScheduleView: every view call is wrapped in a ViewCommand, queued in
 * viewCommands and sent to all attached views. beforeApply lets the command's strategy update the
 * queue, the call then goes to each view, and afterApply runs only if at least one view was
 * attached. With no view attached the command stays queued and is applied when a view attaches.
 * Most commands use AddToEndSingleStrategy and keep only the latest of each kind; showMessage uses
 * OneExecutionStateStrategy, so it is delivered once.
 */
package app.schedule.viewstate;

import java.util.Iterator;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import app.snackbar.MessageType;

public class ScheduleViewState extends MvpViewState<ScheduleView> implements ScheduleView {

    /**
     * AddToEndSingleStrategy removes an earlier command of the same class, so only the newest
     * handleError stays queued for replay.
     */
    public class HandleErrorCommand extends ViewCommand<ScheduleView> {
        public HandleErrorCommand() {
            super("handleError", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(ScheduleView scheduleView) {
            scheduleView.handleError();
        }
    }

    /**
     * Stays queued after it is applied, so a view that attaches after the call also receives
     * restartApplication.
     */
    public class RestartApplicationCommand extends ViewCommand<ScheduleView> {
        public RestartApplicationCommand() {
            super("restartApplication", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(ScheduleView scheduleView) {
            scheduleView.restartApplication();
        }
    }

    /**
     * Keeps the period so a later view gets the value from the most recent call; after calls with
     * 1 and then 2, only 2 is replayed.
     */
    public class ShowCurrentPeriodCommand extends ViewCommand<ScheduleView> {
        public final int period;

        public ShowCurrentPeriodCommand(int period) {
            super("showCurrentPeriod", AddToEndSingleStrategy.class);
            this.period = period;
        }

        @Override
        public void apply(ScheduleView scheduleView) {
            scheduleView.showCurrentPeriod(this.period);
        }
    }

    /**
     * OneExecutionStateStrategy drops the command once it has been applied, so a message is not
     * shown again when a view re-attaches.
     */
    public class ShowMessageCommand extends ViewCommand<ScheduleView> {
        public final MessageType messageType;
        public final String text;

        public ShowMessageCommand(MessageType messageType, String text) {
            super("showMessage", OneExecutionStateStrategy.class);
            this.messageType = messageType;
            this.text = text;
        }

        @Override
        public void apply(ScheduleView scheduleView) {
            scheduleView.showMessage(this.messageType, this.text);
        }
    }

    /**
     * Holds the WeeksInfo reference as given, so a replayed view receives that same object.
     */
    public class ShowPeriodsCommand extends ViewCommand<ScheduleView> {
        public final WeeksInfo periods;

        public ShowPeriodsCommand(WeeksInfo periods) {
            super("showPeriods", AddToEndSingleStrategy.class);
            this.periods = periods;
        }

        @Override
        public void apply(ScheduleView scheduleView) {
            scheduleView.showPeriods(this.periods);
        }
    }

    @Override
    public void handleError() {
        HandleErrorCommand handleErrorCommand = new HandleErrorCommand();
        // beforeApply runs before any view is called, so the queue holds the command even when no
        // view is attached.
        this.viewCommands.beforeApply(handleErrorCommand);
        // When no view is attached, both the loop and afterApply are skipped, and the command
        // waits in the queue until a view attaches.
        if (!hasNotView()) {
            Iterator<ScheduleView> it = this.views.iterator();
            while (it.hasNext()) {
                it.next().handleError();
            }
            // Runs once, after every attached view has handled the call, so the strategy can
            // finish with the command.
            this.viewCommands.afterApply(handleErrorCommand);
        }
    }

    @Override
    public void showCurrentPeriod(int period) {
        // Follows the same queue-then-dispatch steps as handleError, with the period kept in the
        // command for replay.
        ShowCurrentPeriodCommand showCurrentPeriodCommand = new ShowCurrentPeriodCommand(period);
        this.viewCommands.beforeApply(showCurrentPeriodCommand);
        if (!hasNotView()) {
            Iterator<ScheduleView> it = this.views.iterator();
            while (it.hasNext()) {
                it.next().showCurrentPeriod(period);
            }
            this.viewCommands.afterApply(showCurrentPeriodCommand);
        }
    }

    @Override
    public void showPeriods(WeeksInfo weeksInfo) {
        ShowPeriodsCommand showPeriodsCommand = new ShowPeriodsCommand(weeksInfo);
        this.viewCommands.beforeApply(showPeriodsCommand);
        if (!hasNotView()) {
            Iterator<ScheduleView> it = this.views.iterator();
            while (it.hasNext()) {
                it.next().showPeriods(weeksInfo);
            }
            this.viewCommands.afterApply(showPeriodsCommand);
        }
    }

    @Override
    public void restartApplication() {
        RestartApplicationCommand restartApplicationCommand = new RestartApplicationCommand();
        this.viewCommands.beforeApply(restartApplicationCommand);
        if (!hasNotView()) {
            Iterator<ScheduleView> it = this.views.iterator();
            while (it.hasNext()) {
                it.next().restartApplication();
            }
            this.viewCommands.afterApply(restartApplicationCommand);
        }
    }

    @Override
    public void showMessage(MessageType messageType, String text) {
        // If no view is attached, the message waits in the queue and is shown once to the next
        // view that attaches, then removed.
        ShowMessageCommand showMessageCommand = new ShowMessageCommand(messageType, text);
        this.viewCommands.beforeApply(showMessageCommand);
        if (!hasNotView()) {
            Iterator<ScheduleView> it = this.views.iterator();
            while (it.hasNext()) {
                it.next().showMessage(messageType, text);
            }
            this.viewCommands.afterApply(showMessageCommand);
        }
    }
}
