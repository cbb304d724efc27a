/*
 * Two constants; their names and ordinals are all the enum carries.
 */
package app.journal.model;

/**
 * The ad places of the diary; the ad table holds the ones that are switched on.
 */
public enum DiaryType {
    DIARY_TOP,
    DIARY_TODAY
}
