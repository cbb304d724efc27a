/*
 * Sits between the presenter and the Moxy views: every SchoolsView call becomes a command object,
 * goes into the command queue under its strategy, then runs on each attached view. The command
 * classes carry the call's arguments so a queued command can be replayed on a view that attaches
 * later. The strategy named in each command's constructor decides how long it stays queued. Every
 * method keeps the same order: record, check for views, forward, then finish.
 */
package schoolsview;

import app.snackbar.MessageType;

import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Moxy view state of SchoolsView: each command is recorded first, so a view attached later replays
 * it, then forwarded to the views attached now.
 */
public class SchoolsViewState extends MvpViewState<SchoolsView> implements SchoolsView {

    @Override
    public void showSchools(List schools) {
        ShowSchoolsCommand command = new ShowSchoolsCommand(schools);
        // Queue the command first: with no view attached this is the only trace of the call, and
        // the next view to attach gets it from the queue.
        viewCommands.beforeApply(command);
        // Returning here also skips afterApply, so a one-execution command stays queued until a
        // view can receive it.
        if (hasNotView()) return;
        for (SchoolsView view : views) {
            view.showSchools(schools);
        }
        // Lets the strategy tidy the queue after delivery; OneExecutionStateStrategy removes the
        // command here so it is not shown again.
        viewCommands.afterApply(command);
    }

    @Override
    public void showNotFoundMessage() {
        ShowNotFoundMessageCommand command = new ShowNotFoundMessageCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (SchoolsView view : views) {
            view.showNotFoundMessage();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showLoading() {
        ShowLoadingCommand command = new ShowLoadingCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (SchoolsView view : views) {
            view.showLoading();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void hideLoading() {
        HideLoadingCommand command = new HideLoadingCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (SchoolsView view : views) {
            view.hideLoading();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showMessage(MessageType type, String text) {
        ShowMessageCommand command = new ShowMessageCommand(type, text);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (SchoolsView view : views) {
            view.showMessage(type, text);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void restartApplication() {
        RestartApplicationCommand command = new RestartApplicationCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (SchoolsView view : views) {
            view.restartApplication();
        }
        viewCommands.afterApply(command);
    }

    /**
     * AddToEndSingleStrategy keeps only the newest queued copy of this command, so a view
     * attaching after several searches is given just the last list.
     */
    public class ShowSchoolsCommand extends ViewCommand<SchoolsView> {
        public final List schools;

        public ShowSchoolsCommand(List schools) {
            super("showSchools", AddToEndSingleStrategy.class);
            this.schools = schools;
        }

        @Override
        public void apply(SchoolsView view) {
            view.showSchools(schools);
        }
    }

    public class ShowNotFoundMessageCommand extends ViewCommand<SchoolsView> {
        public ShowNotFoundMessageCommand() {
            super("showNotFoundMessage", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(SchoolsView view) {
            view.showNotFoundMessage();
        }
    }

    public class ShowLoadingCommand extends ViewCommand<SchoolsView> {
        public ShowLoadingCommand() {
            super("loading", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(SchoolsView view) {
            view.showLoading();
        }
    }

    public class HideLoadingCommand extends ViewCommand<SchoolsView> {
        public HideLoadingCommand() {
            super("loading", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(SchoolsView view) {
            view.hideLoading();
        }
    }

    /**
     * OneExecutionStateStrategy: the message goes once to the views attached now, or if none is,
     * to the first one that attaches, and is not replayed after that.
     */
    public class ShowMessageCommand extends ViewCommand<SchoolsView> {
        public final MessageType type;
        public final String text;

        public ShowMessageCommand(MessageType type, String text) {
            super("showMessage", OneExecutionStateStrategy.class);
            this.type = type;
            this.text = text;
        }

        @Override
        public void apply(SchoolsView view) {
            view.showMessage(type, text);
        }
    }

    /**
     * Also one-execution, so a restart request is not repeated when the screen is recreated
     * afterwards.
     */
    public class RestartApplicationCommand extends ViewCommand<SchoolsView> {
        public RestartApplicationCommand() {
            super("restartApplication", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SchoolsView view) {
            view.restartApplication();
        }
    }
}
