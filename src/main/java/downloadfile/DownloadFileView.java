/*
 * Dialog view contract that redirects restartApplication to openMainScreen and whose
 * showDefaultState does nothing unless an implementation overrides it.
 */
package downloadfile;

import app.base.ErrorView;

/**
 * The download question dialog: messages and errors; a lost access (HTTP 403) opens the app anew
 * at its main screen.
 */
public interface DownloadFileView extends ErrorView {
    default void showDefaultState() {
    }

    void openMainScreen();

    @Override
    default void restartApplication() {
        openMainScreen();
    }

    /**
     * Static counterpart of the default method, also empty.
     */
    abstract class DefaultImpls {
        public static void showDefaultState(DownloadFileView view) {
        }
    }
}
