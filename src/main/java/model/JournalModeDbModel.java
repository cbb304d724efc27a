/*
 * Holds one mode entry: a nullable name, a required id and an int department id, with value
 * equality, hashing and text form over all three fields.
 */
package model;

import kotlin.jvm.internal.Intrinsics;

public final class JournalModeDbModel {
    public final String name;
    public final String id;
    public final int departmentId;
    
    public JournalModeDbModel(String name, String id, int departmentId) {
        // Only id is null-checked, so name may be null while id never is.
        Intrinsics.checkNotNullParameter(id, "id");
        this.name = name;
        this.id = id;
        this.departmentId = departmentId;
    }

    public final int getDepartmentId() {
        return this.departmentId;
    }

    public final String getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    @Override
    public boolean equals(Object item) {
        if (this == item) {
            return true;
        }
        if (!(item instanceof JournalModeDbModel)) {
            return false;
        }
        
        JournalModeDbModel model = (JournalModeDbModel) item;
        
        // Intrinsics.areEqual lets two null names compare equal.
        if (!Intrinsics.areEqual(this.name, model.name)) {
            return false;
        }
        
        if (!Intrinsics.areEqual(this.id, model.id)) {
            return false;
        }
        
        // departmentId is a primitive, so it is compared directly with ==.
        return this.departmentId == model.departmentId;
    }

    @Override
    public int hashCode() {
        String str = this.name;
        
        // A null name counts as 0. With id hash 10 and departmentId 3 the result is (0*31+10)*31+3
        // = 313.
        return (((str != null ? str.hashCode() : 0) * 31) + this.id.hashCode()) * 31 + this.departmentId;
    }

    @Override
    public String toString() {
        return "JournalModeDbModel(name=" + this.name + ", id=" + this.id + ", departmentId=" + this.departmentId + ")";
    }
}
