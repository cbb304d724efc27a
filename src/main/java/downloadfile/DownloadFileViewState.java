/*
 * Moxy view state for DownloadFileView, with one command class per method. Both commands use
 * OneExecutionStateStrategy, so a message or the jump to the main screen reaches a view once and
 * is not replayed after the view is recreated.
 */
package downloadfile;

import app.snackbar.MessageType;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Moxy view state of DownloadFileView: each command is recorded first, so a view attached later
 * replays it, then forwarded to the views attached now.
 */
public class DownloadFileViewState extends MvpViewState<DownloadFileView> implements DownloadFileView {
    @Override
    public void showMessage(MessageType type, String text) {
        ShowMessageCommand command = new ShowMessageCommand(type, text);
        // The command is stored before the view check, so a call made while no view is attached
        // waits and runs when a view attaches.
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (DownloadFileView view : views) {
            // Views are called directly here, while a later replay goes through the command's
            // apply; both make the same call, so changing one path means changing the other.
            view.showMessage(type, text);
        }
        viewCommands.afterApply(command);
    }

    /**
     * This is also reached through the interface's default restartApplication, which this class
     * does not override, so a restart request is recorded as an openMainScreen command.
     */
    @Override
    public void openMainScreen() {
        OpenMainScreenCommand command = new OpenMainScreenCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (DownloadFileView view : views) {
            view.openMainScreen();
        }
        viewCommands.afterApply(command);
    }

    public class ShowMessageCommand extends ViewCommand<DownloadFileView> {
        /**
         * Captured at call time, so a deferred delivery shows the same type and text.
         */
        public final MessageType type;
        public final String text;

        public ShowMessageCommand(MessageType type, String text) {
            super("showMessage", OneExecutionStateStrategy.class);
            this.type = type;
            this.text = text;
        }

        @Override
        public void apply(DownloadFileView view) {
            view.showMessage(type, text);
        }
    }

    public class OpenMainScreenCommand extends ViewCommand<DownloadFileView> {
        public OpenMainScreenCommand() {
            super("openMainScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(DownloadFileView view) {
            view.openMainScreen();
        }
    }
}
