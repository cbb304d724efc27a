/*
 * Maps school entities into SchoolItem views with name, address and type copied. mapList maps a
 * list in order and turns null into an empty list.
 */
package app.diary.mapper;

import java.util.ArrayList;
import java.util.List;

import app.journal.model.SchoolEntity;
import app.views.SchoolItem;

public final class SubjectMapper {
  public final SchoolItem mapItem(final SchoolEntity from) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(from, "from");
    // No defaults are applied, so a null field stays null in the SchoolItem.
    return new SchoolItem(from.getName(), from.getAddress(), from.getType());
  }

  public final List<SchoolItem> mapList(final List<SchoolEntity> from) {
    List<SchoolItem> list;
    if (from != null) {
      List<SchoolItem> destination = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(from, 10));
      for (Object item : from) {
        SchoolEntity it = (SchoolEntity) item;
        destination.add(mapItem(it));
      }
      list = destination;
    } else {
      list = kotlin.collections.CollectionsKt.emptyList();
    }
    return list;
  }
}
