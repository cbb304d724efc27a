/*
 * Holds one file attached to a lesson task as four strings, with value equality, hashing and a
 * readable text form over all four. The constructor checks nothing, so any field may be null, and
 * equals, hashCode and toString each allow for that.
 */
package model;

import kotlin.jvm.internal.Intrinsics;

public final class JournalLessonTaskFileDbModel {
    public final String id;
    public final String fid;
    public final String name;
    public final String url;

    public JournalLessonTaskFileDbModel(String id, String fid, String name, String url) {
        this.id = id;
        this.fid = fid;
        this.name = name;
        this.url = url;
    }

    public final String getFid() {
        return this.fid;
    }

    public final String getId() {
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
        if (!(item instanceof JournalLessonTaskFileDbModel)) {
            return false;
        }
        
        JournalLessonTaskFileDbModel model = (JournalLessonTaskFileDbModel) item;
        
        // Intrinsics.areEqual treats two nulls as equal, so two instances with matching null
        // fields compare equal.
        if (!Intrinsics.areEqual(this.id, model.id)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.fid, model.fid)) {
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
        String str  = this.id;
        // Nulls count as 0, so an all-null instance hashes to 0. If only url has hash 7, the
        // result is 0*31*31*31 + 7 = 7.
        int result  = (str  != null ? str .hashCode() : 0);
        str         = this.fid;
        result      = (result  * 31) + (str != null ? str.hashCode() : 0);
        str         = this.name;
        result      = (result  * 31) + (str != null ? str.hashCode() : 0);
        str         = this.url;
        result      = (result  * 31) + (str != null ? str.hashCode() : 0);
        
        return result;
    }

    @Override
    public String toString() {
        // Null fields print as the text "null".
        return "JournalLessonTaskFileDbModel(id=" + this.id + ", fid=" + this.fid + ", name=" + this.name + ", url=" + this.url + ")";
    }
}
