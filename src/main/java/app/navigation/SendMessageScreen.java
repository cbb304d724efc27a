/*
 * A target holding the send mode as a SendMessageType, stored as given. Every instance shares one
 * screen key, whatever its type.
 */
package app.navigation;

import model.SendMessageType;

/**
 * Opens the send screen for a new message or a reply.
 */
public final class SendMessageScreen extends Action {
    public final SendMessageType sendMessageType;

    public SendMessageScreen(SendMessageType sendMessageType) {
        this.sendMessageType = sendMessageType;
    }

    public final SendMessageType getSendMessageType() {
        return sendMessageType;
    }
}
