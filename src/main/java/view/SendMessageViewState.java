/*
 * Sits between the presenter and the Moxy views of the send screen: every SendMessageView call
 * becomes a command object, goes into the command queue under its strategy, then runs on each
 * attached view. The strategy named in each command's constructor decides what a view attaching
 * later gets. Single-value commands keep only their newest copy, the file commands keep every call
 * in order, and messages and restarts run once. Every method keeps the same order: record, check
 * for views, forward, then finish.
 */
package view;

import android.net.Uri;

import app.snackbar.MessageType;

import java.util.Set;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.AddToEndStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Moxy view state of SendMessageView: each command is recorded first, so a view attached later
 * replays it, then forwarded to the views attached now.
 */
public class SendMessageViewState extends MvpViewState<SendMessageView> implements SendMessageView {
    @Override
    public void showSignature(String signature) {
        // Record first: if no view is attached, the call survives only in the queue and is
        // replayed when a view attaches.
        ShowSignatureCommand command = new ShowSignatureCommand(signature);
        viewCommands.beforeApply(command);
        // Returning also skips afterApply, which keeps one-execution commands queued until a view
        // exists.
        if (hasNotView()) return;
        for (SendMessageView view : views) {
            view.showSignature(signature);
        }
        // afterApply lets the strategy drop a delivered one-execution command; for the other
        // strategies it leaves the queue as it is.
        viewCommands.afterApply(command);
    }

    @Override
    public void showReplyData(String sender, String subject, String date, String text) {
        ShowReplyDataCommand command = new ShowReplyDataCommand(sender, subject, date, text);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (SendMessageView view : views) {
            view.showReplyData(sender, subject, date, text);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showRecipients(Set recipients) {
        ShowRecipientsCommand command = new ShowRecipientsCommand(recipients);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (SendMessageView view : views) {
            view.showRecipients(recipients);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void addUploadingFile(String fileName, long size, String uuid, Uri uri) {
        AddUploadingFileCommand command = new AddUploadingFileCommand(fileName, size, uuid, uri);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (SendMessageView view : views) {
            view.addUploadingFile(fileName, size, uuid, uri);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void setUploadProgress(String uuid, float progress, String fileId, String fileName) {
        SetUploadProgressCommand command = new SetUploadProgressCommand(uuid, progress, fileId, fileName);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (SendMessageView view : views) {
            view.setUploadProgress(uuid, progress, fileId, fileName);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showMessage(MessageType type, String text) {
        ShowMessageCommand command = new ShowMessageCommand(type, text);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (SendMessageView view : views) {
            view.showMessage(type, text);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void restartApplication() {
        RestartApplicationCommand command = new RestartApplicationCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (SendMessageView view : views) {
            view.restartApplication();
        }
        viewCommands.afterApply(command);
    }

    /**
     * AddToEndSingleStrategy: only the newest signature stays queued, so a recreated screen shows
     * the latest one.
     */
    public class ShowSignatureCommand extends ViewCommand<SendMessageView> {
        public final String signature;

        public ShowSignatureCommand(String signature) {
            super("showSignature", AddToEndSingleStrategy.class);
            this.signature = signature;
        }

        @Override
        public void apply(SendMessageView view) {
            view.showSignature(signature);
        }
    }

    /**
     * Same strategy, so only the last reply data is replayed.
     */
    public class ShowReplyDataCommand extends ViewCommand<SendMessageView> {
        public final String sender;
        public final String subject;
        public final String date;
        public final String text;

        public ShowReplyDataCommand(String sender, String subject, String date, String text) {
            super("showReplyData", AddToEndSingleStrategy.class);
            this.sender = sender;
            this.subject = subject;
            this.date = date;
            this.text = text;
        }

        @Override
        public void apply(SendMessageView view) {
            view.showReplyData(sender, subject, date, text);
        }
    }

    /**
     * Each new recipients call replaces the previously queued one, so a view attaching later shows
     * just the latest set.
     */
    public class ShowRecipientsCommand extends ViewCommand<SendMessageView> {
        public final Set recipients;

        public ShowRecipientsCommand(Set recipients) {
            super("showRecipients", AddToEndSingleStrategy.class);
            this.recipients = recipients;
        }

        @Override
        public void apply(SendMessageView view) {
            view.showRecipients(recipients);
        }
    }

    /**
     * AddToEndStrategy keeps every call, so a view attaching later re-adds all files in the order
     * they were added, not only the last one.
     */
    public class AddUploadingFileCommand extends ViewCommand<SendMessageView> {
        public final String fileName;
        public final long size;
        public final String uuid;
        public final Uri uri;

        public AddUploadingFileCommand(String fileName, long size, String uuid, Uri uri) {
            super("addUploadingFile", AddToEndStrategy.class);
            this.fileName = fileName;
            this.size = size;
            this.uuid = uuid;
            this.uri = uri;
        }

        @Override
        public void apply(SendMessageView view) {
            view.addUploadingFile(fileName, size, uuid, uri);
        }
    }

    /**
     * Also add-to-end, in the same queue as the file adds, so a file's row is created before its
     * progress is replayed. Every step is kept: after add A, 0.5 and 1, a new view replays add A,
     * 0.5 and then 1. The queue grows with each progress call.
     */
    public class SetUploadProgressCommand extends ViewCommand<SendMessageView> {
        public final String uuid;
        public final float progress;
        public final String fileId;
        public final String fileName;

        public SetUploadProgressCommand(String uuid, float progress, String fileId, String fileName) {
            super("setUploadProgress", AddToEndStrategy.class);
            this.uuid = uuid;
            this.progress = progress;
            this.fileId = fileId;
            this.fileName = fileName;
        }

        @Override
        public void apply(SendMessageView view) {
            view.setUploadProgress(uuid, progress, fileId, fileName);
        }
    }

    /**
     * Shown once to the views attached now, or to the first one that attaches, and never replayed.
     */
    public class ShowMessageCommand extends ViewCommand<SendMessageView> {
        public final MessageType type;
        public final String text;

        public ShowMessageCommand(MessageType type, String text) {
            super("showMessage", OneExecutionStateStrategy.class);
            this.type = type;
            this.text = text;
        }

        @Override
        public void apply(SendMessageView view) {
            view.showMessage(type, text);
        }
    }

    /**
     * One-execution as well, so a recreated screen does not restart the app again.
     */
    public class RestartApplicationCommand extends ViewCommand<SendMessageView> {
        public RestartApplicationCommand() {
            super("restartApplication", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SendMessageView view) {
            view.restartApplication();
        }
    }
}
