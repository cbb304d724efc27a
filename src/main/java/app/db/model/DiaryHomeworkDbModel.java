/*
 * Pairs a homework value with a list of files and resources. Both may be null, and both take part
 * in equals, hashCode and toString.
 */
package app.db.model;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class DiaryHomeworkDbModel {

    public String value;

    public List filesAndResources;

    public DiaryHomeworkDbModel(String str, List lst) {
        this.value = str;
        this.filesAndResources = lst;
    }

    public final List getFilesAndResources() {
        return this.filesAndResources;
    }

    public final String getValue() {
        return this.value;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DiaryHomeworkDbModel)) {
            return false;
        }
        DiaryHomeworkDbModel other = (DiaryHomeworkDbModel) obj;
        if (!Intrinsics.areEqual(this.value, other.value)) {
            return false;
        }
        // Lists are compared with List.equals, which requires the same elements in the same order.
        if (!Intrinsics.areEqual(this.filesAndResources, other.filesAndResources)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A null value contributes 0, so new DiaryHomeworkDbModel(null, null) hashes to 0. With
        // value "a" and a null list the result is 97 * 31 = 3007.
        int hashCode = (this.value == null ? 0 : this.value.hashCode()) * 31;
        List lst = this.filesAndResources;
        return hashCode + (lst != null ? lst.hashCode() : 0);
    }

    @Override
    public String toString() {
        String str = this.value;
        List lst = this.filesAndResources;
        return "DiaryHomeworkDbModel(value=" + str + ", filesAndResources=" + lst + ")";
    }
}
