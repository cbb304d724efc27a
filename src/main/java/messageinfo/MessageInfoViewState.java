/*
 * Sits between the presenter and the attached message screens. Each call becomes a command handed
 * to viewCommands first, then applied to every attached view, then marked applied with afterApply.
 * Progress and article commands use AddToEndSingleStrategy, so only the newest of each kind stays
 * queued for a view that attaches later; snackbar messages and restart use
 * OneExecutionStateStrategy and run once.
 */
package messageinfo;

import app.snackbar.MessageType;
import app.views.ArticleItem;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Moxy view state of MessageInfoView: each command is recorded first, so a view attached later
 * replays it, then forwarded to the views attached now.
 */
public class MessageInfoViewState extends MvpViewState<MessageInfoView> implements MessageInfoView {
    @Override
    public void showProgress() {
        ShowProgressCommand command = new ShowProgressCommand();
        // Queued before the view check, so the command is held even when no screen is attached.
        viewCommands.beforeApply(command);
        // With no attached view the loop and afterApply are skipped; the queued command is what
        // the next view receives.
        if (hasNotView()) return;
        for (MessageInfoView view : views) {
            view.showProgress();
        }
        // Runs only after every attached view has taken the call.
        viewCommands.afterApply(command);
    }

    @Override
    public void hideProgress() {
        HideProgressCommand command = new HideProgressCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (MessageInfoView view : views) {
            view.hideProgress();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showMessage(ArticleItem message) {
        // A separate command from ShowMessageCommand, because the two showMessage overloads need
        // different strategies: the article is kept for replay, a snackbar is not.
        ShowArticleCommand command = new ShowArticleCommand(message);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (MessageInfoView view : views) {
            view.showMessage(message);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showMessage(MessageType type, String text) {
        // Run once: after reaching a view it is not shown again when the screen reattaches.
        ShowMessageCommand command = new ShowMessageCommand(type, text);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (MessageInfoView view : views) {
            view.showMessage(type, text);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void restartApplication() {
        // Also run once, so a reattached screen does not restart the application a second time.
        RestartApplicationCommand command = new RestartApplicationCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (MessageInfoView view : views) {
            view.restartApplication();
        }
        viewCommands.afterApply(command);
    }

    /**
     * Each inner command's apply repeats the matching interface call on a view during replay.
     */
    public class ShowProgressCommand extends ViewCommand<MessageInfoView> {
        public ShowProgressCommand() {
            // Both progress commands carry the tag "progress"; the tag names the command and does
            // not merge show with hide.
            super("progress", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(MessageInfoView view) {
            view.showProgress();
        }
    }

    public class HideProgressCommand extends ViewCommand<MessageInfoView> {
        public HideProgressCommand() {
            super("progress", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(MessageInfoView view) {
            view.hideProgress();
        }
    }

    public class ShowArticleCommand extends ViewCommand<MessageInfoView> {
        /**
         * Kept so a view attached later is shown the same article.
         */
        public final ArticleItem message;

        public ShowArticleCommand(ArticleItem message) {
            super("showArticle", AddToEndSingleStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(MessageInfoView view) {
            view.showMessage(message);
        }
    }

    public class ShowMessageCommand extends ViewCommand<MessageInfoView> {
        /**
         * Type and text are captured at call time and passed unchanged to the view.
         */
        public final MessageType type;
        public final String text;

        public ShowMessageCommand(MessageType type, String text) {
            super("showMessage", OneExecutionStateStrategy.class);
            this.type = type;
            this.text = text;
        }

        @Override
        public void apply(MessageInfoView view) {
            view.showMessage(type, text);
        }
    }

    public class RestartApplicationCommand extends ViewCommand<MessageInfoView> {
        public RestartApplicationCommand() {
            super("restartApplication", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(MessageInfoView view) {
            view.restartApplication();
        }
    }
}
