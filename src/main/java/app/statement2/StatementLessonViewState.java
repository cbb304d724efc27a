/*
 * Moxy view state for the statement-lesson screen. Each view method creates a command holding its
 * arguments and records it in the command queue. Only if a view is attached does it forward the
 * call to every attached view, then let the queue strategy prune. Calls made while detached
 * therefore stay queued and are replayed when a view attaches. Most commands use AddToEndSingle,
 * which keeps only the latest call of each command class. backToLesson and showMessage use
 * OneExecution, so they run once and are not replayed to a later view.
 */
package app.statement2;

import java.util.List;

import attachments.FileList;

import app.snackbar.MessageType;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import com.tornetra.client.utils.dialogs.DialogContract;

/**
 * Implements the view interface itself, so presenters call these methods as if they were calling
 * the view.
 */
public class StatementLessonViewState extends MvpViewState<StatementLessonView> implements StatementLessonView {

    /**
     * Replayed to a reattached view, and at most once, because of AddToEndSingle.
     */
    public class HandleErrorCommand extends ViewCommand<StatementLessonView> {
        public HandleErrorCommand() {
            super("handleError", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(StatementLessonView view) {
            view.handleError();
        }
    }

    @Override
    public void handleError() {
        HandleErrorCommand handleErrorCommand = new HandleErrorCommand();
        // Queueing before the attach check is what keeps the call for a view that attaches later.
        this.viewCommands.beforeApply(handleErrorCommand);
        if (hasNotView()) {
            return;
        }
        // Each attached view receives the call directly, not through the command's apply.
        for (StatementLessonView statementLessonView : this.views) {
            statementLessonView.handleError();
        }
        // Reached only after delivery; the strategy uses this step to drop commands that must not
        // be replayed.
        this.viewCommands.afterApply(handleErrorCommand);
    }

    /**
     * Only the most recent removeFileInfo survives in the queue. Removing file X and then file Y
     * while detached leaves just the Y command, so a view attaching later is told about Y alone.
     */
    public class RemoveFileInfoCommand extends ViewCommand<StatementLessonView> {
        public final FileList.FileInfo fileInfo;

        public RemoveFileInfoCommand(FileList.FileInfo fileInfo) {
            super("removeFileInfo", AddToEndSingleStrategy.class);
            this.fileInfo = fileInfo;
        }

        @Override
        public void apply(StatementLessonView view) {
            view.removeFileInfo(this.fileInfo);
        }
    }

    @Override
    public void removeFileInfo(FileList.FileInfo fileInfo) {
        RemoveFileInfoCommand removeFileInfoCommand = new RemoveFileInfoCommand(fileInfo);
        this.viewCommands.beforeApply(removeFileInfoCommand);
        if (hasNotView()) {
            return;
        }
        for (StatementLessonView statementLessonView : this.views) {
            statementLessonView.removeFileInfo(fileInfo);
        }
        this.viewCommands.afterApply(removeFileInfoCommand);
    }

    /**
     * hideLoading and showLoading are different command classes, so both can sit in the queue.
     * After showLoading, hideLoading, showLoading, the queue holds hideLoading then showLoading,
     * and a reattached view ends up loading.
     */
    public class HideLoadingCommand extends ViewCommand<StatementLessonView> {
        public HideLoadingCommand() {
            super("hideLoading", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(StatementLessonView view) {
            view.hideLoading();
        }
    }

    @Override
    public void hideLoading() {
        HideLoadingCommand hideLoadingCommand = new HideLoadingCommand();
        this.viewCommands.beforeApply(hideLoadingCommand);
        // Returning before afterApply means the strategy's post-delivery step runs only for
        // commands that were actually delivered.
        if (hasNotView()) {
            return;
        }
        for (StatementLessonView statementLessonView : this.views) {
            statementLessonView.hideLoading();
        }
        this.viewCommands.afterApply(hideLoadingCommand);
    }

    public class ShowTitleCommand extends ViewCommand<StatementLessonView> {
        public final String subtitle;
        public final String title;

        /**
         * The first string becomes title and the second becomes subtitle; the pair is replayed
         * together.
         */
        public ShowTitleCommand(String str, String str2) {
            super("showTitle", AddToEndSingleStrategy.class);
            this.title = str;
            this.subtitle = str2;
        }

        @Override
        public void apply(StatementLessonView view) {
            view.showTitle(this.title, this.subtitle);
        }
    }

    @Override
    public void showTitle(String str, String str2) {
        // A later showTitle replaces any queued one. For example, showTitle("A","x") and then
        // showTitle("B","y") while detached leaves only B and y for the next view.
        ShowTitleCommand showTitleCommand = new ShowTitleCommand(str, str2);
        this.viewCommands.beforeApply(showTitleCommand);
        if (hasNotView()) {
            return;
        }
        for (StatementLessonView statementLessonView : this.views) {
            statementLessonView.showTitle(str, str2);
        }
        this.viewCommands.afterApply(showTitleCommand);
    }

    public class ShowLoadingCommand extends ViewCommand<StatementLessonView> {
        public ShowLoadingCommand() {
            super("showLoading", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(StatementLessonView view) {
            view.showLoading();
        }
    }

    @Override
    public void showLoading() {
        ShowLoadingCommand showLoadingCommand = new ShowLoadingCommand();
        this.viewCommands.beforeApply(showLoadingCommand);
        if (hasNotView()) {
            return;
        }
        for (StatementLessonView statementLessonView : this.views) {
            statementLessonView.showLoading();
        }
        this.viewCommands.afterApply(showLoadingCommand);
    }

    /**
     * Holds the list reference itself; the list passed in is what a reattached view receives.
     */
    public class SetAttachedFilesInfoCommand extends ViewCommand<StatementLessonView> {
        public final List attachedFiles;

        public SetAttachedFilesInfoCommand(List attachedFiles) {
            super("setAttachedFilesInfo", AddToEndSingleStrategy.class);
            this.attachedFiles = attachedFiles;
        }

        @Override
        public void apply(StatementLessonView view) {
            view.setAttachedFilesInfo(this.attachedFiles);
        }
    }

    @Override
    public void setAttachedFilesInfo(List attachedFiles) {
        SetAttachedFilesInfoCommand setAttachedFilesInfoCommand = new SetAttachedFilesInfoCommand(attachedFiles);
        this.viewCommands.beforeApply(setAttachedFilesInfoCommand);
        if (hasNotView()) {
            return;
        }
        for (StatementLessonView statementLessonView : this.views) {
            statementLessonView.setAttachedFilesInfo(attachedFiles);
        }
        this.viewCommands.afterApply(setAttachedFilesInfoCommand);
    }

    /**
     * OneExecution: going back is delivered once. If issued while detached, it waits in the queue,
     * fires for the next view and is then dropped.
     */
    public class BackToLessonCommand extends ViewCommand<StatementLessonView> {
        public BackToLessonCommand() {
            super("backToLesson", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(StatementLessonView view) {
            view.backToLesson();
        }
    }

    @Override
    public void backToLesson() {
        BackToLessonCommand backToLessonCommand = new BackToLessonCommand();
        this.viewCommands.beforeApply(backToLessonCommand);
        if (hasNotView()) {
            return;
        }
        for (StatementLessonView statementLessonView : this.views) {
            statementLessonView.backToLesson();
        }
        // For this OneExecution command, afterApply removes it from the queue so that navigation
        // back does not happen a second time.
        this.viewCommands.afterApply(backToLessonCommand);
    }

    public class ShowCommand extends ViewCommand<StatementLessonView> {
        public final List attachedFiles;
        public final boolean expanded;
        public final List subjects;
        public final String title;
        public final boolean visible;

        /**
         * Parameter order maps z to visible, str to title and z2 to expanded. Swapping the two
         * booleans at a call site flips both flags without any error.
         */
        public ShowCommand(boolean z, String str, List attachedFiles, List subjects, boolean z2) {
            super("show", AddToEndSingleStrategy.class);
            this.visible = z;
            this.title = str;
            this.attachedFiles = attachedFiles;
            this.subjects = subjects;
            this.expanded = z2;
        }

        @Override
        public void apply(StatementLessonView view) {
            view.show(this.visible, this.title, this.attachedFiles, this.subjects, this.expanded);
        }
    }

    @Override
    public void show(boolean z, String str, List attachedFiles, List subjects, boolean z2) {
        // A later show call replaces the queued one entirely, so a reattached view gets the latest
        // full state in one call.
        ShowCommand showCommand = new ShowCommand(z, str, attachedFiles, subjects, z2);
        this.viewCommands.beforeApply(showCommand);
        if (hasNotView()) {
            return;
        }
        for (StatementLessonView statementLessonView : this.views) {
            statementLessonView.show(z, str, attachedFiles, subjects, z2);
        }
        this.viewCommands.afterApply(showCommand);
    }

    /**
     * Under AddToEndSingle, a pending selection dialog is shown again to a view that attaches
     * later, using the last subject list given.
     */
    public class ShowSubjectSelectionDialogCommand extends ViewCommand<StatementLessonView> {
        public final List subjects;

        public ShowSubjectSelectionDialogCommand(List subjects) {
            super("showSubjectSelectionDialog", AddToEndSingleStrategy.class);
            this.subjects = subjects;
        }

        @Override
        public void apply(StatementLessonView view) {
            view.showSubjectSelectionDialog(this.subjects);
        }
    }

    @Override
    public void showSubjectSelectionDialog(List subjects) {
        ShowSubjectSelectionDialogCommand showSubjectSelectionDialogCommand = new ShowSubjectSelectionDialogCommand(subjects);
        // A newer subject list replaces the pending dialog command rather than stacking a second
        // dialog.
        this.viewCommands.beforeApply(showSubjectSelectionDialogCommand);
        if (hasNotView()) {
            return;
        }
        for (StatementLessonView statementLessonView : this.views) {
            statementLessonView.showSubjectSelectionDialog(subjects);
        }
        this.viewCommands.afterApply(showSubjectSelectionDialogCommand);
    }

    public class SetSubjectCommand extends ViewCommand<StatementLessonView> {
        public final String subject;

        /**
         * Only the most recent subject is kept for replay.
         */
        public SetSubjectCommand(String str) {
            super("setSubject", AddToEndSingleStrategy.class);
            this.subject = str;
        }

        @Override
        public void apply(StatementLessonView view) {
            view.setSubject(this.subject);
        }
    }

    @Override
    public void setSubject(String str) {
        SetSubjectCommand setSubjectCommand = new SetSubjectCommand(str);
        this.viewCommands.beforeApply(setSubjectCommand);
        if (hasNotView()) {
            return;
        }
        for (StatementLessonView statementLessonView : this.views) {
            statementLessonView.setSubject(str);
        }
        this.viewCommands.afterApply(setSubjectCommand);
    }

    /**
     * The dialog model also uses AddToEndSingle, so a queued dialog is shown again to a reattached
     * view and a newer showDialog replaces it.
     */
    public class ShowDialogCommand extends ViewCommand<StatementLessonView> {
        public final DialogContract.DialogModel dialog;

        public ShowDialogCommand(DialogContract.DialogModel dialogModel) {
            super("showDialog", AddToEndSingleStrategy.class);
            this.dialog = dialogModel;
        }

        @Override
        public void apply(StatementLessonView view) {
            view.showDialog(this.dialog);
        }
    }

    @Override
    public void showDialog(DialogContract.DialogModel dialogModel) {
        ShowDialogCommand showDialogCommand = new ShowDialogCommand(dialogModel);
        this.viewCommands.beforeApply(showDialogCommand);
        if (hasNotView()) {
            return;
        }
        for (StatementLessonView statementLessonView : this.views) {
            statementLessonView.showDialog(dialogModel);
        }
        this.viewCommands.afterApply(showDialogCommand);
    }

    /**
     * Queued like the other commands, so a view that attaches after the call is also asked to
     * restart.
     */
    public class RestartApplicationCommand extends ViewCommand<StatementLessonView> {
        public RestartApplicationCommand() {
            super("restartApplication", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(StatementLessonView view) {
            view.restartApplication();
        }
    }

    @Override
    public void restartApplication() {
        RestartApplicationCommand restartApplicationCommand = new RestartApplicationCommand();
        this.viewCommands.beforeApply(restartApplicationCommand);
        if (hasNotView()) {
            return;
        }
        for (StatementLessonView statementLessonView : this.views) {
            statementLessonView.restartApplication();
        }
        this.viewCommands.afterApply(restartApplicationCommand);
    }

    public class ShowMessageCommand extends ViewCommand<StatementLessonView> {
        public final MessageType messageType;
        public final String text;

        public ShowMessageCommand(MessageType messageType, String str) {
            // OneExecution: a message is shown once. If no view is attached, it stays queued until
            // the next view attaches and is not shown again after that.
            super("showMessage", OneExecutionStateStrategy.class);
            this.messageType = messageType;
            this.text = str;
        }

        @Override
        public void apply(StatementLessonView view) {
            view.showMessage(this.messageType, this.text);
        }
    }

    /**
     * messageType and text pass through unchanged; the command keeps both in case delivery is
     * delayed.
     */
    @Override
    public void showMessage(MessageType messageType, String text) {
        ShowMessageCommand showMessageCommand = new ShowMessageCommand(messageType, text);
        this.viewCommands.beforeApply(showMessageCommand);
        if (hasNotView()) {
            return;
        }
        for (StatementLessonView statementLessonView : this.views) {
            statementLessonView.showMessage(messageType, text);
        }
        // afterApply removes the delivered message so that a later view does not show it again.
        this.viewCommands.afterApply(showMessageCommand);
    }
}
