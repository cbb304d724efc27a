/*
 * Converts a network school entry into a view entity, replacing a missing name, region or domain
 * with an empty string.
 */
package app.mapper;

import app.journal.model.SchoolEntity;
import com.tornetra.data.model.schools.SchoolsNwModel;
import kotlin.jvm.internal.Intrinsics;

public final class SchoolMapper {
    public SchoolMapper() {
    }

    public final SchoolEntity map(SchoolsNwModel from) {
        Intrinsics.checkNotNullParameter(from, "from");
        String name = from.getName();
        String nameOrEmpty = name != null ? name : "";
        // The school's region serves as the entity's id and is passed as the first constructor
        // argument.
        String id = from.getRegion();
        String idOrEmpty = id != null ? id : "";
        String domain = from.getDomain();
        return new SchoolEntity(idOrEmpty, nameOrEmpty, domain != null ? domain : "");
    }
}
