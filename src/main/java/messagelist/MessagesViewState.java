/*
 * Turns every MessagesView call into one generic Command that carries the call as a lambda, and
 * sends all of them through a single apply path, so adding a call needs only one line. All
 * commands share OneExecutionStateStrategy.
 */
package messagelist;

import app.snackbar.MessageType;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Moxy's state of the messages section: each command reaches the view once, also one attached
 * later.
 */
public class MessagesViewState extends MvpViewState<MessagesView> implements MessagesView {

    @Override
    public void selectOutcomeTab() {
        apply(new Command("selectOutcomeTab", MessagesView::selectOutcomeTab));
    }

    @Override
    public void onMessageSent() {
        apply(new Command("onMessageSent", MessagesView::onMessageSent));
    }

    @Override
    public void showMessage(MessageType type, String text) {
        // The lambda captures type and text, so a delayed delivery shows the same snackbar.
        apply(new Command("showMessage", view -> view.showMessage(type, text)));
    }

    /**
     * Queued first; with no view attached the loop and afterApply are skipped and the command
     * waits for the next view.
     */
    private void apply(Command command) {
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (MessagesView view : views) {
            command.apply(view);
        }
        viewCommands.afterApply(command);
    }

    /**
     * Static and holding a Consumer, so one class serves every call; the tag only names the
     * command.
     */
    public static class Command extends ViewCommand<MessagesView> {
        public final java.util.function.Consumer<MessagesView> action;

        public Command(String tag, java.util.function.Consumer<MessagesView> action) {
            super(tag, OneExecutionStateStrategy.class);
            this.action = action;
        }

        @Override
        public void apply(MessagesView view) {
            action.accept(view);
        }
    }
}
