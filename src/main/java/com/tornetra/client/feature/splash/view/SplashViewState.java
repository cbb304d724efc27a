package com.tornetra.client.feature.splash.view;

import app.snackbar.MessageType;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Moxy view state of SplashView: each command is recorded first, so a view attached later replays
 * it, then forwarded to the views attached now.
 */
public class SplashViewState extends MvpViewState<SplashView> implements SplashView {

    @Override
    public void showMessage(MessageType type, String text) {
        ShowMessageCommand command = new ShowMessageCommand(type, text);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (SplashView view : views) {
            view.showMessage(type, text);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void restartApplication() {
        RestartApplicationCommand command = new RestartApplicationCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (SplashView view : views) {
            view.restartApplication();
        }
        viewCommands.afterApply(command);
    }

    public class ShowMessageCommand extends ViewCommand<SplashView> {
        public final MessageType type;
        public final String text;

        public ShowMessageCommand(MessageType type, String text) {
            super("showMessage", OneExecutionStateStrategy.class);
            this.type = type;
            this.text = text;
        }

        @Override
        public void apply(SplashView view) {
            view.showMessage(type, text);
        }
    }

    public class RestartApplicationCommand extends ViewCommand<SplashView> {
        public RestartApplicationCommand() {
            super("restartApplication", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SplashView view) {
            view.restartApplication();
        }
    }
}
