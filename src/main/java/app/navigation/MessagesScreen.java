/*
 * A target with no data, reachable only through its single INSTANCE.
 */
package app.navigation;

public final class MessagesScreen extends Action {
    public static final MessagesScreen INSTANCE = new MessagesScreen();

    private MessagesScreen() {
    }
}
