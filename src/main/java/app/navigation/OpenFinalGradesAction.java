/*
 * A single shared instance. The private constructor forbids any other, so every reference compares
 * equal by identity.
 */
package app.navigation;

/** The final grades section of the main screen (its drawer row). */
public final class OpenFinalGradesAction extends Action {
    public static final OpenFinalGradesAction INSTANCE = new OpenFinalGradesAction();

    private OpenFinalGradesAction() {
    }
}
