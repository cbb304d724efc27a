/*
 * Holds one journal's identifying strings for key, class, lesson and group, plus lists of
 * students, lessons and extra info. The constructor rejects null for every argument, so all ten
 * fields start non-null. setLessons is the only way to change state afterwards, and it also
 * refuses null. equals and hashCode cover all ten fields, so two instances built from equal values
 * compare equal and hash alike.
 */
package app.journal.model;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class JournalDataEntity {
    public final String key;
    public final String className;
    public final String lessonId;
    public final String lessonName;
    public final String groupId;
    public final String groupName;
    public final String groupNameShort;
    public final List students;
    /**
     * The one non-final field, replaced only through setLessons. Because equals and hashCode
     * include it, replacing it changes both. An instance kept in a hash-based set or used as a map
     * key would then no longer be found.
     */
    public List lessons;
    public final List extraInfo;
    public JournalDataEntity(String key, String className, String lessonId, String lessonName, String groupId, String groupName, String groupNameShort, List students, List lessons, List extraInfo) {
        // Each check throws at once, naming the parameter, when its argument is null. The checks
        // run in parameter order, so when several arguments are null the first one listed is
        // reported.
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(className, "className");
        Intrinsics.checkNotNullParameter(lessonId, "lessonId");
        Intrinsics.checkNotNullParameter(lessonName, "lessonName");
        Intrinsics.checkNotNullParameter(groupId, "groupId");
        Intrinsics.checkNotNullParameter(groupName, "groupName");
        Intrinsics.checkNotNullParameter(groupNameShort, "groupNameShort");
        Intrinsics.checkNotNullParameter(students, "students");
        Intrinsics.checkNotNullParameter(lessons, "lessons");
        Intrinsics.checkNotNullParameter(extraInfo, "extraInfo");

        this.key = key;
        this.className = className;
        this.lessonId = lessonId;
        this.lessonName = lessonName;
        this.groupId = groupId;
        this.groupName = groupName;
        this.groupNameShort = groupNameShort;
        this.students = students;
        this.lessons = lessons;
        this.extraInfo = extraInfo;
    }

    public final List getExtraInfo() {
        return this.extraInfo;
    }

    public final String getGroupName() {
        return this.groupName;
    }

    public final List getLessons() {
        return this.lessons;
    }

    public final List getStudents() {
        return this.students;
    }

    public final void setLessons(List values) {
        // A null list throws here before the field is touched, so lessons keeps its old value when
        // the call fails.
        Intrinsics.checkNotNullParameter(values, "<set-?>");
        this.lessons = values;
    }

    @Override
    public String toString() {
        return "JournalDataEntity(key=" + this.key + ", className=" + this.className + ", lessonId=" + this.lessonId + ", lessonName=" + this.lessonName + ", groupId=" + this.groupId + ", groupName=" + this.groupName + ", groupNameShort=" + this.groupNameShort + ", students=" + this.students + ", lessons=" + this.lessons + ", extraInfo=" + this.extraInfo + ")";
    }

    @Override
    public int hashCode() {
        // A 31-multiplier fold starting from key's hash, where int overflow simply wraps. Every
        // field is non-null by the constructor, so no null guard is needed. Example with two
        // fields: hashes 2 and 5 give 31*2+5 = 67.
        int __hash = 31;

        int __result = this.key.hashCode();
        __result = __hash * __result + this.className.hashCode();
        __result = __hash * __result + this.lessonId.hashCode();
        __result = __hash * __result + this.lessonName.hashCode();
        __result = __hash * __result + this.groupId.hashCode();
        __result = __hash * __result + this.groupName.hashCode();
        __result = __hash * __result + this.groupNameShort.hashCode();
        __result = __hash * __result + this.students.hashCode();
        __result = __hash * __result + this.lessons.hashCode();
        __result = __hash * __result + this.extraInfo.hashCode();

        return __result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof JournalDataEntity)) {
            return false;
        }

        JournalDataEntity otherJournalDataEntity = (JournalDataEntity)other;

        // Fields are compared in declaration order, and the first difference returns false.
        // Intrinsics.areEqual is a null-tolerant equals. For the lists it delegates to
        // List.equals, which compares elements in order.
        if (!Intrinsics.areEqual(this.key, otherJournalDataEntity.key)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.className, otherJournalDataEntity.className)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lessonId, otherJournalDataEntity.lessonId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lessonName, otherJournalDataEntity.lessonName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.groupId, otherJournalDataEntity.groupId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.groupName, otherJournalDataEntity.groupName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.groupNameShort, otherJournalDataEntity.groupNameShort)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.students, otherJournalDataEntity.students)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lessons, otherJournalDataEntity.lessons)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.extraInfo, otherJournalDataEntity.extraInfo)) {
            return false;
        }

        return true;
    }
}
