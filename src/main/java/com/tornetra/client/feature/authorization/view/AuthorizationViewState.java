/*
 * Every method wraps its arguments in a command, gives it to viewCommands.beforeApply, applies it
 * to each attached view and then calls afterApply. The strategy named in each command decides what
 * is kept for later views: AddToEndSingleStrategy keeps the field contents and loading state, and
 * OneExecutionStateStrategy runs messages and restarts once.
 */
package com.tornetra.client.feature.authorization.view;

import app.snackbar.MessageType;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Moxy view state of AuthorizationView: each command is recorded first, so a view attached
 * later replays it, then forwarded to the views attached now.
 */
public class AuthorizationViewState extends MvpViewState<AuthorizationView> implements AuthorizationView {

    @Override
    public void showAuthEntity(String school, String login) {
        ShowAuthEntityCommand command = new ShowAuthEntityCommand(school, login);
        viewCommands.beforeApply(command);
        // Returning before afterApply leaves the command in the queue. A one-execution message
        // sent with no view attached therefore runs once on the next attach instead of being lost.
        if (hasNotView()) return;
        for (AuthorizationView view : views) {
            view.showAuthEntity(school, login);
        }
        // Only after every view has run the command may the strategy drop it; one-execution
        // commands are removed here.
        viewCommands.afterApply(command);
    }

    @Override
    public void showLoading() {
        ShowLoadingCommand command = new ShowLoadingCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (AuthorizationView view : views) {
            view.showLoading();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void hideLoading() {
        HideLoadingCommand command = new HideLoadingCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (AuthorizationView view : views) {
            view.hideLoading();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showMessage(MessageType type, String text) {
        ShowMessageCommand command = new ShowMessageCommand(type, text);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (AuthorizationView view : views) {
            view.showMessage(type, text);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void restartApplication() {
        // restartApplication is inherited through ErrorView or LoadingView, since
        // AuthorizationView declares no such method.
        RestartApplicationCommand command = new RestartApplicationCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (AuthorizationView view : views) {
            view.restartApplication();
        }
        viewCommands.afterApply(command);
    }

    public class ShowAuthEntityCommand extends ViewCommand<AuthorizationView> {
        public final String school;
        public final String login;

        public ShowAuthEntityCommand(String school, String login) {
            // AddToEndSingleStrategy keeps only the newest showAuthEntity, so a view that attaches
            // again sees the last school and login.
            super("showAuthEntity", AddToEndSingleStrategy.class);
            this.school = school;
            this.login = login;
        }

        @Override
        public void apply(AuthorizationView view) {
            view.showAuthEntity(school, login);
        }
    }

    public class ShowLoadingCommand extends ViewCommand<AuthorizationView> {
        public ShowLoadingCommand() {
            super("loading", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(AuthorizationView view) {
            view.showLoading();
        }
    }

    public class HideLoadingCommand extends ViewCommand<AuthorizationView> {
        public HideLoadingCommand() {
            super("loading", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(AuthorizationView view) {
            view.hideLoading();
        }
    }

    public class ShowMessageCommand extends ViewCommand<AuthorizationView> {
        public final MessageType type;
        public final String text;

        public ShowMessageCommand(MessageType type, String text) {
            // Shown once and not replayed, so a recreated screen does not repeat an old snackbar.
            super("showMessage", OneExecutionStateStrategy.class);
            this.type = type;
            this.text = text;
        }

        @Override
        public void apply(AuthorizationView view) {
            view.showMessage(type, text);
        }
    }

    public class RestartApplicationCommand extends ViewCommand<AuthorizationView> {
        public RestartApplicationCommand() {
            // Runs once, like messages, so a reattached view never restarts the app again.
            super("restartApplication", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(AuthorizationView view) {
            view.restartApplication();
        }
    }
}
