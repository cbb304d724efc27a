/*
 * Moxy view state for AnnouncementsView that routes every call through one apply helper, which
 * wraps a lambda in a Command with a tag and a strategy. The list-building calls keep their place
 * in one growing history, so the order in which the presenter calls them is the order a new view
 * replays them in. Scrolling, paging triggers and errors are one-shot.
 */
package h5;

import java.util.List;
import java.util.function.Consumer;

import app.snackbar.MessageType;

import model.Announcement;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleTagStrategy;
import moxy.viewstate.strategy.AddToEndStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategy;

/**
 * Records each call as a command and replays it to the attached views: the list's pages and
 * changes are all kept (a new view rebuilds the list from them), loading only as its latest state,
 * the rest is told once.
 */
public class AnnouncementsViewState extends MvpViewState<AnnouncementsView> implements AnnouncementsView {

    /**
     * Stores the command first; with no view attached it stops there, so the command waits for the
     * next attach. Attached views get the lambda directly, which is the same call Command.apply
     * makes on replay.
     */
    public final void apply(String name, Class<? extends StateStrategy> strategy, Consumer<AnnouncementsView> call) {
        Command command = new Command(name, strategy, call);
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }
        for (AnnouncementsView view : this.views) {
            call.accept(view);
        }
        this.viewCommands.afterApply(command);
    }

    @Override
    public void addData(List data) {
        // AddToEndStrategy never removes entries, so every page stays in the history and all pages
        // are replayed in order to a new view.
        apply("addData", AddToEndStrategy.class, view -> view.addData(data));
    }

    @Override
    public void loadNextPage() {
        apply("loadNextPage", OneExecutionStateStrategy.class, AnnouncementsView::loadNextPage);
    }

    @Override
    public void finishLoadingPage() {
        apply("finishLoadingPage", OneExecutionStateStrategy.class, AnnouncementsView::finishLoadingPage);
    }

    @Override
    public void showError() {
        apply("showError", OneExecutionStateStrategy.class, AnnouncementsView::showError);
    }

    @Override
    public void showLoading() {
        apply("loading", AddToEndSingleTagStrategy.class, AnnouncementsView::showLoading);
    }

    @Override
    public void hideLoading() {
        apply("loading", AddToEndSingleTagStrategy.class, AnnouncementsView::hideLoading);
    }

    @Override
    public void showMessage(MessageType type, String text) {
        apply("showMessage", OneExecutionStateStrategy.class, view -> view.showMessage(type, text));
    }

    @Override
    public void handleError() {
        // Unlike loading, the error call is one-shot and is not kept as state for a later view.
        apply("handleError", OneExecutionStateStrategy.class, AnnouncementsView::handleError);
    }

    @Override
    public void restartApplication() {
        apply("restartApplication", OneExecutionStateStrategy.class, AnnouncementsView::restartApplication);
    }

    @Override
    public void addAnnouncement(Announcement announcement) {
        apply("addAnnouncement", AddToEndStrategy.class, view -> view.addAnnouncement(announcement));
    }

    @Override
    public void clearAdapter() {
        // Also kept in order, so a replay clears the list at the same point in the sequence: pages
        // added before the clear are wiped again and pages added after it are shown.
        apply("clearAdapter", AddToEndStrategy.class, AnnouncementsView::clearAdapter);
    }

    @Override
    public void scrollToTop() {
        apply("scrollToTop", OneExecutionStateStrategy.class, AnnouncementsView::scrollToTop);
    }

    /**
     * Generic command for every call; its tag is what AddToEndSingleTagStrategy groups by, which
     * is why the two loading calls share "loading".
     */
    public static final class Command extends ViewCommand<AnnouncementsView> {
        public final Consumer<AnnouncementsView> call;

        public Command(String name, Class<? extends StateStrategy> strategy, Consumer<AnnouncementsView> call) {
            super(name, strategy);
            this.call = call;
        }

        @Override
        public void apply(AnnouncementsView view) {
            call.accept(view);
        }
    }
}
