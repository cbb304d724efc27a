/*
 * Wraps an Android Handler in a final field so it travels as one typed value.
 */
package app.handler;

import android.os.Handler;

/**
 * The main thread's handler that HandlerFactory makes (messages not held back by barriers).
 */
public final class MainHandler {
    public final Handler handler;

    public MainHandler(Handler handler) {
        this.handler = handler;
    }
}
