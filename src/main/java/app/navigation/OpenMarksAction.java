/*
 * A single shared instance; no other can be built, since the constructor is private.
 */
package app.navigation;

/** The marks section of the main screen (its drawer row). */
public final class OpenMarksAction extends Action {
    public static final OpenMarksAction INSTANCE = new OpenMarksAction();

    private OpenMarksAction() {
    }
}
