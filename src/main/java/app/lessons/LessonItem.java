/*
 * Schedule row for an extra lesson. Every field is fixed at construction except the sign-up state,
 * which setRegistered changes in place, so the same row object can show a new sign-up without
 * being rebuilt.
 */
package app.lessons;

import schedule.ListItem;

/**
 * An extra lesson row of the schedule page, which a student may be signed up for.
 */
public final class LessonItem implements ListItem {
    public final String name;
    public final String time;
    public final String description;
    /**
     * Whether sign-up may happen at all, kept apart from isRegistered, which records whether it
     * did.
     */
    public final boolean isRegisterOpen;
    public final String registerId;
    public boolean isRegistered;

    public LessonItem(String name, String time, String description, boolean isRegisterOpen, String registerId, boolean isRegistered) {
        this.name = name;
        this.time = time;
        this.description = description;
        this.isRegisterOpen = isRegisterOpen;
        this.registerId = registerId;
        this.isRegistered = isRegistered;
    }

    public final String getName() {
        return name;
    }

    public final String getTime() {
        return time;
    }

    public final String getDescription() {
        return description;
    }

    public final boolean isRegisterOpen() {
        return isRegisterOpen;
    }

    public final String getRegisterId() {
        return registerId;
    }

    public final boolean isRegistered() {
        return isRegistered;
    }

    /**
     * Overwrites the flag directly, with no check against isRegisterOpen.
     */
    public final void setRegistered(boolean registered) {
        this.isRegistered = registered;
    }
}
