/*
 * Bundles one journal record: a non-null key and period, optional class, lesson and group names
 * and ids, and three raw lists for students, lessons and extraInfo. The primary constructor
 * rejects a null key or period. The second constructor replaces each optional argument flagged in
 * its bitmask with null and forwards to the first. equals, hashCode and toString cover all eleven
 * fields in the same order, and hashCode relies on key and period never being null.
 */
package app.db.model;

import java.util.List;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class JournalDataDbModel {
    public final String className;
    public final List extraInfo;
    public final String groupId;
    public final String groupName;
    public final String groupNameShort;
    public final String key;
    public final String lessonId;
    public final String lessonName;
    public final List lessons;
    public final String period;
    public final List students;

    /**
     * Some parameter names differ from the fields they fill: str becomes className and str2
     * becomes groupId. The lists are stored as given, with no copy and no element type check,
     * since they are raw List types.
     */
    public JournalDataDbModel(String key2, String period2, String str, String lessonId2, String lessonName2, String str2, String groupName2, String groupNameShort2, List students2, List list, List list2) {
        // Both checks run before any assignment, so a null key or period throws before any field
        // is set. The later key.hashCode() and period.hashCode() calls depend on this guarantee.
        Intrinsics.checkNotNullParameter(key2, "key");
        Intrinsics.checkNotNullParameter(period2, "period");
        this.key = key2;
        this.period = period2;
        this.className = str;
        this.lessonId = lessonId2;
        this.lessonName = lessonName2;
        this.groupId = str2;
        this.groupName = groupName2;
        this.groupNameShort = groupNameShort2;
        this.students = students2;
        this.lessons = list;
        this.extraInfo = list2;
    }

    public final String getClassName() {
        return this.className;
    }

    public final List getExtraInfo() {
        return this.extraInfo;
    }

    public final String getGroupId() {
        return this.groupId;
    }

    public final String getGroupName() {
        return this.groupName;
    }

    public final String getGroupNameShort() {
        return this.groupNameShort;
    }

    public final String getKey() {
        return this.key;
    }

    public final String getLessonId() {
        return this.lessonId;
    }

    public final String getLessonName() {
        return this.lessonName;
    }

    public final List getLessons() {
        return this.lessons;
    }

    public final String getPeriod() {
        return this.period;
    }

    public final List getStudents() {
        return this.students;
    }

    // Bits of i mark which of the optional arguments fall back to null.
    public JournalDataDbModel(String str, String str2, String str3, String str4, String str5, String str6, String str7, String str8, List list, List list2, List list3, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 4 stands for the third argument (className) and each higher bit for the next
        // argument, up to 1024 for extraInfo. key and period have no bit, so they always pass
        // through and are still checked. Example: i = 4 | 256 = 260 nulls className and students
        // and keeps every other value given.
        this(str, str2, (i & 4) != 0 ? null : str3, (i & 8) != 0 ? null : str4, (i & 16) != 0 ? null : str5, (i & 32) != 0 ? null : str6, (i & 64) != 0 ? null : str7, (i & 128) != 0 ? null : str8, (i & 256) != 0 ? null : list, (i & 512) != 0 ? null : list2, (i & 1024) != 0 ? null : list3);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof JournalDataDbModel)) {
            return false;
        }
        JournalDataDbModel journalDataDbModel = (JournalDataDbModel) obj;
        // The lists compare with List.equals, element by element in order, so the same students in
        // a different order make two records unequal.
        if (!Intrinsics.areEqual(this.key, journalDataDbModel.key) || !Intrinsics.areEqual(this.period, journalDataDbModel.period) || !Intrinsics.areEqual(this.className, journalDataDbModel.className) || !Intrinsics.areEqual(this.lessonId, journalDataDbModel.lessonId) || !Intrinsics.areEqual(this.lessonName, journalDataDbModel.lessonName) || !Intrinsics.areEqual(this.groupId, journalDataDbModel.groupId) || !Intrinsics.areEqual(this.groupName, journalDataDbModel.groupName) || !Intrinsics.areEqual(this.groupNameShort, journalDataDbModel.groupNameShort) || !Intrinsics.areEqual(this.students, journalDataDbModel.students) || !Intrinsics.areEqual(this.lessons, journalDataDbModel.lessons) || !Intrinsics.areEqual(this.extraInfo, journalDataDbModel.extraInfo)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // key and period are hashed without a null test because the constructor guarantees both
        // are set, while later fields add 0 when null. Example: key "a" (97) and period "b" (98)
        // give a starting value of (97 * 31 + 98) * 31 = 96255.
        int hashCode = ((this.key.hashCode() * 31) + this.period.hashCode()) * 31;
        String str = this.className;
        int i = 0;
        int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str3 = this.lessonId;
        int hashCode3 = (hashCode2 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.lessonName;
        int hashCode4 = (hashCode3 + (str4 == null ? 0 : str4.hashCode())) * 31;
        String str2 = this.groupId;
        int hashCode5 = (hashCode4 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str5 = this.groupName;
        int hashCode6 = (hashCode5 + (str5 == null ? 0 : str5.hashCode())) * 31;
        String str6 = this.groupNameShort;
        int hashCode7 = (hashCode6 + (str6 == null ? 0 : str6.hashCode())) * 31;
        List list3 = this.students;
        int hashCode8 = (hashCode7 + (list3 == null ? 0 : list3.hashCode())) * 31;
        List list = this.lessons;
        int hashCode9 = (hashCode8 + (list == null ? 0 : list.hashCode())) * 31;
        List list2 = this.extraInfo;
        if (list2 != null) {
            i = list2.hashCode();
        }
        return hashCode9 + i;
    }

    public String toString() {
        String str = ", period=";
        String str2 = ", className=";
        String str3 = ", lessonId=";
        String str4 = ", lessonName=";
        String str5 = ", groupId=";
        String str6 = ", groupName=";
        String str7 = ", groupNameShort=";
        String str8 = ", students=";
        String str9 = ", lessons=";
        String str10 = ", extraInfo=";
        // Prints JournalDataDbModel(key=..., period=..., ...). The lists print through their own
        // toString, so long student or lesson lists make long output.
        return "JournalDataDbModel(key=" + this.key + str + this.period + str2 + this.className + str3 + this.lessonId + str4 + this.lessonName + str5 + this.groupId + str6 + this.groupName + str7 + this.groupNameShort + str8 + this.students + str9 + this.lessons + str10 + this.extraInfo + ')';
    }
}
