/*
 * A target with no data; INSTANCE is its only value.
 */
package app.navigation;

public final class OpenMenuAction extends Action {
    public static final OpenMenuAction INSTANCE = new OpenMenuAction();

    private OpenMenuAction() {
    }
}
