/*
 * Lists the four kinds a Notification or NotificationCount can carry.
 */
package app.journal.model;

public enum NotificationType {
    MESSAGE,
    ANNOUNCEMENT,
    UPDATE,
    NAME_SECTION
}
