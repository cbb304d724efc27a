/*
 * Moxy view state for SyviLinView in which every call becomes a Command carrying a tag, a strategy
 * and a lambda, and all of them pass through the single apply method. AddToEndSingleTagStrategy
 * keeps only the latest command of each tag, so a reattached view sees only the last header, the
 * last row list and the last loading state. OneExecutionStateStrategy commands are handed to views
 * once and are then dropped from the history.
 */
package d9;

import java.util.List;

import app.diary.model.LessonItem;
import app.snackbar.MessageType;

import com.tornetra.client.feature.statementLesson.view.StatementLessonActivity;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleTagStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Moxy view state of SyviLinView: each command is recorded first, so a view attached later
 * replays it, then forwarded to the views attached now. Opening a screen runs once.
 */
public class SyviLinViewState extends MvpViewState<SyviLinView> implements SyviLinView {
    @Override
    public void showTitle(String title, String subtitle, String periodName) {
        Command command = new Command("showTitle", AddToEndSingleTagStrategy.class, view -> view.showTitle(title, subtitle, periodName));
        apply(command);
    }

    @Override
    public void showLessons(List lessons) {
        // The list reference is captured in the lambda, so a replay shows the list as it is at
        // replay time, not a copy.
        apply(new Command("showLessons", AddToEndSingleTagStrategy.class, view -> view.showLessons(lessons)));
    }

    @Override
    public void openStatementLesson(StatementLessonActivity.Companion.StatementLessonData data) {
        apply(new Command("openStatementLesson", OneExecutionStateStrategy.class, view -> view.openStatementLesson(data)));
    }

    @Override
    public void showLesson(LessonItem.Lesson lesson) {
        apply(new Command("showLesson", OneExecutionStateStrategy.class, view -> view.showLesson(lesson)));
    }

    @Override
    public void showLoading() {
        // showLoading and hideLoading share the tag "loading", so each overwrites the other in the
        // stored history and a new view gets only the last one.
        apply(new Command("loading", AddToEndSingleTagStrategy.class, SyviLinView::showLoading));
    }

    @Override
    public void hideLoading() {
        apply(new Command("loading", AddToEndSingleTagStrategy.class, SyviLinView::hideLoading));
    }

    @Override
    public void showMessage(MessageType type, String text) {
        apply(new Command("showMessage", OneExecutionStateStrategy.class, view -> view.showMessage(type, text)));
    }

    @Override
    public void handleError() {
        // Kept under a single-tag strategy, so a view attached later still receives the latest
        // error call.
        apply(new Command("handleError", AddToEndSingleTagStrategy.class, SyviLinView::handleError));
    }

    @Override
    public void restartApplication() {
        apply(new Command("restartApplication", OneExecutionStateStrategy.class, SyviLinView::restartApplication));
    }

    /**
     * beforeApply lets the strategy store the command before any view runs it. With no view
     * attached the method returns there, leaving the command for replay on attach. afterApply runs
     * only after every attached view was served, which is when one-shot strategies remove it.
     */
    public final void apply(Command command) {
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (SyviLinView view : views) {
            command.apply(view);
        }
        viewCommands.afterApply(command);
    }

    /**
     * One generic command type for every call. The tag passed to super is what the strategies
     * group by, so two calls with the same tag compete for one slot.
     */
    public static final class Command extends ViewCommand<SyviLinView> {
        public final java.util.function.Consumer<SyviLinView> call;

        public Command(String tag, Class<? extends moxy.viewstate.strategy.StateStrategy> strategy, java.util.function.Consumer<SyviLinView> call) {
            super(tag, strategy);
            this.call = call;
        }

        @Override
        public void apply(SyviLinView view) {
            // Runs the captured lambda with the arguments bound when the command was made.
            call.accept(view);
        }
    }
}
