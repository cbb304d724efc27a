/*
 * Holds one day of a diary: its date, day name, alert text, holiday name and that day's lessons.
 * Each value is set once in the constructor and exposed both as a public final field and through a
 * getter. Equality compares all five fields, and the hash combines the same five, so equal days
 * fall into the same bucket.
 */
package app.journal.model;

import java.util.Date;
import java.util.List;
import java.util.Objects;

public final class DiaryDay {

    public final Date dayDate;
    public final String dayName;
    public final String alert;
    public final String holidayName;
    public final List<DiaryLesson> lessons;

    public DiaryDay(Date dayDate,
                    String dayName,
                    String alert,
                    String holidayName,
                    List<DiaryLesson> lessons) {
        // The lessons list is stored as the reference passed in. Later changes to that list show
        // through this day and change its equals and hashCode results.
        this.dayDate = dayDate;
        this.dayName = dayName;
        this.alert = alert;
        this.holidayName = holidayName;
        this.lessons = lessons;
    }

    public String getDayName() {
        return dayName;
    }

    public List<DiaryLesson> getLessons() {
        return lessons;
    }

    public String getHolidayName() {
        return holidayName;
    }

    public Date getDayDate() {
        return dayDate;
    }

    public String getAlert() {
        return alert;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DiaryDay)) {
            return false;
        }
        DiaryDay other = (DiaryDay) o;
        return Objects.equals(dayDate, other.dayDate)
                && Objects.equals(dayName, other.dayName)
                && Objects.equals(alert, other.alert)
                && Objects.equals(holidayName, other.holidayName)
                && Objects.equals(lessons, other.lessons);
    }

    @Override
    public int hashCode() {
        // Calls hashCode on each field directly, so every field must be non-null when hashing. Int
        // overflow in the repeated multiplications by 31 wraps silently.
        return (((dayDate.hashCode() * 31 + dayName.hashCode()) * 31 + alert.hashCode()) * 31
                + holidayName.hashCode()) * 31 + lessons.hashCode();
    }

    @Override
    public String toString() {
        return "DiaryEntity(dayDate=" + dayDate + ", dayName=" + dayName + ", alert=" + alert + ", holidayName="
                + holidayName + ", lessons=" + lessons + ")";
    }
}
