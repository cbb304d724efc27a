/*
 * Immutable message record filled once by the constructor. Several getters return fields under
 * other names, so match a getter to its field by its body.
 */
package app.messages;

import app.user.model.User;

import java.util.Date;
import java.util.List;

/**
 * A message as the repository hands it on: id, subject, full and short text, date, sender,
 * receivers, read flag, whether it has attachments, folder and attachments.
 */
public final class ArticleModel {
    public final String messageId;
    public final String subject;
    public final String text;
    public final String shortText;
    public final Date date;
    public final User user;
    /**
     * Raw lists for receivers and attachments; their element types are not checked here.
     */
    public final List users;
    public final boolean isRead;
    public final boolean hasFilesOrResources;
    public final MessageFolderType messageFolderType;
    public final List attachments;

    public ArticleModel(String messageId, String subject, String text, String shortText, Date date, User user, List users,
                        boolean isRead, boolean hasFilesOrResources, MessageFolderType messageFolderType, List attachments) {
        this.messageId = messageId;
        this.subject = subject;
        this.text = text;
        this.shortText = shortText;
        this.date = date;
        this.user = user;
        this.users = users;
        this.isRead = isRead;
        this.hasFilesOrResources = hasFilesOrResources;
        // The folder enum, whose key and value give the API name and the stored name.
        this.messageFolderType = messageFolderType;
        this.attachments = attachments;
    }

    public final String getTitle() {
        // Returns messageId, not the subject.
        return messageId;
    }

    public final String getSubject() {
        return subject;
    }

    public final String getText() {
        return text;
    }

    public final String getSender() {
        // Returns shortText, the short form of the message text.
        return shortText;
    }

    public final Date getDate() {
        return date;
    }

    public final User getAuthor() {
        return user;
    }

    public final List getRecipients() {
        return users;
    }

    public final boolean isRead() {
        return isRead;
    }

    public final boolean isImportant() {
        // Returns hasFilesOrResources, the attachment flag.
        return hasFilesOrResources;
    }

    public final MessageFolderType getFolderType() {
        return messageFolderType;
    }

    public final List getFiles() {
        // Returns the attachments list reference exactly as it was passed to the constructor.
        return attachments;
    }
}
