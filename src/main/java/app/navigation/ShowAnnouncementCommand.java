package app.navigation;

/**
 * Opens the announcement with the given id.
 */
public final class ShowAnnouncementCommand extends Action {
    public final String announcementId;

    public ShowAnnouncementCommand(String announcementId) {
        this.announcementId = announcementId;
    }
}
