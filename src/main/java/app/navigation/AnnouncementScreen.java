/*
 * A target that carries one announcement id. Its screen key is the same for every id, because
 * Action keys by class.
 */
package app.navigation;

/**
 * Opens the announcement with the given id.
 */
public final class AnnouncementScreen extends Action {
    public final String announcementId;

    public AnnouncementScreen(String announcementId) {
        this.announcementId = announcementId;
    }

    public final String getAnnouncementId() {
        return announcementId;
    }
}
