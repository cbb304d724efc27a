/*
 * Moxy view state for the marks page. Each view method wraps its call in a command, records it in
 * the command queue, then forwards the call to every attached view. Because the command is queued
 * before the attach check, calls made while no view is attached are kept and replayed when a view
 * attaches. The strategy given to each command decides what the queue keeps: AddToEndSingle
 * replaces an earlier command of the same class, while OneExecution drops the command once it has
 * run.
 */
package app.marks3;

import java.util.List;

import app.snackbar.MessageType;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class MarksPageViewState extends MvpViewState<MarksPageView> implements MarksPageView {

    /**
     * Queued under AddToEndSingle, so after a restore the view receives at most one pending
     * handleError.
     */
    public class HandleErrorCommand extends ViewCommand<MarksPageView> {
        public HandleErrorCommand() {
            super("handleError", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(MarksPageView view) {
            view.handleError();
        }
    }

    @Override
    public void handleError() {
        HandleErrorCommand handleErrorCommand = new HandleErrorCommand();
        // Recording the command first means it survives even when the early return below skips
        // delivery.
        this.viewCommands.beforeApply(handleErrorCommand);
        if (hasNotView()) {
            return;
        }
        for (MarksPageView marksPageView : this.views) {
            marksPageView.handleError();
        }
        // Lets the strategy prune the queue after delivery; this step is skipped when no view was
        // attached.
        this.viewCommands.afterApply(handleErrorCommand);
    }

    public class ShowLessonsMarksCommand extends ViewCommand<MarksPageView> {
        public final List lessons;

        /**
         * The list reference is held and replayed to a reattached view. For example, two calls
         * with lists A and then B while detached leave only B queued, and B is shown once a view
         * attaches.
         */
        public ShowLessonsMarksCommand(List lessons) {
            super("showLessonsMarks", AddToEndSingleStrategy.class);
            this.lessons = lessons;
        }

        @Override
        public void apply(MarksPageView view) {
            view.showLessonsMarks(this.lessons);
        }
    }

    @Override
    public void showLessonsMarks(List lessons) {
        ShowLessonsMarksCommand showLessonsMarksCommand = new ShowLessonsMarksCommand(lessons);
        this.viewCommands.beforeApply(showLessonsMarksCommand);
        if (hasNotView()) {
            return;
        }
        for (MarksPageView marksPageView : this.views) {
            marksPageView.showLessonsMarks(lessons);
        }
        this.viewCommands.afterApply(showLessonsMarksCommand);
    }

    /**
     * hideLoading and showLoading are separate command classes, so both can stay queued. After
     * showLoading, hideLoading, showLoading, the queue holds hideLoading then showLoading, and a
     * reattached view ends up loading.
     */
    public class HideLoadingCommand extends ViewCommand<MarksPageView> {
        public HideLoadingCommand() {
            super("hideLoading", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(MarksPageView view) {
            view.hideLoading();
        }
    }

    @Override
    public void hideLoading() {
        HideLoadingCommand hideLoadingCommand = new HideLoadingCommand();
        this.viewCommands.beforeApply(hideLoadingCommand);
        if (hasNotView()) {
            return;
        }
        for (MarksPageView marksPageView : this.views) {
            marksPageView.hideLoading();
        }
        this.viewCommands.afterApply(hideLoadingCommand);
    }

    public class ShowLoadingCommand extends ViewCommand<MarksPageView> {
        public ShowLoadingCommand() {
            super("showLoading", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(MarksPageView view) {
            view.showLoading();
        }
    }

    @Override
    public void showLoading() {
        ShowLoadingCommand showLoadingCommand = new ShowLoadingCommand();
        this.viewCommands.beforeApply(showLoadingCommand);
        if (hasNotView()) {
            return;
        }
        for (MarksPageView marksPageView : this.views) {
            marksPageView.showLoading();
        }
        this.viewCommands.afterApply(showLoadingCommand);
    }

    /**
     * Kept in the queue like the other commands, so a view that attaches later is also asked to
     * restart.
     */
    public class RestartApplicationCommand extends ViewCommand<MarksPageView> {
        public RestartApplicationCommand() {
            super("restartApplication", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(MarksPageView view) {
            view.restartApplication();
        }
    }

    @Override
    public void restartApplication() {
        RestartApplicationCommand restartApplicationCommand = new RestartApplicationCommand();
        this.viewCommands.beforeApply(restartApplicationCommand);
        if (hasNotView()) {
            return;
        }
        for (MarksPageView marksPageView : this.views) {
            marksPageView.restartApplication();
        }
        this.viewCommands.afterApply(restartApplicationCommand);
    }

    public class ShowMessageCommand extends ViewCommand<MarksPageView> {
        public final MessageType messageType;
        public final String text;

        public ShowMessageCommand(MessageType messageType, String str) {
            // OneExecution: a message is delivered once and is not repeated on reattach. If no
            // view is attached, it waits in the queue and runs for the next view that attaches.
            super("showMessage", OneExecutionStateStrategy.class);
            this.messageType = messageType;
            this.text = str;
        }

        @Override
        public void apply(MarksPageView view) {
            view.showMessage(this.messageType, this.text);
        }
    }

    @Override
    public void showMessage(MessageType messageType, String text) {
        ShowMessageCommand showMessageCommand = new ShowMessageCommand(messageType, text);
        this.viewCommands.beforeApply(showMessageCommand);
        if (hasNotView()) {
            return;
        }
        for (MarksPageView marksPageView : this.views) {
            marksPageView.showMessage(messageType, text);
        }
        this.viewCommands.afterApply(showMessageCommand);
    }
}
