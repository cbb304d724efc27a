/*
 * Holds one journal lesson entry: a required key and period, an optional plan flag, optional
 * lesson and group labels, and three untyped lists. The main constructor rejects a null key or
 * period. A second constructor takes a bit mask and swaps in a default for each argument whose bit
 * is set before delegating. equals, hashCode and toString cover all eleven fields. Getters for
 * planLessons and nextLessons hand the untyped lists back under typed list declarations.
 */
package model;

import java.util.List;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class JournalLessonsDbModel {
    public final String key;
    public final String period;
    /**
     * A boxed Boolean, so it has three states: true, false and null.
     */
    public final Boolean isHasPlan;
    /**
     * A raw List whose element type is not checked when stored. getPlanLessons returns it typed,
     * so a wrong element shows up only as a ClassCastException where an element is read as
     * JournalLessonPlanDbModel.
     */
    public final List planLessons;
    /**
     * A raw List. getNextLessons returns it as List<String>, and elements are not checked until
     * they are read as strings.
     */
    public final List nextLessons;
    public final String lessonID;
    public final String lessonName;
    public final String groupID;
    public final String groupName;
    public final String groupNameShort;
    /**
     * A raw List with no element type, and getLessons also returns it untyped.
     */
    public final List lessons;
    
    public JournalLessonsDbModel(String key, String period, Boolean isHasPlan, List planLessons,
        List nextLessons, String lessonID, String lessonName, String groupID, String groupName,
        String groupNameShort, List lessons) {
        // Only key and period are checked. The other nine arguments may be null and are stored as
        // passed.
        Intrinsics.checkNotNullParameter(key   , "key");
        Intrinsics.checkNotNullParameter(period, "period");
        this.key = key;
        this.period = period;
        this.isHasPlan = isHasPlan;
        this.planLessons = planLessons;
        this.nextLessons = nextLessons;
        this.lessonID = lessonID;
        this.lessonName = lessonName;
        this.groupID = groupID;
        this.groupName = groupName;
        this.groupNameShort = groupNameShort;
        this.lessons = lessons;
    }

    public final String getGroupID() {
        return this.groupID;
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

    public final String getLessonID() {
        return this.lessonID;
    }
    
    public final String getLessonName() {
        return this.lessonName;
    }
    
    public final List getLessons() {
        return this.lessons;
    }
    
    public final List<String> getNextLessons() {
        return this.nextLessons;
    }
    
    public final String getPeriod() {
        return this.period;
    }
    
    /**
     * The raw list is returned under a typed declaration without any check of its elements.
     */
    public final List<app.db.model.JournalLessonPlanDbModel> getPlanLessons() {
        return this.planLessons;
    }

    public final Boolean isHasPlan() {
        return this.isHasPlan;
    }

    @Override
    public boolean equals(Object item) {
        if (this == item) {
            return true;
        }
        if (!(item instanceof JournalLessonsDbModel)) {
            return false;
        }
        
        JournalLessonsDbModel model = (JournalLessonsDbModel) item;
        
        // Fields are compared in declaration order and the method stops at the first mismatch.
        // Intrinsics.areEqual handles nulls, and lists compare element by element in order.
        if (!Intrinsics.areEqual(this.key, model.key)) {
            return false;
        }
        
        if (!Intrinsics.areEqual(this.period, model.period)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.isHasPlan, model.isHasPlan)) {
            return false;
        }
        
        if (!Intrinsics.areEqual(this.planLessons, model.planLessons)) {
            return false;
        }
        
        if (!Intrinsics.areEqual(this.nextLessons, model.nextLessons)) {
            return false;
        }
        
        if (!Intrinsics.areEqual(this.lessonID, model.lessonID)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.lessonName, model.lessonName)) {
            return false;
        }
        
        if (!Intrinsics.areEqual(this.groupID, model.groupID)) {
            return false;
        }
        
        if (!Intrinsics.areEqual(this.groupName, model.groupName)) {
            return false;
        }
        
        if (!Intrinsics.areEqual(this.groupNameShort, model.groupNameShort)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.lessons, model.lessons)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // key and period are non-null by construction, so they are hashed without guards. Every
        // later field uses 0 for null.
        int keyHash = this.key                 .hashCode();
        int result  = keyHash;
        keyHash     = this.period              .hashCode();
        result      = (result   * 31) + keyHash;
        // Each step multiplies the running value by 31 and adds the field's hash, so a null field
        // still shifts the result by a factor of 31.
        keyHash     = this.isHasPlan      != null ? this.isHasPlan     .hashCode() : 0;
        result      = (result   * 31) + keyHash;
        keyHash     = this.planLessons    != null ? this.planLessons   .hashCode() : 0;
        result      = (result   * 31) + keyHash;
        keyHash     = this.nextLessons    != null ? this.nextLessons   .hashCode() : 0;
        result      = (result   * 31) + keyHash;
        keyHash     = this.lessonID       != null ? this.lessonID      .hashCode() : 0;
        result      = (result   * 31) + keyHash;
        keyHash     = this.lessonName     != null ? this.lessonName    .hashCode() : 0;
        result      = (result   * 31) + keyHash;
        keyHash     = this.groupID        != null ? this.groupID       .hashCode() : 0;
        result      = (result   * 31) + keyHash;
        keyHash     = this.groupName      != null ? this.groupName     .hashCode() : 0;
        result      = (result   * 31) + keyHash;
        keyHash     = this.groupNameShort != null ? this.groupNameShort.hashCode() : 0;
        result      = (result   * 31) + keyHash;
        keyHash     = this.lessons        != null ? this.lessons       .hashCode() : 0;
        // The last fold is stored in keyHash rather than result. The value returned is still the
        // full eleven-field fold.
        keyHash     = (result   * 31) + keyHash;
        
        return keyHash;
    }

    @Override
    public String toString() {
        return "JournalLessonsDbModel(key=" + this.key + ", period=" + this.period + ", isHasPlan=" + this.isHasPlan + ", planLessons=" + this.planLessons + ", nextLessons=" + this.nextLessons + ", lessonID=" + this.lessonID + ", lessonName=" + this.lessonName + ", groupID=" + this.groupID + ", groupName=" + this.groupName + ", groupNameShort=" + this.groupNameShort + ", lessons=" + this.lessons + ")";
    }

    /**
     * Each mask bit picks one argument in declaration order. Bits 1 and 2 replace key and period
     * with "", and bits 4 through 1024 replace the other nine with null. For example, i = 3 resets
     * only key and period, while i = 2047 (all eleven bits) yields "", "" and nine nulls whatever
     * was passed. The marker argument is never read.
     */
    public JournalLessonsDbModel(String key, String period, Boolean isHasPlan, List planLessons,
        List nextLessons, String lessonID, String lessonName, String groupID, String groupName,
        String groupNameShort, List lessons,
        int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Using "" as the default for key and period keeps the delegated null checks from throwing
        // when those bits are set. A null key with bit 1 clear is passed through and still throws.
        this((i & 1) != 0 ? "" : key, (i & 2) != 0 ? "" : period, (i & 4) != 0 ? null : isHasPlan, (i & 8) != 0 ? null : planLessons, (i & 16) != 0 ? null : nextLessons, (i & 32) != 0 ? null : lessonID, (i & 64) != 0 ? null : lessonName, (i & 128) != 0 ? null : groupID, (i & 256) != 0 ? null : groupName, (i & 512) != 0 ? null : groupNameShort, (i & 1024) != 0 ? null : lessons);
    }
}
