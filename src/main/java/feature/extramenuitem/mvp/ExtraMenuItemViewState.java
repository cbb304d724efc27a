/*
 * Records and delivers ExtraMenuItemView calls for Moxy. Each method wraps its arguments in a
 * command, queues it with beforeApply, calls the same method on every attached view and then calls
 * afterApply. When no view is attached, the method returns right after queuing, so the command
 * waits and is replayed on attach. ShowMessageCommand uses OneExecutionStateStrategy and runs
 * once; the other four commands use AddToEndSingleStrategy, which keeps only the latest command of
 * each type for replay.
 */
package feature.extramenuitem.mvp;

import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import app.snackbar.MessageType;

public class ExtraMenuItemViewState extends MvpViewState<ExtraMenuItemView> implements ExtraMenuItemView {

    @Override
    public void showStudents(List students, int id) {
        ShowStudentsCommand showStudentsCommand = new ShowStudentsCommand(students, id);
        // The command is queued before the view check so the call survives while no view is
        // attached.
        viewCommands.beforeApply(showStudentsCommand);

        // Returning here skips afterApply and leaves the command queued; this is what lets a
        // ShowMessageCommand run later, once a view attaches.
        if (hasNotView()) return;

        for (ExtraMenuItemView view : views) {
            view.showStudents(students, id);
        }

        viewCommands.afterApply(showStudentsCommand);
    }

    @Override
    public void handleError() {
        ExtraMenuItemViewState.HandleErrorCommand handleErrorCommand = new ExtraMenuItemViewState.HandleErrorCommand();
        viewCommands.beforeApply(handleErrorCommand);

        if (hasNotView()) return;

        for (ExtraMenuItemView view : views) {
            view.handleError();
        }

        viewCommands.afterApply(handleErrorCommand);
    }

    @Override
    public void updatePage(String text) {
        ExtraMenuItemViewState.UpdatePageCommand updatePageCommand = new ExtraMenuItemViewState.UpdatePageCommand(text);
        viewCommands.beforeApply(updatePageCommand);

        if (hasNotView()) return;

        for (ExtraMenuItemView view : views) {
            view.updatePage(text);
        }

        viewCommands.afterApply(updatePageCommand);
    }

    public class UpdatePageCommand extends ViewCommand<ExtraMenuItemView> {

        public final String page;

        public UpdatePageCommand(String page) {
            // Only the latest page text is kept for replay; earlier updatePage commands are
            // dropped.
            super("updatePage", AddToEndSingleStrategy.class);

            this.page = page;
        }

        @Override
        public void apply(ExtraMenuItemView view) {
            view.updatePage(page);
        }
    }

    public class ShowStudentsCommand extends ViewCommand<ExtraMenuItemView> {

        /**
         * The list is held by reference, so a replay shows the list as it is at replay time.
         */
        public final List students;
        public final int id;

        public ShowStudentsCommand(List students, int id) {
            super("showStudents", AddToEndSingleStrategy.class);

            this.students = students;
            this.id = id;
        }

        @Override
        public void apply(ExtraMenuItemView view) {
            view.showStudents(students, id);
        }
    }

    /**
     * A reattaching view receives handleError again; only a newer handleError replaces it in the
     * queue.
     */
    public class HandleErrorCommand extends ViewCommand<ExtraMenuItemView> {
        public HandleErrorCommand() {
            super("handleError", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(ExtraMenuItemView view) {
            view.handleError();
        }
    }

    public class ShowMessageCommand extends ViewCommand<ExtraMenuItemView> {

        public final MessageType messageType;

        public final String messageText;

        public ShowMessageCommand(MessageType messageType, String messageText) {
            // One-shot: after delivery afterApply drops it, so a reattached view does not show the
            // message again.
            super("showMessage", OneExecutionStateStrategy.class);
            this.messageType = messageType;
            this.messageText = messageText;
        }

        @Override
        public void apply(ExtraMenuItemView view) {
            view.showMessage(messageType, messageText);
        }
    }

    public class RestartApplicationCommand extends ViewCommand<ExtraMenuItemView> {

        public RestartApplicationCommand() {
            // This command is single-kept like the others, so a queued restart request is also
            // replayed to a view that attaches later.
            super("restartApplication", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(ExtraMenuItemView view) {
            view.restartApplication();
        }
    }

    @Override
    public void restartApplication() {
        RestartApplicationCommand restartApplicationCommand = new RestartApplicationCommand();
        viewCommands.beforeApply(restartApplicationCommand);

        if (hasNotView()) return;

        for (ExtraMenuItemView view : views) {
            view.restartApplication();
        }

        viewCommands.afterApply(restartApplicationCommand);
    }

    @Override
    public void showMessage(MessageType messageType, String messageText) {
        ShowMessageCommand showMessageCommand = new ShowMessageCommand(messageType, messageText);
        viewCommands.beforeApply(showMessageCommand);

        if (hasNotView()) return;

        for (ExtraMenuItemView view : views) {
            view.showMessage(messageType, messageText);
        }

        viewCommands.afterApply(showMessageCommand);
    }
}
