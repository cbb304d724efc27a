/*
 * Immutable pair of update lists. Both are stored and returned as the same references passed in,
 * with no null checks.
 */
package app.journal.model;

import java.util.List;

/** A student's updates: the latest ones and the earlier ones. */
public final class UpdatesEntity {
    public final List<UpdateEntity> latest;
    public final List<UpdateEntity> old;

    public UpdatesEntity(List<UpdateEntity> latest, List<UpdateEntity> old) {
        this.latest = latest;
        this.old = old;
    }

    public final List<UpdateEntity> getLatest() {
        return latest;
    }

    public final List<UpdateEntity> getOld() {
        return old;
    }
}
