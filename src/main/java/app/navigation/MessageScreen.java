/*
 * A target naming one message by its id together with the folder type it belongs to. Both values
 * are stored as given, null included, and are exposed through the final fields and the getters.
 */
package app.navigation;

import app.messages.MessageFolderType;

/**
 * Opens the message with the given id from the given folder.
 */
public final class MessageScreen extends Action {
    public final String messageId;
    public final MessageFolderType messageFolderType;

    public MessageScreen(String messageId, MessageFolderType messageFolderType) {
        this.messageId = messageId;
        this.messageFolderType = messageFolderType;
    }

    public final String getMessageId() {
        return messageId;
    }

    public final MessageFolderType getMessageFolderType() {
        return messageFolderType;
    }
}
