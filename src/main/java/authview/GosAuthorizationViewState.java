/*
 * Moxy view state standing between the presenter and its views: each call becomes a Command that
 * the command queue keeps according to its strategy, runs on every attached view, and replays to
 * views that attach later.
 */
package authview;

import java.util.function.Consumer;

import app.snackbar.MessageType;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleTagStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategy;

/**
 * Records each call as a command and replays it to the attached views: the progress as its latest
 * state, messages once.
 */
public class GosAuthorizationViewState extends MvpViewState<GosAuthorizationView> implements GosAuthorizationView {

    public final void apply(String name, Class<? extends StateStrategy> strategy, Consumer<GosAuthorizationView> call) {
        Command command = new Command(name, strategy, call);
        // The command is queued before any view runs it, so with no view attached it waits in the
        // queue and runs when one attaches.
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }
        for (GosAuthorizationView view : this.views) {
            call.accept(view);
        }
        // afterApply lets the strategy drop a command that has now run, as
        // OneExecutionStateStrategy does.
        this.viewCommands.afterApply(command);
    }

    @Override
    public void showProgress() {
        // showProgress and hideProgress share the tag "progress", so the newer one replaces the
        // other and a newly attached view gets only the last progress state.
        apply("progress", AddToEndSingleTagStrategy.class, GosAuthorizationView::showProgress);
    }

    @Override
    public void hideProgress() {
        apply("progress", AddToEndSingleTagStrategy.class, GosAuthorizationView::hideProgress);
    }

    @Override
    public void showMessage(MessageType type, String text) {
        apply("showMessage", OneExecutionStateStrategy.class, view -> view.showMessage(type, text));
    }

    @Override
    public void handleError() {
        apply("handleError", OneExecutionStateStrategy.class, GosAuthorizationView::handleError);
    }

    @Override
    public void restartApplication() {
        apply("restartApplication", OneExecutionStateStrategy.class, GosAuthorizationView::restartApplication);
    }

    public static final class Command extends ViewCommand<GosAuthorizationView> {
        public final Consumer<GosAuthorizationView> call;

        public Command(String name, Class<? extends StateStrategy> strategy, Consumer<GosAuthorizationView> call) {
            super(name, strategy);
            this.call = call;
        }

        @Override
        public void apply(GosAuthorizationView view) {
            call.accept(view);
        }
    }
}
