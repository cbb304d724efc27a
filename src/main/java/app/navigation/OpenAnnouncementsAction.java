/*
 * A target with no data, reached only through its shared INSTANCE.
 */
package app.navigation;

public final class OpenAnnouncementsAction extends Action {
    public static final OpenAnnouncementsAction INSTANCE = new OpenAnnouncementsAction();

    private OpenAnnouncementsAction() {
    }
}
