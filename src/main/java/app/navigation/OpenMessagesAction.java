/*
 * A target with no data, used solely through its INSTANCE.
 */
package app.navigation;

public final class OpenMessagesAction extends Action {
    public static final OpenMessagesAction INSTANCE = new OpenMessagesAction();

    private OpenMessagesAction() {
    }
}
