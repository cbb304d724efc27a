/*
 * Immutable message record built in one constructor call and read through getters; the read and
 * attachment flags have no getters and are read from the public fields. Receivers and files are
 * untyped lists, so callers cast each element themselves, and the lists and the date are stored as
 * given.
 */
package app.views;

import app.messages.MessageFolderType;

import java.util.Date;
import java.util.List;

/**
 * A message as the screens show it: id, subject, full and short text, date, sender, receivers,
 * read flag, whether it has attachments, folder and the attachments as files to open.
 */
public final class ArticleItem {
    public final String messageId;
    public final String subject;
    public final String fullText;
    public final String text;
    /**
     * The Date is stored as given, so changing the caller's Date object afterwards also changes
     * this message's date.
     */
    public final Date date;
    public final User sender;
    /**
     * Raw List: the element type is not enforced, so any object can end up here.
     */
    public final List receivers;
    public final boolean isRead;
    public final boolean hasFiles;
    public final MessageFolderType folder;
    public final List files;

    public ArticleItem(String messageId, String subject, String fullText, String text, Date date, User sender, List receivers,
                       boolean isRead, boolean hasFiles, MessageFolderType folder, List files) {
        this.messageId = messageId;
        this.subject = subject;
        this.fullText = fullText;
        this.text = text;
        this.date = date;
        this.sender = sender;
        this.receivers = receivers;
        this.isRead = isRead;
        this.hasFiles = hasFiles;
        this.folder = folder;
        this.files = files;
    }

    public final String getMessageId() {
        return messageId;
    }

    public final String getSubject() {
        return subject;
    }

    public final String getFullText() {
        return fullText;
    }

    public final String getText() {
        return text;
    }

    public final Date getDate() {
        return date;
    }

    public final User getSender() {
        return sender;
    }

    public final List getReceivers() {
        return receivers;
    }

    public final MessageFolderType getFolder() {
        return folder;
    }

    public final List getFiles() {
        return files;
    }
}
