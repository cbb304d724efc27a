/*
 * Receives retry requests, flagged by a boolean, and clicks on single announcements.
 */
package announcements.ui;

import androidx.annotation.NonNull;

import model.Announcement;

public interface AnnouncementCallbacks {

    void onRetry(boolean primaryKey);

    void onAnnouncementClick(@NonNull Announcement announcement);
}
