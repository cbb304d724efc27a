/*
 * Describes a named period with an optional full name, start and end dates, and a list of weeks.
 * Only name is required and final.
 */
package app.db.model;

import java.util.Date;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class PeriodDbModel {

    public final String name;

    public String fullName;

    public Date start;

    public Date end;

    /**
     * weeks is public and reassignable, like fullName, start and end, and reassigning any of them
     * changes equals and hashCode.
     */
    public List weeks;

    public PeriodDbModel(String str, String str2, Date date, Date date2, List lst) {
        // A null name throws here, while fullName, start, end and weeks may all be null.
        Intrinsics.checkNotNullParameter(str, "name");
        this.name = str;
        this.fullName = str2;
        // start and end are stored as given, with no check that start comes before end.
        this.start = date;
        this.end = date2;
        this.weeks = lst;
    }

    public final Date getEnd() {
        return this.end;
    }

    public final String getFullName() {
        return this.fullName;
    }

    public final String getName() {
        return this.name;
    }

    public final Date getStart() {
        return this.start;
    }

    public final List getWeeks() {
        return this.weeks;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PeriodDbModel)) {
            return false;
        }
        PeriodDbModel other = (PeriodDbModel) obj;
        if (!Intrinsics.areEqual(this.name, other.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fullName, other.fullName)) {
            return false;
        }
        // Dates match when they hold the same millisecond instant, and the weeks lists must match
        // element by element in order.
        if (!Intrinsics.areEqual(this.start, other.start)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.end, other.end)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.weeks, other.weeks)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // name is hashed without a null guard, relying on the constructor check. Each nullable
        // field after it adds 0 when null.
        int hashCode = this.name.hashCode() * 31;
        String str = this.fullName;
        int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        Date date = this.start;
        int hashCode3 = (hashCode2 + (date == null ? 0 : date.hashCode())) * 31;
        Date date2 = this.end;
        int hashCode4 = (hashCode3 + (date2 == null ? 0 : date2.hashCode())) * 31;
        List weeks2 = this.weeks;
        return hashCode4 + (weeks2 != null ? weeks2.hashCode() : 0);
    }

    @Override
    public String toString() {
        String str = this.name;
        String str2 = this.fullName;
        Date date = this.start;
        Date date2 = this.end;
        List weeks2 = this.weeks;
        return "PeriodDbModel(name=" + str + ", fullName=" + str2 + ", start=" + date + ", end=" + date2 + ", weeks=" + weeks2 + ")";
    }
}
