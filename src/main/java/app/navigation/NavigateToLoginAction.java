/*
 * A target with no data; the private constructor makes INSTANCE its one value.
 */
package app.navigation;

public final class NavigateToLoginAction extends Action {
    public static final NavigateToLoginAction INSTANCE = new NavigateToLoginAction();

    private NavigateToLoginAction() {
    }
}
