/*
 * Records and delivers MessageListView calls for Moxy. Each method wraps its call in a command,
 * queues it with beforeApply, forwards it to every attached view and then calls afterApply; with
 * no view attached it returns right after queuing. The command strategies decide what a reattached
 * view gets back. addData and insertOrUpdateMessage use AddToEndStrategy and accumulate in order.
 * finishLoadingPage and showMessage use OneExecutionStateStrategy and run once. The remaining six
 * commands use AddToEndSingleStrategy and keep only the newest of each type. handleError and
 * showError share one command.
 */
package feature.messagelist.mvp;

import java.util.List;

import app.views.ArticleItem;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.AddToEndStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import app.snackbar.MessageType;

public class MessageListViewState extends MvpViewState<MessageListView> implements MessageListView {

    @Override
    public void showLoading() {
        MessageListViewState.ShowLoadingCommand showLoadingCommand = new MessageListViewState.ShowLoadingCommand();
        // The command is queued before the view check so the loading state is restored on attach.
        viewCommands.beforeApply(showLoadingCommand);

        // Returning before afterApply keeps the command queued for a view that attaches later.
        if (hasNotView()) return;

        for (MessageListView view : views) {
            view.showLoading();
        }

        viewCommands.afterApply(showLoadingCommand);
    }

    @Override
    public void addData(List data) {
        MessageListViewState.AddDataCommand addDataCommand = new MessageListViewState.AddDataCommand(data);
        // Each page is queued under AddToEndStrategy, so after a reattach all pages are re-added
        // in arrival order.
        viewCommands.beforeApply(addDataCommand);

        if (hasNotView()) return;

        for (MessageListView view : views) {
            view.addData(data);
        }

        viewCommands.afterApply(addDataCommand);
    }

    @Override
    public void finishLoadingPage() {
        // One-shot: it is delivered once, then dropped by afterApply. If no view is attached, it
        // stays queued and runs once on attach.
        MessageListViewState.FinishLoadingPageCommand finishLoadingPageCommand = new MessageListViewState.FinishLoadingPageCommand();
        viewCommands.beforeApply(finishLoadingPageCommand);

        if (hasNotView()) return;

        for (MessageListView view : views) {
            view.finishLoadingPage();
        }

        viewCommands.afterApply(finishLoadingPageCommand);
    }

    @Override
    public void hideLoading() {
        // ShowLoading and HideLoading are separate types; each is kept once and moved to the end
        // when repeated, so whichever came last is replayed last. For example, show, hide, show
        // replays as hide then show, leaving loading visible.
        MessageListViewState.HideLoadingCommand hideLoadingCommand = new HideLoadingCommand();
        viewCommands.beforeApply(hideLoadingCommand);

        if (hasNotView()) return;

        for (MessageListView view : views) {
            view.hideLoading();
        }

        viewCommands.afterApply(hideLoadingCommand);
    }

    /** The ErrorHandler's news of an error: the list shows it (its command is named so). */
    @Override
    public void handleError() {
        showError();
    }

    @Override
    public void showError() {
        // The command replays as showError, so an error reported through either entry point comes
        // back as showError, and a newer one replaces an older one.
        MessageListViewState.HandleErrorCommand handleErrorCommand = new MessageListViewState.HandleErrorCommand();
        viewCommands.beforeApply(handleErrorCommand);

        if (hasNotView()) return;

        for (MessageListView view : views) {
            view.showError();
        }

        viewCommands.afterApply(handleErrorCommand);
    }

    @Override
    public void loadNextPage() {
        // The command is kept for replay, so a reattaching view is sent loadNextPage again.
        MessageListViewState.LoadNextPageCommand loadNextPageCommand = new MessageListViewState.LoadNextPageCommand();
        viewCommands.beforeApply(loadNextPageCommand);

        if (hasNotView()) return;

        for (MessageListView view : views) {
            view.loadNextPage();
        }

        viewCommands.afterApply(loadNextPageCommand);
    }

    /**
     * Under AddToEnd every upsert is kept, so after reattach each single-message update is
     * replayed in order.
     */
    @Override
    public void insertOrUpdateMessage(ArticleItem message) {
            MessageListViewState.InsertOrUpdateMessageCommand insertOrUpdateMessageCommand = new MessageListViewState.InsertOrUpdateMessageCommand(message);
            viewCommands.beforeApply(insertOrUpdateMessageCommand);

            if (hasNotView()) return;

            for (MessageListView view : views) {
                view.insertOrUpdateMessage(message);
            }

            viewCommands.afterApply(insertOrUpdateMessageCommand);
    }

    /**
     * Every upsert is kept in the queue, so a new one does not replace the previous one whichever
     * message it was for.
     */
    public class InsertOrUpdateMessageCommand extends ViewCommand<MessageListView> {

        public final ArticleItem message;

        public InsertOrUpdateMessageCommand(ArticleItem message) {
            super("insertOrUpdateMessage", AddToEndStrategy.class);

            this.message = message;
        }

        @Override
        public void apply(MessageListView view) {
            view.insertOrUpdateMessage(message);
        }
    }
    @Override
    public void clearData() {
        MessageListViewState.ClearDataCommand clearDataCommand = new MessageListViewState.ClearDataCommand();
        // Clears are single-kept, but data commands queued before them remain, so replay runs them
        // in order. For example, addData(A), clearData, addData(B) replays to a list holding only
        // B.
        viewCommands.beforeApply(clearDataCommand);

        if (hasNotView()) return;

        for (MessageListView view : views) {
            view.clearData();
        }

        viewCommands.afterApply(clearDataCommand);
    }

    public class HandleErrorCommand extends ViewCommand<MessageListView> {
        public HandleErrorCommand() {
            super("handleError", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(MessageListView view) {
            // Replay calls showError, not handleError, which matches what showError sends live.
            view.showError();
        }
    }

    public class RestartApplicationCommand extends ViewCommand<MessageListView> {

        public RestartApplicationCommand() {
            // The command is single-kept, so a restart request is replayed to any view that
            // attaches later.
            super("restartApplication", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(MessageListView view) {
            view.restartApplication();
        }
    }

    public class ClearDataCommand extends ViewCommand<MessageListView> {

        public ClearDataCommand() {
            super("clearData", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(MessageListView view) {
            view.clearData();
        }
    }

    public class ShowLoadingCommand extends ViewCommand<MessageListView> {

        public ShowLoadingCommand() {
            super("showLoading", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(MessageListView view) {
            view.showLoading();
        }
    }

    public class HideLoadingCommand extends ViewCommand<MessageListView> {

        public HideLoadingCommand() {
            super("hideLoading", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(MessageListView view) {
            view.hideLoading();
        }
    }

    public class AddDataCommand extends ViewCommand<MessageListView> {

        /**
         * The list is held by reference; the view receives the list's contents as they are at
         * replay time.
         */
        public final List data;

        public AddDataCommand(List data) {
            super("addData", AddToEndStrategy.class);
            this.data = data;
        }

        @Override
        public void apply(MessageListView view) {
            view.addData(data);
        }
    }

    public class LoadNextPageCommand extends ViewCommand<MessageListView> {

        public LoadNextPageCommand() {
            super("loadNextPage", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(MessageListView view) {
            view.loadNextPage();
        }
    }

    public class FinishLoadingPageCommand extends ViewCommand<MessageListView> {

        public FinishLoadingPageCommand() {
            super("finishLoadingPage", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(MessageListView view) {
            view.finishLoadingPage();
        }
    }

    public class ShowMessageCommand extends ViewCommand<MessageListView> {

        public final MessageType messageType;

        public final String messageText;

        public ShowMessageCommand(MessageType messageType, String messageText) {
            // One-shot, so once delivered, a message is not shown again after a reattach.
            super("showMessage", OneExecutionStateStrategy.class);
            this.messageType = messageType;
            this.messageText = messageText;
        }

        @Override
        public void apply(MessageListView view) {
            view.showMessage(messageType, messageText);
        }
    }

    @Override
    public void restartApplication() {
        MessageListViewState.RestartApplicationCommand restartApplicationCommand = new MessageListViewState.RestartApplicationCommand();
        viewCommands.beforeApply(restartApplicationCommand);

        if (hasNotView()) return;

        for (MessageListView view : views) {
            view.restartApplication();
        }

        viewCommands.afterApply(restartApplicationCommand);
    }

    @Override
    public void showMessage(MessageType messageType, String messageText) {
        MessageListViewState.ShowMessageCommand showMessageCommand = new MessageListViewState.ShowMessageCommand(messageType, messageText);
        viewCommands.beforeApply(showMessageCommand);

        if (hasNotView()) return;

        for (MessageListView view : views) {
            view.showMessage(messageType, messageText);
        }

        viewCommands.afterApply(showMessageCommand);
    }
}
