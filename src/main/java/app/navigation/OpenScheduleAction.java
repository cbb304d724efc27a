/*
 * A singleton target with no data; the private constructor blocks new instances.
 */
package app.navigation;

public final class OpenScheduleAction extends Action {
    public static final OpenScheduleAction INSTANCE = new OpenScheduleAction();

    private OpenScheduleAction() {
    }
}
