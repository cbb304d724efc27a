/*
 * A target with no data; the private constructor leaves only INSTANCE.
 */
package app.navigation;

public final class ReceiversScreen extends Action {
    public static final ReceiversScreen INSTANCE = new ReceiversScreen();

    private ReceiversScreen() {
    }
}
