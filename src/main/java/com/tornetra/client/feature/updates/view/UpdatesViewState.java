/*
 * Stands between UpdatesPresenter and its views: every UpdatesView call becomes a ViewCommand that
 * goes through viewCommands and is applied to each attached view. Each command's strategy and tag
 * decide what a later view is replayed. That is the latest student list, every page in order and
 * the latest loading state. Messages, page errors and restarts are run once only.
 */
package com.tornetra.client.feature.updates.view;

import app.snackbar.MessageType;

import java.util.List;

import model.ListItem2;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.AddToEndStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Moxy view state of UpdatesView: each command is recorded first, so a view attached later replays
 * it (the pages in order), then forwarded to the views attached now.
 */
public class UpdatesViewState extends MvpViewState<UpdatesView> implements UpdatesView {
    @Override
    public void showStudents(List<String> names, int position) {
        ShowStudentsCommand command = new ShowStudentsCommand(names, position);
        // beforeApply runs before the view check, so the command is recorded even when no view is
        // attached; hasNotView then returns early and afterApply is skipped.
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (UpdatesView view : views) {
            view.showStudents(names, position);
        }
        // afterApply lets the strategy drop a command once it has run; with AddToEndSingleStrategy
        // it stays for replay.
        viewCommands.afterApply(command);
    }

    @Override
    public void showPage(List<ListItem2> items, boolean firstPage) {
        ShowPageCommand command = new ShowPageCommand(items, firstPage);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (UpdatesView view : views) {
            view.showPage(items, firstPage);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showLoading(boolean firstPage) {
        ShowLoadingCommand command = new ShowLoadingCommand(firstPage);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (UpdatesView view : views) {
            view.showLoading(firstPage);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void hideLoading() {
        HideLoadingCommand command = new HideLoadingCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (UpdatesView view : views) {
            view.hideLoading();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showPageError(boolean firstPage) {
        ShowPageErrorCommand command = new ShowPageErrorCommand(firstPage);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (UpdatesView view : views) {
            view.showPageError(firstPage);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showMessage(MessageType type, String text) {
        // With OneExecutionStateStrategy the command is kept only until a view has applied it, so
        // a message sent while detached shows once on the next attach.
        ShowMessageCommand command = new ShowMessageCommand(type, text);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (UpdatesView view : views) {
            view.showMessage(type, text);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void restartApplication() {
        RestartApplicationCommand command = new RestartApplicationCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (UpdatesView view : views) {
            view.restartApplication();
        }
        viewCommands.afterApply(command);
    }

    /**
     * AddToEndSingleStrategy drops any earlier showStudents command, so only the latest list and
     * position are replayed.
     */
    public class ShowStudentsCommand extends ViewCommand<UpdatesView> {
        public final List<String> names;
        public final int position;

        public ShowStudentsCommand(List<String> names, int position) {
            super("showStudents", AddToEndSingleStrategy.class);
            this.names = names;
            this.position = position;
        }

        @Override
        public void apply(UpdatesView view) {
            view.showStudents(names, position);
        }
    }

    public class ShowPageCommand extends ViewCommand<UpdatesView> {
        public final List<ListItem2> items;
        public final boolean firstPage;

        public ShowPageCommand(List<ListItem2> items, boolean firstPage) {
            // AddToEndStrategy keeps every page. Example: pages 1 and 2 load, then a reload's page
            // 1. A new view replays page 1, page 2 and the new page 1, and that last one clears
            // the first two because firstPage is true.
            super("showPage", AddToEndStrategy.class);
            this.items = items;
            this.firstPage = firstPage;
        }

        @Override
        public void apply(UpdatesView view) {
            view.showPage(items, firstPage);
        }
    }

    public class ShowLoadingCommand extends ViewCommand<UpdatesView> {
        public final boolean firstPage;

        public ShowLoadingCommand(boolean firstPage) {
            // Shares the tag "loading" with HideLoadingCommand, so under AddToEndSingleStrategy
            // each replaces the other and only the latest loading state is replayed.
            super("loading", AddToEndSingleStrategy.class);
            this.firstPage = firstPage;
        }

        @Override
        public void apply(UpdatesView view) {
            view.showLoading(firstPage);
        }
    }

    public class HideLoadingCommand extends ViewCommand<UpdatesView> {
        public HideLoadingCommand() {
            // Same tag as ShowLoadingCommand, so hideLoading removes a pending showLoading from
            // the replay.
            super("loading", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(UpdatesView view) {
            view.hideLoading();
        }
    }

    public class ShowPageErrorCommand extends ViewCommand<UpdatesView> {
        public final boolean firstPage;

        public ShowPageErrorCommand(boolean firstPage) {
            // Runs once, so a failed page's retry row or error layout is not replayed to a view
            // attaching later.
            super("showPageError", OneExecutionStateStrategy.class);
            this.firstPage = firstPage;
        }

        @Override
        public void apply(UpdatesView view) {
            view.showPageError(firstPage);
        }
    }

    public class ShowMessageCommand extends ViewCommand<UpdatesView> {
        public final MessageType type;
        public final String text;

        public ShowMessageCommand(MessageType type, String text) {
            super("showMessage", OneExecutionStateStrategy.class);
            this.type = type;
            this.text = text;
        }

        @Override
        public void apply(UpdatesView view) {
            view.showMessage(type, text);
        }
    }

    public class RestartApplicationCommand extends ViewCommand<UpdatesView> {
        public RestartApplicationCommand() {
            // Applied once and then removed, so a later attach does not restart again.
            super("restartApplication", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(UpdatesView view) {
            view.restartApplication();
        }
    }
}
