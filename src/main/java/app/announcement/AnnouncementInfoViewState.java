/*
 * A proxy that sits between a presenter and the AnnouncementInfoView instances attached to it.
 * Each view method wraps its arguments in a ViewCommand and registers it with the command queue
 * through beforeApply. It then forwards the call to every attached view and reports the command
 * through afterApply. When no view is attached, the method returns after beforeApply, so the
 * command stays only in the queue until Moxy replays it on a view that attaches later. Five
 * commands use AddToEndSingleStrategy, and ShowMessageCommand uses OneExecutionStateStrategy.
 */
package app.announcement;

import java.util.Iterator;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import app.snackbar.MessageType;

import model.Announcement;

public class AnnouncementInfoViewState extends MvpViewState<AnnouncementInfoView> implements AnnouncementInfoView {
    @Override
    public void handleError() {
        AnnouncementInfoViewState.HandleErrorCommand handleErrorCommand = new AnnouncementInfoViewState.HandleErrorCommand();
        // The command is queued before the view check, so the call is kept even when no view is
        // attached yet.
        this.viewCommands.beforeApply(handleErrorCommand);
        // This early return skips both the forwarding loop and afterApply.
        if (this.hasNotView()) {
            return;
        }
        Iterator iterator = this.views.iterator();
        while(iterator.hasNext()) {
            AnnouncementInfoView view = (AnnouncementInfoView)iterator.next();
            view.handleError();
        }
        // afterApply runs once for the whole batch of views, not once per view.
        this.viewCommands.afterApply(handleErrorCommand);
    }

    @Override
    public void hideLoading() {
        AnnouncementInfoViewState.HideLoadingCommand hideLoadingCommand = new AnnouncementInfoViewState.HideLoadingCommand();
        this.viewCommands.beforeApply(hideLoadingCommand);
        if (this.hasNotView()) {
            return;
        }
        Iterator iterator = this.views.iterator();
        while(iterator.hasNext()) {
            AnnouncementInfoView view = (AnnouncementInfoView)iterator.next();
            view.hideLoading();
        }
        this.viewCommands.afterApply(hideLoadingCommand);
    }

    @Override
    public void showLoading() {
        AnnouncementInfoViewState.ShowLoadingCommand showLoadingCommand = new AnnouncementInfoViewState.ShowLoadingCommand();
        // ShowLoadingCommand and HideLoadingCommand are different command types, so a later
        // hideLoading does not remove a queued showLoading. On replay, both run in the order they
        // were queued.
        this.viewCommands.beforeApply(showLoadingCommand);
        if (this.hasNotView()) {
            return;
        }
        Iterator iterator = this.views.iterator();
        while(iterator.hasNext()) {
            AnnouncementInfoView view = (AnnouncementInfoView)iterator.next();
            view.showLoading();
        }
        this.viewCommands.afterApply(showLoadingCommand);
    }

    @Override
    public void showInfo(Announcement info) {
        AnnouncementInfoViewState.ShowInfoCommand showInfoCommand = new AnnouncementInfoViewState.ShowInfoCommand(info);
        // Only the newest showInfo survives in the queue, because its command replaces any earlier
        // ShowInfoCommand.
        this.viewCommands.beforeApply(showInfoCommand);
        if (this.hasNotView()) {
            return;
        }
        Iterator iterator = this.views.iterator();
        while(iterator.hasNext()) {
            AnnouncementInfoView view = (AnnouncementInfoView)iterator.next();
            view.showInfo(info);
        }
        this.viewCommands.afterApply(showInfoCommand);
    }

    @Override
    public void restartApplication() {
        AnnouncementInfoViewState.RestartApplicationCommand restartApplicationCommand = new AnnouncementInfoViewState.RestartApplicationCommand();
        this.viewCommands.beforeApply(restartApplicationCommand);
        if (this.hasNotView()) {
            return;
        }
        Iterator iterator = this.views.iterator();
        while(iterator.hasNext()) {
            AnnouncementInfoView view = (AnnouncementInfoView)iterator.next();
            view.restartApplication();
        }
        this.viewCommands.afterApply(restartApplicationCommand);
    }

    @Override
    public void showMessage(MessageType messageType, String message) {
        AnnouncementInfoViewState.ShowMessageCommand showMessageCommand = new AnnouncementInfoViewState.ShowMessageCommand(messageType, message);
        // This is the one method whose command uses OneExecutionStateStrategy, so it is not kept
        // for later replays once it has run.
        this.viewCommands.beforeApply(showMessageCommand);
        if (this.hasNotView()) {
            return;
        }
        Iterator iterator = this.views.iterator();
        while(iterator.hasNext()) {
            AnnouncementInfoView view = (AnnouncementInfoView)iterator.next();
            view.showMessage(messageType, message);
        }
        // Under OneExecutionStateStrategy, this afterApply is the step at which the message
        // command leaves the queue.
        this.viewCommands.afterApply(showMessageCommand);
    }

    public class HandleErrorCommand extends ViewCommand<AnnouncementInfoView> {
        public HandleErrorCommand() {
            // The string is the command's tag. AddToEndSingleStrategy removes an earlier queued
            // command of the same type and appends this one, so a newly attached view sees only
            // the latest handleError.
            super("handleError", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(AnnouncementInfoView mvpView) {
            mvpView.handleError();
        }
    }

    public class HideLoadingCommand extends ViewCommand<AnnouncementInfoView> {
        public HideLoadingCommand() {
            super("hideLoading", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(AnnouncementInfoView mvpView) {
            mvpView.hideLoading();
        }
    }

    public class ShowLoadingCommand extends ViewCommand<AnnouncementInfoView> {
        public ShowLoadingCommand() {
            super("showLoading", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(AnnouncementInfoView mvpView) {
            mvpView.showLoading();
        }
    }

    public class ShowInfoCommand extends ViewCommand<AnnouncementInfoView> {
        /**
         * This is the same reference that was passed to showInfo. It is held so the announcement
         * can be shown again when a view attaches later.
         */
        public final Announcement info;

        public ShowInfoCommand(Announcement info) {
            // Because an older queued showInfo is replaced, a reattached view shows only the most
            // recent announcement.
            super("showInfo", AddToEndSingleStrategy.class);
            this.info = info;
        }

        @Override
        public void apply(AnnouncementInfoView mvpView) {
            mvpView.showInfo(this.info);
        }
    }

    public class RestartApplicationCommand extends ViewCommand<AnnouncementInfoView> {
        public RestartApplicationCommand() {
            super("restartApplication", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(AnnouncementInfoView mvpView) {
            mvpView.restartApplication();
        }
    }

    public class ShowMessageCommand extends ViewCommand<AnnouncementInfoView> {
        public final MessageType messageType;
        public final String message;

        public ShowMessageCommand(MessageType messageType, String message) {
            // With OneExecutionStateStrategy the message is delivered once, either right away or
            // on the next attach, and is not repeated after that.
            super("showMessage", OneExecutionStateStrategy.class);
            this.messageType = messageType;
            this.message = message;
        }

        @Override
        public void apply(AnnouncementInfoView mvpView) {
            mvpView.showMessage(this.messageType, this.message);
        }
    }
}
