/*
 * Represents an extra lesson with eleven final fields set once: name, group and short group, a
 * time span, teacher, description, a registration id, two registration flags and a sort position.
 * Getters cover only some of these; group, groupShort and teacher are read through the public
 * fields. equals compares every field, and hashCode folds the same eleven values in the same order
 * with multiplier 31, treating a null reference as 0.
 */
package app.journal.model;

import java.util.Date;
import java.util.Objects;

public final class ExtraLesson {

    public final String name;
    public final String group;
    public final String groupShort;
    public final Date startTime;
    public final Date endTime;
    public final String teacher;
    public final boolean isRegisterOpen;
    public final String description;
    public final String registerId;
    public final boolean isStudentRegistered;
    public final int sortIndex;

    public ExtraLesson(String name,
                       String group,
                       String groupShort,
                       Date startTime,
                       Date endTime,
                       String teacher,
                       boolean isRegisterOpen,
                       String description,
                       String registerId,
                       boolean isStudentRegistered,
                       int sortIndex) {
        this.name = name;
        this.group = group;
        this.groupShort = groupShort;
        this.startTime = startTime;
        this.endTime = endTime;
        this.teacher = teacher;
        this.isRegisterOpen = isRegisterOpen;
        this.description = description;
        this.registerId = registerId;
        this.isStudentRegistered = isStudentRegistered;
        this.sortIndex = sortIndex;
    }

    public String getName() {
        return name;
    }

    public Date getStartTime() {
        return startTime;
    }

    public Date getEndTime() {
        return endTime;
    }

    public String getDescription() {
        return description;
    }

    public boolean isRegisterOpen() {
        return isRegisterOpen;
    }

    public String getRegisterId() {
        return registerId;
    }

    public int getSortIndex() {
        return sortIndex;
    }

    public boolean isStudentRegistered() {
        return isStudentRegistered;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ExtraLesson)) {
            return false;
        }
        ExtraLesson other = (ExtraLesson) o;
        // The two booleans and sortIndex compare with ==. The eight reference fields go through
        // Objects.equals, which treats two nulls as equal.
        return Objects.equals(name, other.name)
                && Objects.equals(group, other.group)
                && Objects.equals(groupShort, other.groupShort)
                && Objects.equals(startTime, other.startTime)
                && Objects.equals(endTime, other.endTime)
                && Objects.equals(teacher, other.teacher)
                && isRegisterOpen == other.isRegisterOpen
                && Objects.equals(description, other.description)
                && Objects.equals(registerId, other.registerId)
                && isStudentRegistered == other.isStudentRegistered
                && getSortIndex() == other.getSortIndex();
    }

    @Override
    public int hashCode() {
        // Each reference field is checked for null, so hashing works for any combination of null
        // fields, just as equals does.
        int result = name == null ? 0 : name.hashCode();
        result = result * 31 + (group == null ? 0 : group.hashCode());
        result = result * 31 + (groupShort == null ? 0 : groupShort.hashCode());
        result = result * 31 + (startTime == null ? 0 : startTime.hashCode());
        result = result * 31 + (endTime == null ? 0 : endTime.hashCode());
        result = result * 31 + (teacher == null ? 0 : teacher.hashCode());
        // Each boolean contributes 1 when true and 0 when false. Two lessons differing only in
        // isRegisterOpen get partial results 1 apart here, and four later multiplications by 31
        // widen that gap to 31^4 = 923521 as an int difference.
        result = result * 31 + (isRegisterOpen ? 1 : 0);
        result = result * 31 + (description == null ? 0 : description.hashCode());
        result = result * 31 + (registerId == null ? 0 : registerId.hashCode());
        result = result * 31 + (isStudentRegistered ? 1 : 0);
        result = result * 31 + getSortIndex();
        return result;
    }

    @Override
    public String toString() {
        // Prints every field in declaration order, using getSortIndex() for the last value.
        return "ExtraLessonEntity(name=" + name + ", group=" + group + ", groupShort=" + groupShort + ", startTime="
                + startTime + ", endTime=" + endTime + ", teacher=" + teacher + ", isRegisterOpen=" + isRegisterOpen
                + ", description=" + description + ", registerId=" + registerId + ", isStudentRegistered="
                + isStudentRegistered + ", sortIndex=" + getSortIndex() + ")";
    }

}
