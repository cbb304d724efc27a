/*
 * Models a journal period with a short and full name, disabled and ambiguous flags held as Boolean
 * objects, start and end dates, a raw list of weeks and an Integer id. A second constructor takes
 * a bit mask, passes null for chosen optional values, and then delegates to the main constructor.
 * equals compares all eight fields, and hashCode folds them in the same order with multiplier 31.
 */
package app.journal.model;

import java.util.Date;
import java.util.List;
import java.util.Objects;

public final class JournalPeriod {

    public final String name;
    public final String fullName;
    /**
     * A boxed Boolean, so it can be null, and equals and hashCode treat null as distinct from
     * false.
     */
    public final Boolean disabled;
    public final Boolean ambiguous;
    public final Date start;
    public final Date end;
    public final List weeks;
    public final Integer id;

    public JournalPeriod(String name,
                         String fullName,
                         Boolean disabled,
                         Boolean ambiguous,
                         Date start,
                         Date end,
                         List weeks,
                         Integer id) {
        this.name = name;
        this.fullName = fullName;
        this.disabled = disabled;
        this.ambiguous = ambiguous;
        this.start = start;
        this.end = end;
        this.weeks = weeks;
        this.id = id;
    }

    /** Each value whose bit is set in the mask (in constructor order) is left out and is null. */
    public JournalPeriod(String name, String fullName, Boolean disabled, Boolean ambiguous, Date start, Date end, List weeks,
                         Integer id, int mask, Object marker) {
        // Only bits 2, 4, 8 and 64 are tested; they map to fullName, disabled, ambiguous and
        // weeks. For example, mask 66 (64 + 2) passes null for fullName and weeks and keeps the
        // rest. The name, start, end and id arguments pass through unchanged for every mask.
        this(name, (mask & 2) != 0 ? null : fullName, (mask & 4) != 0 ? null : disabled, (mask & 8) != 0 ? null : ambiguous,
                start, end, (mask & 64) != 0 ? null : weeks, id);
    }

    public String getName() {
        return name;
    }

    public Date getStart() {
        return start;
    }

    public Date getEnd() {
        return end;
    }

    public Integer getId() {
        return id;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof JournalPeriod)) {
            return false;
        }
        JournalPeriod other = (JournalPeriod) o;
        return Objects.equals(name, other.name)
                && Objects.equals(fullName, other.fullName)
                && Objects.equals(disabled, other.disabled)
                && Objects.equals(ambiguous, other.ambiguous)
                && Objects.equals(start, other.start)
                && Objects.equals(end, other.end)
                && Objects.equals(weeks, other.weeks)
                && Objects.equals(id, other.id);
    }

    @Override
    public int hashCode() {
        // name is the one field hashed without a null check, so it must be non-null here. Every
        // other field contributes 0 when null.
        int result = name.hashCode();
        result = result * 31 + (fullName == null ? 0 : fullName.hashCode());
        result = result * 31 + (disabled == null ? 0 : disabled.hashCode());
        result = result * 31 + (ambiguous == null ? 0 : ambiguous.hashCode());
        result = result * 31 + (start == null ? 0 : start.hashCode());
        result = result * 31 + (end == null ? 0 : end.hashCode());
        result = result * 31 + (weeks == null ? 0 : weeks.hashCode());
        result = result * 31 + (id == null ? 0 : id.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "JournalPeriodEntity(name=" + name + ", fullName=" + fullName + ", disabled=" + disabled
                + ", ambigious=" + ambiguous + ", start=" + start + ", end=" + end + ", weeks=" + weeks
                + ", ID=" + id + ")";
    }

}
