/*
 * Event names passed to EventLogger, which FirebaseEventLogger sends under each constant's
 * lower-cased name.
 */
package app.analytics;

/**
 * The screens and dialogs whose opening is logged.
 */
public enum AnalyticsEvent {
    ABOUT_APP_DIALOG, ANNOUNCEMENTS, ANNOUNCEMENT_INFO, AUTH_GOSUSLUGI, DIARY, DOWNLOAD_FILE_DIALOG,
    FINAL_GRADES, GRADES, MESSAGES, MESSAGE_INFO, RECEIVERS, SCHEDULE
}
