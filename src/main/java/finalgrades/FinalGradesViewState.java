/*
 * Moxy view state for the final grades screen. Each FinalGradesView call is wrapped in a command,
 * recorded in viewCommands, passed to every attached view and replayed to views that attach later.
 * Every method keeps the same order: build the command, call beforeApply, stop if no view is
 * attached, call every view, then call afterApply. Commands on AddToEndSingleStrategy keep only
 * their latest call of each kind for replay. ShowMessageCommand uses OneExecutionStateStrategy and
 * reaches a view once.
 */
package finalgrades;

import java.util.Iterator;
import java.util.List;

import app.snackbar.MessageType;

import moxy.MvpView;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import viewmodel.FinalGradesViewModel;

public class FinalGradesViewState extends MvpViewState implements FinalGradesView {

    public FinalGradesViewState() {
    }

    @Override
    public void handleError() {
        HandleErrorCommand handleerrorcommand = new HandleErrorCommand();
        // beforeApply records the command under its strategy before any view sees it, so a view
        // that attaches later can have it replayed.
        viewCommands.beforeApply(handleerrorcommand);
        // With no view attached the method returns before afterApply, leaving the command queued
        // for the next view that attaches.
        if (hasNotView())
            return;
        FinalGradesView finalgradesview;
        // The update clause makes the call after the body fetches the next view, so each attached
        // view gets handleError once, in iteration order.
        for (Iterator iterator = views.iterator(); iterator.hasNext(); finalgradesview.handleError())
            finalgradesview = (FinalGradesView) iterator.next();

        // afterApply lets the strategy settle the queue once the views have run the command; for a
        // one-shot command this is where it leaves the queue.
        viewCommands.afterApply(handleerrorcommand);
    }

    @Override
    public void showGrades(FinalGradesViewModel finalgradesviewmodel) {
        // The command keeps the same view model, so a view attaching later receives the latest
        // grades.
        ShowGradesCommand showgradescommand = new ShowGradesCommand(finalgradesviewmodel);
        viewCommands.beforeApply(showgradescommand);
        if (hasNotView())
            return;
        FinalGradesView finalgradesview;
        for (Iterator iterator = views.iterator(); iterator.hasNext(); finalgradesview.showGrades(finalgradesviewmodel))
            finalgradesview = (FinalGradesView) iterator.next();

        viewCommands.afterApply(showgradescommand);
    }

    @Override
    public void hideLoading() {
        HideLoadingCommand hideloadingcommand = new HideLoadingCommand();
        viewCommands.beforeApply(hideloadingcommand);
        if (hasNotView())
            return;
        FinalGradesView finalgradesview;
        for (Iterator iterator = views.iterator(); iterator.hasNext(); finalgradesview.hideLoading())
            finalgradesview = (FinalGradesView) iterator.next();

        viewCommands.afterApply(hideloadingcommand);
    }

    @Override
    public void showStudents(List list, int i) {
        // The list and the position travel together in one command, so a replay restores both.
        ShowStudentsCommand showstudentscommand = new ShowStudentsCommand(list, i);
        viewCommands.beforeApply(showstudentscommand);
        if (hasNotView())
            return;
        FinalGradesView finalgradesview;
        for (Iterator iterator = views.iterator(); iterator.hasNext(); finalgradesview.showStudents(list, i))
            finalgradesview = (FinalGradesView) iterator.next();

        viewCommands.afterApply(showstudentscommand);
    }

    @Override
    public void showLoading() {
        // Example with AddToEndSingleStrategy: showLoading then hideLoading leaves [showLoading,
        // hideLoading] queued, so a new view ends hidden; a further showLoading drops the old one
        // and gives [hideLoading, showLoading].
        ShowLoadingCommand showloadingcommand = new ShowLoadingCommand();
        viewCommands.beforeApply(showloadingcommand);
        if (hasNotView())
            return;
        FinalGradesView finalgradesview;
        for (Iterator iterator = views.iterator(); iterator.hasNext(); finalgradesview.showLoading())
            finalgradesview = (FinalGradesView) iterator.next();

        viewCommands.afterApply(showloadingcommand);
    }

    @Override
    public void restartApplication() {
        RestartApplicationCommand restartapplicationcommand = new RestartApplicationCommand();
        viewCommands.beforeApply(restartapplicationcommand);
        if (hasNotView())
            return;
        FinalGradesView finalgradesview;
        for (Iterator iterator = views.iterator(); iterator.hasNext(); finalgradesview.restartApplication())
            finalgradesview = (FinalGradesView) iterator.next();

        viewCommands.afterApply(restartapplicationcommand);
    }

    @Override
    public void showMessage(MessageType messagetype, String s) {
        // Messages go through a one-execution command, so a re-attached view does not show the
        // same message again.
        ShowMessageCommand showmessagecommand = new ShowMessageCommand(messagetype, s);
        viewCommands.beforeApply(showmessagecommand);
        if (hasNotView())
            return;
        FinalGradesView finalgradesview;
        for (Iterator iterator = views.iterator(); iterator.hasNext(); finalgradesview.showMessage(messagetype, s))
            finalgradesview = (FinalGradesView) iterator.next();

        viewCommands.afterApply(showmessagecommand);
    }

    public class HideLoadingCommand extends ViewCommand {

        /**
         * On replay the view state hands each command the view through apply, which casts it and
         * forwards it to call.
         */
        @Override
        public void apply(MvpView mvpview) {
            FinalGradesView finalgradesview = (FinalGradesView) mvpview;
            call(finalgradesview);
        }

        public void call(final FinalGradesView FinalGradesFragmentView) {
            FinalGradesFragmentView.hideLoading();
        }

        public HideLoadingCommand() {
            // The tag string and the strategy class decide how the queue treats this command; an
            // earlier command of this kind already queued is dropped in favour of this one.
            super("hideLoading", AddToEndSingleStrategy.class);
        }
    }

    public class HandleErrorCommand extends ViewCommand {

        @Override
        public void apply(MvpView mvpview) {
            FinalGradesView finalgradesview = (FinalGradesView) mvpview;
            call(finalgradesview);
        }

        public void call(final FinalGradesView FinalGradesFragmentView) {
            FinalGradesFragmentView.handleError();
        }

        public HandleErrorCommand() {
            super("handleError", AddToEndSingleStrategy.class);
        }
    }

    public class ShowLoadingCommand extends ViewCommand {

        @Override
        public void apply(MvpView mvpview) {
            FinalGradesView finalgradesview = (FinalGradesView) mvpview;
            call(finalgradesview);
        }

        public void call(final FinalGradesView FinalGradesFragmentView) {
            FinalGradesFragmentView.showLoading();
        }


        public ShowLoadingCommand() {
            super("showLoading", AddToEndSingleStrategy.class);
        }
    }

    public class ShowStudentsCommand extends ViewCommand {

        @Override
        public void apply(MvpView mvpview) {
            FinalGradesView finalgradesview = (FinalGradesView) mvpview;
            call(finalgradesview);
        }

        public void call(final FinalGradesView FinalGradesFragmentView) {
            FinalGradesFragmentView.showStudents(students, position);
        }

        /**
         * The list reference is stored as given, so later changes to that list also show when the
         * command is replayed.
         */
        public final List students;
        public final int position;

        public ShowStudentsCommand(List list, int i) {
            super("showStudents", AddToEndSingleStrategy.class);
            students = list;
            position = i;
        }
    }

    public class ShowMessageCommand extends ViewCommand {

        @Override
        public void apply(MvpView mvpview) {
            FinalGradesView finalgradesview = (FinalGradesView) mvpview;
            call(finalgradesview);
        }

        public void call(final FinalGradesView FinalGradesFragmentView) {
            FinalGradesFragmentView.showMessage(message, text);
        }

        public final MessageType message;
        public final String text;

        public ShowMessageCommand(MessageType messagetype, String s) {
            super("showMessage", OneExecutionStateStrategy.class);
            message = messagetype;
            text = s;
        }
    }

    public class RestartApplicationCommand extends ViewCommand {

        @Override
        public void apply(MvpView mvpview) {
            FinalGradesView finalgradesview = (FinalGradesView) mvpview;
            call(finalgradesview);
        }

        public void call(final FinalGradesView FinalGradesFragmentView) {
            FinalGradesFragmentView.restartApplication();
        }

        public RestartApplicationCommand() {
            // AddToEndSingleStrategy keeps this command queued, so a view attaching afterwards
            // still receives it.
            super("restartApplication", AddToEndSingleStrategy.class);
        }
    }

    public class ShowGradesCommand extends ViewCommand {

        @Override
        public void apply(MvpView mvpview) {
            FinalGradesView finalgradesview = (FinalGradesView) mvpview;
            call(finalgradesview);
        }

        public void call(final FinalGradesView FinalGradesFragmentView) {
            FinalGradesFragmentView.showGrades(grades);
        }

        /**
         * Holds the model passed to showGrades and hands it unchanged to each replayed view.
         */
        public final FinalGradesViewModel grades;

        public ShowGradesCommand(FinalGradesViewModel finalgradesviewmodel) {
            super("showGrades", AddToEndSingleStrategy.class);
            grades = finalgradesviewmodel;
        }
    }
}
