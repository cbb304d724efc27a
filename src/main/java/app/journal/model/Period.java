/*
 * Holds a named date range with a full name, start and end dates and a raw list of weeks, matching
 * JournalPeriod's name, dates and weeks without its flags and id. equals compares all five fields,
 * and hashCode folds them in the same order with multiplier 31.
 */
package app.journal.model;

import java.util.Date;
import java.util.List;
import java.util.Objects;

public final class Period {

    public final String name;
    public final String fullName;
    public final Date start;
    public final Date end;
    public final List weeks;

    public Period(String name,
                  String fullName,
                  Date start,
                  Date end,
                  List weeks) {
        this.name = name;
        this.fullName = fullName;
        this.start = start;
        this.end = end;
        // weeks is stored by reference without a copy, so changes to the caller's list alter this
        // period's equality and hash.
        this.weeks = weeks;
    }

    public String getName() {
        return name;
    }

    public String getFullName() {
        return fullName;
    }

    public Date getStart() {
        return start;
    }

    public Date getEnd() {
        return end;
    }

    public List getWeeks() {
        return weeks;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Period)) {
            return false;
        }
        Period other = (Period) o;
        return Objects.equals(name, other.name)
                && Objects.equals(fullName, other.fullName)
                && Objects.equals(start, other.start)
                && Objects.equals(end, other.end)
                && Objects.equals(weeks, other.weeks);
    }

    @Override
    public int hashCode() {
        // name is hashed without a null check and must be non-null. fullName, start, end and weeks
        // each contribute 0 when null, and equals also accepts nulls for them.
        int result = name.hashCode();
        result = result * 31 + (fullName == null ? 0 : fullName.hashCode());
        result = result * 31 + (start == null ? 0 : start.hashCode());
        result = result * 31 + (end == null ? 0 : end.hashCode());
        result = result * 31 + (weeks == null ? 0 : weeks.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "PeriodEntity(name=" + name + ", fullName=" + fullName + ", start=" + start + ", end=" + end
                + ", weeks=" + weeks + ")";
    }

}
