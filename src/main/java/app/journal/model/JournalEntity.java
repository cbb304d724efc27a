/*
 * Names one journal by display name, lesson name, group name and key. All four are required
 * non-null at construction and none can change afterwards. equals and hashCode are built from all
 * four, so two entities match only when every string matches.
 */
package app.journal.model;

import kotlin.jvm.internal.Intrinsics;

public final class JournalEntity {
    public final String name;
    public final String lessonName;
    public final String groupName;
    public final String key;
    /**
     * The lesson argument is stored as lessonName, while toString still labels it lesson=.
     */
    public JournalEntity(String name, String lesson, String groupName, String key) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(lesson, "lesson");
        Intrinsics.checkNotNullParameter(groupName, "groupName");
        Intrinsics.checkNotNullParameter(key, "key");

        this.name = name;
        this.lessonName = lesson;
        this.groupName = groupName;
        this.key = key;
    }

    public final String getGroupName() {
        return this.groupName;
    }

    public final String getKey() {
        return this.key;
    }

    public final String getLessonName() {
        return this.lessonName;
    }

    @Override
    public String toString() {
        return "JournalEntity(name=" + this.name + ", lesson=" + this.lessonName + ", groupName=" + this.groupName + ", key=" + this.key + ")";
    }

    @Override
    public int hashCode() {
        int __hash = 31;

        // Starts from name's hash and folds in each later field as 31*result+hash, wrapping on
        // overflow. For example, name hash 1 and lessonName hash 2 give 33 after the second step.
        int __result = this.name.hashCode();
        __result = __hash * __result + this.lessonName.hashCode();
        __result = __hash * __result + this.groupName.hashCode();
        __result = __hash * __result + this.key.hashCode();

        return __result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof JournalEntity)) {
            return false;
        }

        JournalEntity otherJournalEntity = (JournalEntity)other;

        // Fields are compared in the same order hashCode uses, and the first mismatch returns
        // false.
        if (!Intrinsics.areEqual(this.name, otherJournalEntity.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lessonName, otherJournalEntity.lessonName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.groupName, otherJournalEntity.groupName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.key, otherJournalEntity.key)) {
            return false;
        }

        return true;
    }
}
