/*
 * Immutable record of one schedule day: its date, an optional day name, and two lists holding
 * regular and extra lessons. The constructor requires the date and both lists. Equality and
 * hashing cover all four fields, and the lists are compared element by element in order.
 */
package app.journal.model;

import java.util.Date;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ScheduleEntity {
    public final Date dayDate;
    public final String dayName;
    public final List lessons;
    public final List extraLessons;

    /**
     * dayName is the only argument that may be null. Empty lists pass the checks.
     */
    public ScheduleEntity(Date dayDate, String dayName, List lessons, List extraLessons) {
        Intrinsics.checkNotNullParameter(dayDate, "dayDate");
        Intrinsics.checkNotNullParameter(lessons, "lessons");
        Intrinsics.checkNotNullParameter(extraLessons, "extraLessons");
        this.dayDate = dayDate;
        this.dayName = dayName;
        this.lessons = lessons;
        this.extraLessons = extraLessons;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ScheduleEntity) {
                ScheduleEntity that = (ScheduleEntity)other;
                // List equality depends on element order, so the same lessons in a different order
                // make two days unequal.
                if (Intrinsics.areEqual(this.dayDate, that.dayDate) && Intrinsics.areEqual(this.dayName, that.dayName) && Intrinsics.areEqual(this.lessons, that.lessons) && Intrinsics.areEqual(this.extraLessons, that.extraLessons)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public final Date getDayDate() {
        return this.dayDate;
    }

    public final String getDayName() {
        return this.dayName;
    }

    public final List getExtraLessons() {
        return this.extraLessons;
    }

    public final List getLessons() {
        return this.lessons;
    }

    @Override
    public int hashCode() {
        // dayDate and both lists are hashed without guards because the constructor rejects null
        // for them. Only dayName may add 0, and an empty list hashes to 1.
        int result = this.dayDate.hashCode();
        result = result * 31 + (this.dayName == null ? 0 : this.dayName.hashCode());
        result = result * 31 + this.lessons.hashCode();
        return result * 31 + this.extraLessons.hashCode();
    }

    @Override
    public String toString() {
        return "ScheduleEntity(dayDate=" + this.dayDate + ", dayName=" + this.dayName + ", lessons=" + this.lessons + ", extraLessons=" + this.extraLessons + ")";
    }
}
