/*
 * Groups journals under one group: a journal name, a group id, a managed flag and a list of
 * journals, all fixed after construction. Only the three reference arguments are null-checked,
 * since the boolean cannot be null. equals and hashCode cover all four fields.
 */
package app.journal.model;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class JournalGroupEntity {
    public final String journalName;
    public final String groupId;
    public final boolean managed;
    public final List journals;
    /**
     * Parameter names differ from field names: name becomes journalName, id becomes groupId and
     * isManaged becomes managed. toString prints the parameter names.
     */
    public JournalGroupEntity(String name, String id, boolean isManaged, List journals) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(journals, "journals");

        this.journalName = name;
        this.groupId = id;
        this.managed = isManaged;
        this.journals = journals;
    }

    public final String getGroupId() {
        return this.groupId;
    }

    public final List getJournals() {
        return this.journals;
    }

    public final String getJournalName() {
        return this.journalName;
    }

    public final boolean isManaged() {
        return this.managed;
    }

    @Override
    public String toString() {
        return "JournalGroupEntity(name=" + this.journalName + ", id=" + this.groupId + ", isManaged=" + this.managed + ", journals=" + this.journals + ")";
    }

    @Override
    public int hashCode() {
        int __hash = 31;

        int __result = this.journalName.hashCode();
        __result = __hash * __result + this.groupId.hashCode();
        // The flag contributes 1 or 0, not Boolean.hashCode's 1231/1237. The same values therefore
        // hash differently than they would through Objects.hash.
        __result = __hash * __result + (this.managed ? 1 : 0);
        __result = __hash * __result + this.journals.hashCode();

        return __result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof JournalGroupEntity)) {
            return false;
        }

        JournalGroupEntity otherJournalGroupEntity = (JournalGroupEntity)other;

        if (!Intrinsics.areEqual(this.journalName, otherJournalGroupEntity.journalName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.groupId, otherJournalGroupEntity.groupId)) {
            return false;
        }
        if (this.managed != otherJournalGroupEntity.managed) {
            return false;
        }
        // List.equals compares journals element by element in order, so the same journals in
        // another order make the groups unequal.
        if (!Intrinsics.areEqual(this.journals, otherJournalGroupEntity.journals)) {
            return false;
        }

        return true;
    }
}
