/*
 * Checked exception for a session that is not signed in, carrying an optional message; the masked
 * constructor passes a message or null to the first.
 */
package app.exception;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * The session is not signed in.
 */
public final class UnauthorizedException extends Exception {
    public UnauthorizedException(String message) {
        super(message);
    }

    // Default-argument constructor: bit 1 of the mask leaves the message null.
    public UnauthorizedException(String message, int defaultsMask, DefaultConstructorMarker marker) {
        this((defaultsMask & 1) != 0 ? null : message);
    }
}
