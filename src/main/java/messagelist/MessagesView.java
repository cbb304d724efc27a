/*
 * Contract of the messages section: switch to the sent-folder tab and react to a sent message,
 * plus ErrorView's calls; setupDefaults has an empty default, repeated in DefaultImpls.
 */
package messagelist;

import app.base.ErrorView;

import moxy.MvpView;

/**
 * The messages section: its folder tabs, and the news that a message was sent.
 */
public interface MessagesView extends MvpView, ErrorView {

    void selectOutcomeTab();

    void onMessageSent();

    default void setupDefaults() {
    }

    abstract class DefaultImpls {
        public static void setupDefaults(MessagesView view) {
        }
    }
}
