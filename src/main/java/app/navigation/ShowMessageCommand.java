package app.navigation;

import app.messages.MessageFolderType;

/**
 * Opens the message with the given id from the given folder.
 */
public final class ShowMessageCommand extends Action {
    public final String messageId;
    public final MessageFolderType messageFolderType;

    public ShowMessageCommand(String messageId, MessageFolderType messageFolderType) {
        this.messageId = messageId;
        this.messageFolderType = messageFolderType;
    }
}
