/*
 * Holds one resource linked to a lesson task: a boxed Integer id and three strings, none of them
 * checked, so any may be null. Equality, hashing and text form cover all four fields and allow for
 * nulls.
 */
package model;

import kotlin.jvm.internal.Intrinsics;

public final class JournalLessonTaskResourceDbModel {
    /**
     * Boxed, so it may be null. Intrinsics.areEqual compares through equals rather than ==, so two
     * distinct Integer objects holding 1000 still match.
     */
    public final Integer id;
    public final String description;
    public final String name;
    public final String url;
    
    public JournalLessonTaskResourceDbModel(Integer id, String description, String name, String url) {
        this.id = id;
        this.description = description;
        this.name = name;
        this.url = url;
    }
    
    public final String getDescription() {
        return this.description;
    }

    public final Integer getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final String getUrl() {
        return this.url;
    }

    @Override
    public boolean equals(Object item) {
        if (this == item) {
            return true;
        }
        // The instanceof test also rejects null, so equals(null) returns false.
        if (!(item instanceof JournalLessonTaskResourceDbModel)) {
            return false;
        }
        
        JournalLessonTaskResourceDbModel model = (JournalLessonTaskResourceDbModel) item;

        if (!Intrinsics.areEqual(this.id, model.id)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.description, model.description)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.name, model.name)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.url, model.url)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        Integer integer = this.id;
        // Integer.hashCode is the int value itself. An id of 5 with the other fields null gives
        // 5*31*31*31 = 148955.
        int result      = (integer != null ? integer.hashCode() : 0);
        String str      = this.description;
        result          = (result * 31) + (str != null ? str.hashCode() : 0);
        str             = this.name;
        result          = (result * 31) + (str != null ? str.hashCode() : 0);
        str             = this.url;
        result          = (result * 31) + (str != null ? str.hashCode() : 0);
        
        return result;
    }

    @Override
    public String toString() {
        // Null fields, including a null id, print as "null".
        return "JournalLessonTaskResourceDbModel(id=" + this.id + ", description=" + this.description + ", name=" + this.name + ", url=" + this.url + ")";
    }
}
