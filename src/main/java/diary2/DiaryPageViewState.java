/*
 * Moxy view state that stands between the presenter and its attached DiaryPageView instances. Each
 * method wraps its call and arguments in a tagged ViewCommand, hands that to
 * viewCommands.beforeApply so the command's strategy can update the stored queue, then forwards
 * the call to every attached view and finally calls afterApply. When no view is attached, the
 * method returns after beforeApply, so the command stays queued and can be applied to a view that
 * attaches later. The nested command classes are what gets queued and replayed, and each apply
 * repeats the matching view call.
 */
package diary2;

import java.util.Iterator;
import java.util.List;

import moxy.MvpView;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import app.snackbar.MessageType;

/**
 * Implements the view interface itself so a presenter can call it as if it were the view; only
 * showDiary is declared directly in DiaryPageView, and the other methods come from the base view
 * interfaces.
 */
public class DiaryPageViewState extends MvpViewState<DiaryPageView> implements DiaryPageView {

    @Override
    public void handleError() {
        HandleErrorCommand command = new HandleErrorCommand();
        // Registering the command before the attached-view check is what lets a detached screen
        // still receive this call once it reattaches.
        this.viewCommands.beforeApply(command);
        // Returning here skips afterApply, leaving the command in the queue for replay rather than
        // finishing it.
        if (this.hasNotView()) {
            return;
        } else {
            Iterator iterator = this.views.iterator();

            while(iterator.hasNext()) {
                DiaryPageView v = (DiaryPageView)iterator.next();
                v.handleError();
            }
        }
        // Runs only after every attached view has handled the call; the strategy then decides
        // whether the command stays queued.
        this.viewCommands.afterApply(command);
    }

    @Override
    public void hideLoading() {
        HideLoadingCommand command = new HideLoadingCommand();
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        } else {
            Iterator iterator = this.views.iterator();

            while(iterator.hasNext()) {
                DiaryPageView v = (DiaryPageView)iterator.next();
                v.hideLoading();
            }
        }
        this.viewCommands.afterApply(command);
    }

    @Override
    public void showLoading() {
        ShowLoadingCommand command = new ShowLoadingCommand();
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        } else {
            Iterator iterator = this.views.iterator();

            while(iterator.hasNext()) {
                DiaryPageView v = (DiaryPageView)iterator.next();
                v.showLoading();
            }
        }
        this.viewCommands.afterApply(command);
    }

    @Override
    public void showDiary(List days) {
        // The command keeps the same list reference it forwards to the views, so a later replay
        // shows whatever that list holds at replay time.
        ShowDiaryCommand command = new ShowDiaryCommand(days);
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        } else {
            Iterator iterator = this.views.iterator();

            while(iterator.hasNext()) {
                DiaryPageView v = (DiaryPageView)iterator.next();
                v.showDiary(days);
            }
        }
        this.viewCommands.afterApply(command);
    }

    @Override
    public void restartApplication() {
        RestartApplicationCommand command = new RestartApplicationCommand();
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        } else {
            Iterator iterator = this.views.iterator();

            while(iterator.hasNext()) {
                DiaryPageView v = (DiaryPageView)iterator.next();
                v.restartApplication();
            }
        }
        this.viewCommands.afterApply(command);
    }

    @Override
    public void showMessage(MessageType messageType, String message) {
        ShowMessageCommand command = new ShowMessageCommand(messageType, message);
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        } else {
            Iterator iterator = this.views.iterator();

            while(iterator.hasNext()) {
                DiaryPageView v = (DiaryPageView)iterator.next();
                v.showMessage(messageType, message);
            }
        }
        this.viewCommands.afterApply(command);
    }

    /**
     * Tagged "showDiary" with AddToEndSingleStrategy, so a newer call replaces any earlier queued
     * one and a reattached view receives only the latest days list.
     */
    public class ShowDiaryCommand extends ViewCommand<DiaryPageView> {
        public final List days;

        public ShowDiaryCommand(List days) {
            super("showDiary", AddToEndSingleStrategy.class);
            this.days = days;
        }

        @Override
        public void apply(DiaryPageView view) {
            view.showDiary(this.days);
        }
    }

    public class HandleErrorCommand extends ViewCommand<DiaryPageView> {
        public HandleErrorCommand() {
            super("handleError", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(DiaryPageView view) {
            view.handleError();
        }
    }

    public class RestartApplicationCommand extends ViewCommand<DiaryPageView> {
        public RestartApplicationCommand() {
            super("restartApplication", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(DiaryPageView view) {
            view.restartApplication();
        }
    }

    public class ShowMessageCommand extends ViewCommand<DiaryPageView> {
        /**
         * Despite the field name, this holds the message type, while text holds the message
         * string.
         */
        public final MessageType message;
        public final String text;

        public ShowMessageCommand(MessageType message, String text) {
            // Uses OneExecutionStateStrategy, unlike the other commands, so a message is applied
            // once and is not shown again when a view reattaches.
            super("showMessage", OneExecutionStateStrategy.class);
            this.message = message;
            this.text = text;
        }

        @Override
        public void apply(DiaryPageView view) {
            view.showMessage(this.message, this.text);
        }
    }

    public class ShowLoadingCommand extends ViewCommand<DiaryPageView> {
        public ShowLoadingCommand() {
            super("showLoading", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(DiaryPageView view) {
            view.showLoading();
        }
    }

    public class HideLoadingCommand extends ViewCommand<DiaryPageView> {
        public HideLoadingCommand() {
            super("hideLoading", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(DiaryPageView view) {
            view.hideLoading();
        }
    }
}
