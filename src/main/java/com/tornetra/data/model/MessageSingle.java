/*
 * Unwraps the message key of one answer into a MessageModel; the getter returns null when that key
 * is missing.
 */
package com.tornetra.data.model;

import com.google.gson.annotations.SerializedName;

/**
 * Result of getmessageinfo.
 */
public final class MessageSingle {
    @SerializedName("message")
    private MessageModel message;

    public final MessageModel getMessage() {
        return this.message;
    }
}
