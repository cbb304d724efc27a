/*
 * A shared instance with a private constructor, so every use is the same object.
 */
package app.navigation;

/** The diary section of the main screen (its drawer row). */
public final class OpenDiaryAction extends Action {
    public static final OpenDiaryAction INSTANCE = new OpenDiaryAction();

    private OpenDiaryAction() {
    }
}
