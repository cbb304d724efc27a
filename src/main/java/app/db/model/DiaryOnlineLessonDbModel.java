/*
 * Holds an online lesson's status and link, both required to be non-null, with value equality over
 * the two strings.
 */
package app.db.model;

import kotlin.jvm.internal.Intrinsics;

public final class DiaryOnlineLessonDbModel {

    public final String status;

    public final String link;

    public DiaryOnlineLessonDbModel(String str, String str2) {
        // Both arguments are checked before any field is set, so a null in either throws and no
        // object is created.
        Intrinsics.checkNotNullParameter(str, "status");
        Intrinsics.checkNotNullParameter(str2, "link");
        this.status = str;
        this.link = str2;
    }

    public final String getLink() {
        return this.link;
    }

    public final String getStatus() {
        return this.status;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DiaryOnlineLessonDbModel)) {
            return false;
        }
        DiaryOnlineLessonDbModel other = (DiaryOnlineLessonDbModel) obj;
        if (!Intrinsics.areEqual(this.status, other.status)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.link, other.link)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // No null guards are needed because the constructor forbids null. With status "a" and link
        // "b" the hash is 97 * 31 + 98 = 3105.
        return (this.status.hashCode() * 31) + this.link.hashCode();
    }

    @Override
    public String toString() {
        String str = this.status;
        String str2 = this.link;
        return "DiaryOnlineLessonDbModel(status=" + str + ", link=" + str2 + ")";
    }
}
