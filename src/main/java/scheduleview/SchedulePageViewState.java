/*
 * Each SchedulePageView call is wrapped in a command and handed to viewCommands, whose strategy
 * decides what stays queued. If views are attached, the call is forwarded to each of them and
 * afterApply runs; if none is attached, the method stops and the queue carries the call to the
 * next view. Loading, schedule, error and restart commands use AddToEndSingleStrategy, so only the
 * newest of each class stays; updateAppointment uses AddToEndStrategy and keeps every call in
 * order.
 */
package scheduleview;

import java.util.Iterator;
import java.util.List;

import app.snackbar.MessageType;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.AddToEndStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Moxy view state of a week's page: each call is kept as a command and replayed to the views that
 * attach later; a message is shown once.
 */
public class SchedulePageViewState extends MvpViewState<SchedulePageView> implements SchedulePageView {

    /**
     * Only the newest handleError stays queued, and it is run again for each view that attaches.
     */
    public class HandleErrorCommand extends ViewCommand<SchedulePageView> {

        public HandleErrorCommand() {
            super("handleError", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(SchedulePageView view) {
            view.handleError();
        }
    }

    /**
     * Unlike the message screen's restart, this one is AddToEndSingle, so it stays queued and runs
     * again for each view that attaches later.
     */
    public class RestartApplicationCommand extends ViewCommand<SchedulePageView> {

        public RestartApplicationCommand() {
            super("restartApplication", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(SchedulePageView view) {
            view.restartApplication();
        }
    }

    /**
     * Show and hide loading are separate classes, so each keeps its own newest copy and both can
     * be replayed, in queue order.
     */
    public class ShowLoadingCommand extends ViewCommand<SchedulePageView> {

        public ShowLoadingCommand() {
            super("showLoading", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(SchedulePageView view) {
            view.showLoading();
        }
    }

    public class HideLoadingCommand extends ViewCommand<SchedulePageView> {

        public HideLoadingCommand() {
            super("hideLoading", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(SchedulePageView view) {
            view.hideLoading();
        }
    }

    /**
     * Holds the list reference, so a replay shows the same list object with whatever it holds by
     * then.
     */
    public class ShowScheduleCommand extends ViewCommand<SchedulePageView> {
        public final List schedule;

        public ShowScheduleCommand(List schedule) {
            super("showSchedule", AddToEndSingleStrategy.class);
            this.schedule = schedule;
        }

        @Override
        public void apply(SchedulePageView view) {
            view.showSchedule(this.schedule);
        }
    }

    public class ShowMessageCommand extends ViewCommand<SchedulePageView> {
        public final MessageType type;
        public final String text;

        public ShowMessageCommand(MessageType type, String text) {
            super("showMessage", OneExecutionStateStrategy.class);
            this.type = type;
            this.text = text;
        }

        @Override
        public void apply(SchedulePageView view) {
            view.showMessage(this.type, this.text);
        }
    }

    /**
     * Every call is kept: a new view replays them in order, so register then unregister for one id
     * ends unregistered.
     */
    public class UpdateAppointmentCommand extends ViewCommand<SchedulePageView> {
        public final String registerId;
        public final boolean isRegistered;

        public UpdateAppointmentCommand(String registerId, boolean isRegistered) {
            super("updateAppointment", AddToEndStrategy.class);
            this.registerId = registerId;
            this.isRegistered = isRegistered;
        }

        @Override
        public void apply(SchedulePageView view) {
            view.updateAppointment(this.registerId, this.isRegistered);
        }
    }

    @Override
    public void handleError() {
        HandleErrorCommand command = new HandleErrorCommand();
        // Queued before the view check, so the error is kept even with no page attached.
        this.viewCommands.beforeApply(command);
        // With no view attached, both the forwarding and afterApply are skipped.
        if (!hasNotView()) {
            // Goes over the live set of attached views; each gets the call directly.
            Iterator<SchedulePageView> it = this.views.iterator();
            while (it.hasNext()) {
                it.next().handleError();
            }
            // Runs only after every attached view has taken the call.
            this.viewCommands.afterApply(command);
        }
    }

    @Override
    public void restartApplication() {
        RestartApplicationCommand command = new RestartApplicationCommand();
        // Queued first, as in every method here, so a view that attaches later still gets it.
        this.viewCommands.beforeApply(command);
        if (!hasNotView()) {
            Iterator<SchedulePageView> it = this.views.iterator();
            while (it.hasNext()) {
                it.next().restartApplication();
            }
            this.viewCommands.afterApply(command);
        }
    }

    @Override
    public void showLoading() {
        ShowLoadingCommand command = new ShowLoadingCommand();
        // Queued first, so a page attached during loading still shows the indicator.
        this.viewCommands.beforeApply(command);
        if (!hasNotView()) {
            Iterator<SchedulePageView> it = this.views.iterator();
            while (it.hasNext()) {
                it.next().showLoading();
            }
            this.viewCommands.afterApply(command);
        }
    }

    @Override
    public void hideLoading() {
        HideLoadingCommand command = new HideLoadingCommand();
        // Keeps the newest hide alongside the newest show; replay runs them in the order they were
        // queued.
        this.viewCommands.beforeApply(command);
        if (!hasNotView()) {
            Iterator<SchedulePageView> it = this.views.iterator();
            while (it.hasNext()) {
                it.next().hideLoading();
            }
            this.viewCommands.afterApply(command);
        }
    }

    @Override
    public void showSchedule(List schedule) {
        ShowScheduleCommand command = new ShowScheduleCommand(schedule);
        // The list goes to the queue and to the views as is; no copy is taken here.
        this.viewCommands.beforeApply(command);
        if (!hasNotView()) {
            Iterator<SchedulePageView> it = this.views.iterator();
            while (it.hasNext()) {
                it.next().showSchedule(schedule);
            }
            this.viewCommands.afterApply(command);
        }
    }

    @Override
    public void showMessage(MessageType type, String text) {
        ShowMessageCommand command = new ShowMessageCommand(type, text);
        // OneExecutionStateStrategy: the message reaches the views once and is not shown again on
        // reattach.
        this.viewCommands.beforeApply(command);
        if (!hasNotView()) {
            Iterator<SchedulePageView> it = this.views.iterator();
            while (it.hasNext()) {
                it.next().showMessage(type, text);
            }
            this.viewCommands.afterApply(command);
        }
    }

    @Override
    public void updateAppointment(String registerId, boolean isRegistered) {
        UpdateAppointmentCommand command = new UpdateAppointmentCommand(registerId, isRegistered);
        // Each change joins the queue without replacing earlier ones, even for the same
        // registerId.
        this.viewCommands.beforeApply(command);
        if (!hasNotView()) {
            Iterator<SchedulePageView> it = this.views.iterator();
            while (it.hasNext()) {
                it.next().updateAppointment(registerId, isRegistered);
            }
            this.viewCommands.afterApply(command);
        }
    }
}
