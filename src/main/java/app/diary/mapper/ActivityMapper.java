/*
 * Turns journal update entities into feed rows. mapItem picks the row kind from each update's type
 * and formats its date as day and month with the shared DateParser. mapItems maps a whole list
 * through it. mapCombined lays out a LATEST section and then an OLD section, adding each header
 * only when that section has entries. mapSecondary returns just the mapped old rows, with no
 * header.
 */
package app.diary.mapper;

import java.util.ArrayList;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import app.dates.DateParser;
import app.dates.DateParser.DateFormat2;
import app.journal.model.UpdateEntity;
import app.journal.model.UpdatesEntity;
import app.marks.view.MarkStatus;
import model.ListItem2;
import app.views.SectionType;

public final class ActivityMapper {
  public final DateParser dateParser;

  public ActivityMapper(DateParser dateParser) {
    Intrinsics.checkNotNullParameter(dateParser, "dateParser");
    this.dateParser = dateParser;
  }

  /**
   * A null list gives an empty list instead of failing; otherwise there is one row per update, in
   * input order.
   */
  public final List<ListItem2> mapItems(List<UpdateEntity> updates) {
    List list;
    if (updates != null) {
      List<ListItem2> destination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(updates, 10));
      for (Object item : updates) {
        UpdateEntity it = (UpdateEntity) item;
        destination.add(mapItem(it));
      }
      list = destination;
    } else {
      list = CollectionsKt.emptyList();
    }
    return (List) list;
  }

  /**
   * MARK builds the fullest row. The left style comes from MarkStatus.create, and the right side
   * shows the previous mark. REBUKE and NOTE give simpler rows with the same text, date and lesson
   * fields. Any other type throws NoWhenBranchMatchedException.
   */
  public final ListItem2 mapItem(UpdateEntity entity) {
    ListItem2 listItem2;
    switch (entity.getType()) {
      case MARK:
        String text = entity.getText();
        MarkStatus.Companion companion = MarkStatus.Companion;
        MarkStatus leftStyle = companion.create(entity.getConvert(), entity.getComment(), entity.getTitle(), entity.getLessonComment());
        String comment = entity.getComment();
        String dateString = this.dateParser.format(entity.getDate(), DateFormat2.DAY_MONTH);
        String lessonName = entity.getLessonName();
        String rightText = entity.getPrevMark();
        Number convert = entity.getPrevConvert();
        // intValue drops any fraction, so a previous convert of 4.7 is looked up as 4; a null
        // previous convert leaves the right style null.
        MarkStatus rightStyle = (convert != null) ? companion.fromValue(Integer.valueOf(convert.intValue())) : null;
        String tooltip = entity.getTitle();
        String lessonComment = entity.getLessonComment();
        listItem2 = new ListItem2.TooltipItem(text, leftStyle, dateString, lessonName, comment, rightText, rightStyle, tooltip, lessonComment);
        break;
      case REBUKE:
        listItem2 = new ListItem2.DetailItem(entity.getText(), this.dateParser.format(entity.getDate(), DateFormat2.DAY_MONTH), entity.getLessonName());
        break;
      case NOTE:
        listItem2 = new ListItem2.InfoItem(entity.getText(), this.dateParser.format(entity.getDate(), DateFormat2.DAY_MONTH), entity.getLessonName());
        break;
      default:
        throw new NoWhenBranchMatchedException();
    }
    return listItem2;
  }

  public final List<Object> mapCombined(final UpdatesEntity from) {
    Intrinsics.checkNotNullParameter(from, "from");
    List combined = new ArrayList();
    List headers;
    // Example: two latest and three old updates give [LATEST, l1, l2, OLD, o1, o2, o3]. No latest
    // and three old give [OLD, o1, o2, o3]. Both lists empty give an empty result.
    if (!from.getLatest().isEmpty()) {
      List newItems = CollectionsKt.toMutableList(mapItems(from.getLatest()));
      // Index 0 puts the LATEST header before the latest rows that were already mapped.
      newItems.add(0, new ListItem2.SingleTextItem(SectionType.LATEST));
      if (!from.getOld().isEmpty()) {
        newItems.add(new ListItem2.SingleTextItem(SectionType.OLD));
      }
      headers = CollectionsKt.toList(newItems);
    } else {
      headers = new ArrayList();
      if (!from.getOld().isEmpty()) {
        headers.add(new ListItem2.SingleTextItem(SectionType.OLD));
      }
    }
    combined.addAll(headers);
    combined.addAll(mapItems(from.getOld()));
    return combined;
  }

  public final List<ListItem2> mapSecondary(final UpdatesEntity from) {
    Intrinsics.checkNotNullParameter(from, "from");
    return mapItems(from.getOld());
  }
}
