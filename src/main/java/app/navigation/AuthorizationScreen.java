/*
 * A target with no data; the private constructor leaves INSTANCE as its only value.
 */
package app.navigation;

public final class AuthorizationScreen extends Action {
    public static final AuthorizationScreen INSTANCE = new AuthorizationScreen();

    private AuthorizationScreen() {
    }
}
