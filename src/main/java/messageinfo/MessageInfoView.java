/*
 * Contract of the single-message screen on top of ErrorView; resetView has an empty default,
 * repeated as a static empty method in DefaultImpls.
 */
package messageinfo;

import app.base.ErrorView;
import app.views.ArticleItem;

/**
 * The screen of one message: progress while it loads, then the message.
 */
public interface MessageInfoView extends ErrorView {
    void showProgress();

    void hideProgress();

    void showMessage(ArticleItem message);

    default void resetView() {
    }

    abstract class DefaultImpls {
        public static void resetView(MessageInfoView view) {
        }
    }
}
