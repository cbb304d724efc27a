/*
 * Message and error contract shared by the app's Moxy views. The two default methods do nothing,
 * so a view overrides only the reactions it needs.
 */
package app.base;

import app.snackbar.MessageType;

import moxy.MvpView;

/**
 * A screen that shows messages and errors. handleError() is told of every error the ErrorHandler
 * gets, restartApplication() of a lost access (HTTP 403); BaseActivity and BaseFragment restart the
 * app there.
 */
public interface ErrorView extends MvpView {

    void showMessage(MessageType type, String text);

    default void handleError() {
    }

    default void restartApplication() {
    }

    abstract class DefaultImpls {
        /**
         * Does nothing, like the interface's own default.
         */
        public static void handleError(ErrorView view) {
        }
    }
}
