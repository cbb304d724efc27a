/*
 * Records and forwards receivers screen commands using Moxy's view-state queue. Every method
 * builds a command and passes it to beforeApply so its strategy can update the queue. It then
 * calls the same method on each attached view and finishes with afterApply. With no view attached
 * the method returns after beforeApply, leaving the command to be replayed when a view attaches.
 * Only showMessage uses OneExecutionStateStrategy; all other commands keep their latest instance
 * queued.
 */
package receivers;

import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import model.ListItem;

import app.snackbar.MessageType;

public class ReceiversViewState extends MvpViewState<ReceiversView> implements ReceiversView {

    @Override
    public void updateItem(int index, ListItem listItem) {
        // Only the latest updateItem stays queued, whatever its index: after
        // displayReceivers(list), updateItem(2, a), updateItem(5, b) the queue holds the list
        // display and the index 5 update, so a view attaching later does not receive the index 2
        // change.
        UpdateItemCommand command = new UpdateItemCommand(index, listItem);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (ReceiversView view : views) view.updateItem(index, listItem);

        viewCommands.afterApply(command);
    }

    @Override
    public void handleError() {
        HandleErrorCommand command = new HandleErrorCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (ReceiversView view : views) view.handleError();

        viewCommands.afterApply(command);
    }

    @Override
    public void hideLoading() {
        HideLoadingCommand command = new HideLoadingCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (ReceiversView view : views) view.hideLoading();

        viewCommands.afterApply(command);
    }

    @Override
    public void showLoading() {
        // Show and hide loading are separate command classes, so both can sit in the queue and
        // replay order decides the result: showLoading, hideLoading, showLoading leaves hide then
        // show queued, and a newly attached view ends with loading visible.
        ShowLoadingCommand command = new ShowLoadingCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (ReceiversView view : views) view.showLoading();

        viewCommands.afterApply(command);
    }

    @Override
    public void displayReceivers(List<ListItem> pairs) {
        // Calling this again after an update removes the old display command and appends the new
        // one behind the queued update, so replay applies that update before the fresh list is
        // shown.
        DisplayReceiversCommand command = new DisplayReceiversCommand(pairs);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (ReceiversView view : views) view.displayReceivers(pairs);

        viewCommands.afterApply(command);
    }

    @Override
    public void restartApplication() {
        RestartApplicationCommand command = new RestartApplicationCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (ReceiversView view : views) view.restartApplication();

        viewCommands.afterApply(command);
    }

    @Override
    public void showMessage(MessageType messageType, String message) {
        ShowMessageCommand command = new ShowMessageCommand(messageType, message);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (ReceiversView view : views) view.showMessage(messageType, message);

        viewCommands.afterApply(command);
    }

    public class UpdateItemCommand extends ViewCommand<ReceiversView> {

        public final int index;
        public final ListItem listItem;

        public UpdateItemCommand(int index, ListItem listItem) {
            super("updateItem", AddToEndSingleStrategy.class);
            this.index = index;
            this.listItem = listItem;
        }

        @Override
        public void apply(ReceiversView mvpView) {
            mvpView.updateItem(index, listItem);
        }
    }

    public class ShowLoadingCommand extends ViewCommand<ReceiversView> {

        public ShowLoadingCommand() {
            super("showLoading", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(ReceiversView mvpView) {
            mvpView.showLoading();
        }
    }

    public class HideLoadingCommand extends ViewCommand<ReceiversView> {

        public HideLoadingCommand() {
            super("hideLoading", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(ReceiversView mvpView) {
            mvpView.hideLoading();
        }
    }

    public class HandleErrorCommand extends ViewCommand<ReceiversView> {

        public HandleErrorCommand() {
            super("handleError", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(ReceiversView mvpView) {
            mvpView.handleError();
        }
    }

    public class DisplayReceiversCommand extends ViewCommand<ReceiversView> {

        /**
         * Keeps the caller's list reference, so changes made to that list before a replay are what
         * the view receives.
         */
        public final List<ListItem> pairs;

        public DisplayReceiversCommand(List<ListItem> pairs) {
            super("displayReceivers", AddToEndSingleStrategy.class);
            this.pairs = pairs;
        }

        @Override
        public void apply(ReceiversView mvpView) {
            mvpView.displayReceivers(pairs);
        }
    }

    public class RestartApplicationCommand extends ViewCommand<ReceiversView> {

        public RestartApplicationCommand() {
            super("restartApplication", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(ReceiversView mvpView) {
            mvpView.restartApplication();
        }
    }

    public class ShowMessageCommand extends ViewCommand<ReceiversView> {

        public final MessageType messageType;
        public final String message;

        public ShowMessageCommand(MessageType messageType, String message) {
            // OneExecutionStateStrategy removes this command in afterApply, so a message reaches
            // the views attached now, or the first view to attach if there are none, and is not
            // replayed after that.
            super("showMessage", OneExecutionStateStrategy.class);
            this.messageType = messageType;
            this.message = message;
        }

        @Override
        public void apply(ReceiversView mvpView) {
            mvpView.showMessage(messageType, message);
        }
    }
}
