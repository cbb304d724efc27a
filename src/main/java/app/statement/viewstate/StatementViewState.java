/*
 * Moxy view state for StatementView. Each view method wraps its arguments in a ViewCommand, lets
 * viewCommands queue it by strategy in beforeApply, calls the same method on every attached view,
 * and calls afterApply only if a view was attached; otherwise the command waits in the queue for
 * the next view. State-like calls (title, table, periods, current period, loading, errors,
 * restart) use AddToEndSingleStrategy, which keeps the newest command of each class for replay.
 * Messages and both dialogs use OneExecutionStateStrategy, so each is applied once and then
 * dropped.
 */
package app.statement.viewstate;

import java.util.Iterator;
import java.util.List;

import app.snackbar.MessageType;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class StatementViewState extends MvpViewState<StatementView> implements StatementView {

    /**
     * Only the newest handleError is kept; it has no arguments, so replay simply calls
     * handleError() once.
     */
    public class HandleErrorCommand extends ViewCommand<StatementView> {
        public HandleErrorCommand() {
            super("handleError", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(StatementView statementView) {
            statementView.handleError();
        }
    }

    /**
     * Captures all seven arguments, so a view that attaches later rebuilds the whole table from
     * the last show call alone; the lists are held by reference.
     */
    public class ShowStatementCommand extends ViewCommand<StatementView> {
        public final List headers;
        public final List names;
        public final List marks;
        public final List totals;
        public final List periods;
        public final String title;
        /**
         * Passed on to the view exactly as received, null included.
         */
        public final Integer position;

        public ShowStatementCommand(List headers, List names, List marks, List totals, List periods, String title, Integer position) {
            super("show", AddToEndSingleStrategy.class);
            this.headers = headers;
            this.names = names;
            this.marks = marks;
            this.totals = totals;
            this.periods = periods;
            this.title = title;
            this.position = position;
        }

        @Override
        public void apply(StatementView statementView) {
            statementView.show(this.headers, this.names, this.marks, this.totals, this.periods, this.title, this.position);
        }
    }

    /**
     * A re-attached view gets the title, subtitle and caption from the most recent call.
     */
    public class ShowTitleCommand extends ViewCommand<StatementView> {
        public final String title;
        public final String subtitle;
        public final String caption;

        public ShowTitleCommand(String title, String subtitle, String caption) {
            super("showTitle", AddToEndSingleStrategy.class);
            this.title = title;
            this.subtitle = subtitle;
            this.caption = caption;
        }

        @Override
        public void apply(StatementView statementView) {
            statementView.showTitle(this.title, this.subtitle, this.caption);
        }
    }

    /**
     * One-shot: after a view has shown this dialog, re-attaching does not open it again.
     */
    public class ShowColumnOperationDialogCommand extends ViewCommand<StatementView> {
        public final String title;
        public final String subtitle;
        public final String description;
        public final List operations;

        public ShowColumnOperationDialogCommand(String title, String subtitle, String description, List operations) {
            super("showColumnOperationDialog", OneExecutionStateStrategy.class);
            this.title = title;
            this.subtitle = subtitle;
            this.description = description;
            this.operations = operations;
        }

        @Override
        public void apply(StatementView statementView) {
            statementView.showColumnOperationDialog(this.title, this.subtitle, this.description, this.operations);
        }
    }

    /**
     * This is a separate class from ShowLoadingCommand, so AddToEndSingleStrategy never removes
     * one in favour of the other. Both may sit in the queue, ordered by their latest calls, and
     * replay runs the later one last. For example, show, hide, show leaves hide and then show
     * queued, so a re-attached view ends with showLoading applied.
     */
    public class HideLoadingCommand extends ViewCommand<StatementView> {
        public HideLoadingCommand() {
            super("hideLoading", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(StatementView statementView) {
            statementView.hideLoading();
        }
    }

    /**
     * Stays queued after it is applied, so a view attached later also receives restartApplication.
     */
    public class RestartApplicationCommand extends ViewCommand<StatementView> {
        public RestartApplicationCommand() {
            super("restartApplication", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(StatementView statementView) {
            statementView.restartApplication();
        }
    }

    public class ShowLoadingCommand extends ViewCommand<StatementView> {
        public ShowLoadingCommand() {
            super("showLoading", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(StatementView statementView) {
            statementView.showLoading();
        }
    }

    /**
     * One-shot: a message issued while no view is attached waits in the queue, is shown to the
     * next view, then removed.
     */
    public class ShowMessageCommand extends ViewCommand<StatementView> {
        public final MessageType messageType;
        public final String text;

        public ShowMessageCommand(MessageType messageType, String text) {
            super("showMessage", OneExecutionStateStrategy.class);
            this.messageType = messageType;
            this.text = text;
        }

        @Override
        public void apply(StatementView statementView) {
            statementView.showMessage(this.messageType, this.text);
        }
    }

    /**
     * Stores the WeeksInfo reference it is given, so replay hands the view that same object.
     */
    public class ShowPeriodsCommand extends ViewCommand<StatementView> {
        public final WeeksInfo periods;

        public ShowPeriodsCommand(WeeksInfo weeksInfo) {
            super("showPeriods", AddToEndSingleStrategy.class);
            this.periods = weeksInfo;
        }

        @Override
        public void apply(StatementView statementView) {
            statementView.showPeriods(this.periods);
        }
    }

    /**
     * Carries all nine dialog arguments for a one-shot showEvaluationDialog. The fields are
     * declared in a different order from the constructor, but apply passes them back in the
     * interface's order.
     */
    public class ShowEvaluationDialogCommand extends ViewCommand<StatementView> {
        public final String comment;
        public final String currentValue;
        public final String hint;
        public final boolean isEditable;
        public final boolean isFinal;
        public final String subtitle;
        public final String title;
        public final String placeholder;
        public final List evaluations;

        public ShowEvaluationDialogCommand(String title, String subtitle, List evaluations, String currentValue, String comment, boolean isEditable, String hint, String placeholder, boolean isFinal) {
            super("showEvaluationDialog", OneExecutionStateStrategy.class);
            this.title = title;
            this.subtitle = subtitle;
            this.evaluations = evaluations;
            this.currentValue = currentValue;
            this.comment = comment;
            this.isEditable = isEditable;
            this.hint = hint;
            this.placeholder = placeholder;
            this.isFinal = isFinal;
        }

        @Override
        public void apply(StatementView statementView) {
            statementView.showEvaluationDialog(this.title, this.subtitle, this.evaluations, this.currentValue, this.comment, this.isEditable, this.hint, this.placeholder, this.isFinal);
        }
    }

    /**
     * beforeApply comes first, so the queue is updated whether or not a view is attached.
     */
    @Override
    public void handleError() {
        HandleErrorCommand handleErrorCommand = new HandleErrorCommand();
        this.viewCommands.beforeApply(handleErrorCommand);
        // With no attached view, the loop and afterApply are skipped, and the command is applied
        // later, when a view attaches.
        if (!hasNotView()) {
            Iterator<StatementView> it = this.views.iterator();
            while (it.hasNext()) {
                it.next().handleError();
            }
            // afterApply runs after every view has handled the call; for one-shot commands this is
            // the step that removes them from the queue.
            this.viewCommands.afterApply(handleErrorCommand);
        }
    }

    @Override
    public void showLoading() {
        // Paired with hideLoading; HideLoadingCommand describes how the two are ordered in the
        // queue.
        ShowLoadingCommand showLoadingCommand = new ShowLoadingCommand();
        this.viewCommands.beforeApply(showLoadingCommand);
        if (!hasNotView()) {
            Iterator<StatementView> it = this.views.iterator();
            while (it.hasNext()) {
                it.next().showLoading();
            }
            this.viewCommands.afterApply(showLoadingCommand);
        }
    }

    @Override
    public void hideLoading() {
        HideLoadingCommand hideLoadingCommand = new HideLoadingCommand();
        this.viewCommands.beforeApply(hideLoadingCommand);
        if (!hasNotView()) {
            Iterator<StatementView> it = this.views.iterator();
            while (it.hasNext()) {
                it.next().hideLoading();
            }
            this.viewCommands.afterApply(hideLoadingCommand);
        }
    }

    @Override
    public void showCurrentPeriod(int period) {
        // ShowCurrentPeriodCommand, declared at the end of the class, keeps the int period for
        // replay.
        ShowCurrentPeriodCommand showCurrentPeriodCommand = new ShowCurrentPeriodCommand(period);
        this.viewCommands.beforeApply(showCurrentPeriodCommand);
        if (!hasNotView()) {
            Iterator<StatementView> it = this.views.iterator();
            while (it.hasNext()) {
                it.next().showCurrentPeriod(period);
            }
            this.viewCommands.afterApply(showCurrentPeriodCommand);
        }
    }

    @Override
    public void showTitle(String title, String subtitle, String caption) {
        // Replaces any queued title command, so only the last three strings are replayed.
        ShowTitleCommand showTitleCommand = new ShowTitleCommand(title, subtitle, caption);
        this.viewCommands.beforeApply(showTitleCommand);
        if (!hasNotView()) {
            Iterator<StatementView> it = this.views.iterator();
            while (it.hasNext()) {
                it.next().showTitle(title, subtitle, caption);
            }
            this.viewCommands.afterApply(showTitleCommand);
        }
    }

    @Override
    public void showColumnOperationDialog(String title, String subtitle, String description, List operations) {
        // One-shot dialog: if it is called with no view attached, it opens once on the next view
        // that attaches.
        ShowColumnOperationDialogCommand showColumnOperationDialogCommand = new ShowColumnOperationDialogCommand(title, subtitle, description, operations);
        this.viewCommands.beforeApply(showColumnOperationDialogCommand);
        if (!hasNotView()) {
            Iterator<StatementView> it = this.views.iterator();
            while (it.hasNext()) {
                it.next().showColumnOperationDialog(title, subtitle, description, operations);
            }
            this.viewCommands.afterApply(showColumnOperationDialogCommand);
        }
    }

    @Override
    public void show(List headers, List names, List marks, List totals, List periods, String title, Integer position) {
        // Attached views get the arguments directly now; views that attach later get the same
        // references from the queued command.
        ShowStatementCommand showStatementCommand = new ShowStatementCommand(headers, names, marks, totals, periods, title, position);
        this.viewCommands.beforeApply(showStatementCommand);
        if (!hasNotView()) {
            Iterator<StatementView> it = this.views.iterator();
            while (it.hasNext()) {
                it.next().show(headers, names, marks, totals, periods, title, position);
            }
            this.viewCommands.afterApply(showStatementCommand);
        }
    }

    @Override
    public void showPeriods(WeeksInfo weeksInfo) {
        // The newest periods command replaces the older one, so replay sends only the latest
        // WeeksInfo.
        ShowPeriodsCommand showPeriodsCommand = new ShowPeriodsCommand(weeksInfo);
        this.viewCommands.beforeApply(showPeriodsCommand);
        if (!hasNotView()) {
            Iterator<StatementView> it = this.views.iterator();
            while (it.hasNext()) {
                it.next().showPeriods(weeksInfo);
            }
            this.viewCommands.afterApply(showPeriodsCommand);
        }
    }

    @Override
    public void restartApplication() {
        // Queued under AddToEndSingleStrategy like the other state calls, not as a one-shot
        // command.
        RestartApplicationCommand restartApplicationCommand = new RestartApplicationCommand();
        this.viewCommands.beforeApply(restartApplicationCommand);
        if (!hasNotView()) {
            Iterator<StatementView> it = this.views.iterator();
            while (it.hasNext()) {
                it.next().restartApplication();
            }
            this.viewCommands.afterApply(restartApplicationCommand);
        }
    }

    @Override
    public void showMessage(MessageType messageType, String text) {
        ShowMessageCommand showMessageCommand = new ShowMessageCommand(messageType, text);
        // Same dispatch steps as the other methods; only the one-shot strategy makes this command
        // leave the queue after afterApply.
        this.viewCommands.beforeApply(showMessageCommand);
        if (!hasNotView()) {
            Iterator<StatementView> it = this.views.iterator();
            while (it.hasNext()) {
                it.next().showMessage(messageType, text);
            }
            this.viewCommands.afterApply(showMessageCommand);
        }
    }

    /**
     * Holds the period so that only the newest value is replayed; after calls with 3 and then 5,
     * only 5 remains queued.
     */
    public class ShowCurrentPeriodCommand extends ViewCommand<StatementView> {
        public final int period;

        public ShowCurrentPeriodCommand(int period) {
            super("showCurrentPeriod", AddToEndSingleStrategy.class);
            this.period = period;
        }

        @Override
        public void apply(StatementView statementView) {
            statementView.showCurrentPeriod(this.period);
        }
    }

    @Override
    public void showEvaluationDialog(String title, String subtitle, List evaluations, String currentValue, String comment, boolean isEditable, String hint, String placeholder, boolean isFinal) {
        // The booleans are captured by value, so a later replay uses the isEditable and isFinal
        // passed in this call.
        ShowEvaluationDialogCommand showEvaluationDialogCommand = new ShowEvaluationDialogCommand(title, subtitle, evaluations, currentValue, comment, isEditable, hint, placeholder, isFinal);
        this.viewCommands.beforeApply(showEvaluationDialogCommand);
        if (!hasNotView()) {
            Iterator<StatementView> it = this.views.iterator();
            while (it.hasNext()) {
                it.next().showEvaluationDialog(title, subtitle, evaluations, currentValue, comment, isEditable, hint, placeholder, isFinal);
            }
            this.viewCommands.afterApply(showEvaluationDialogCommand);
        }
    }
}
