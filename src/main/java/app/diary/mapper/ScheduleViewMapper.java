/*
 * Flattens a schedule into one list of display rows: a TitleItem for each day, followed by that
 * day's rows. Regular lessons become LessonItemBase rows through mapHeader, and extra lessons
 * become LessonItem rows through mapLesson. The mapper keeps state: skipRepeated blanks a lesson
 * number equal to the previous one, and previousValue carries that number between calls. Two
 * mapSchedule runs sharing one instance at the same time would therefore mix their previous
 * numbers.
 */
package app.diary.mapper;

import java.util.ArrayList;
import java.util.List;

import app.common.DateFormatting;
import app.common.TimeRangeFormatter;
import app.dates.DateParser;
import app.dates.DateParser.DateFormat2;
import app.journal.model.ExtraLesson;
import app.journal.model.Lesson;
import app.journal.model.ScheduleEntity;
import app.lessons.LessonItem;
import app.lessons.LessonItemBase;
import app.titles.TitleItem;

public final class ScheduleViewMapper {
  public final TimeRangeFormatter textUtils;

  public final DateParser dateParser;

  /**
   * The last lesson number shown. It lives on the instance and is reset by mapSchedule at the start
   * of each day.
   */
  public String previousValue;

  public ScheduleViewMapper(TimeRangeFormatter textUtils, DateParser dateParser) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(textUtils, "textUtils");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dateParser, "dateParser");
    this.textUtils = textUtils;
    this.dateParser = dateParser;
    // With "-1" as the start value, a day's first lesson number is always shown unless the number
    // is itself "-1".
    this.previousValue = "-1";
  }

  /**
   * Blanks only consecutive repeats. For example, numbers 1, 1, 2 come out as 1, "", 2, while 1,
   * 2, 1 come out unchanged.
   */
  public final String skipRepeated(String value) {
    if (kotlin.jvm.internal.Intrinsics.areEqual(this.previousValue, value)) {
      return "";
    }
    this.previousValue = value;
    return value;
  }

  /**
   * A null name, description or register id becomes "". The two register flags are copied as they
   * are. The start and end times are formatted in LESSON_RINGS format and then joined into one
   * range string.
   */
  public final LessonItem mapLesson(ExtraLesson entity) {
    String str2;
    String str;
    String str3;
    String str4 = entity.getName();
    if (str4 == null) {
      str2 = "";
    } else {
      str2 = str4;
    }
    String timeRange = this.textUtils.formatRange(this.dateParser.format(entity.getStartTime(), DateFormat2.LESSON_RINGS), this.dateParser.format(entity.getEndTime(), DateFormat2.LESSON_RINGS));
    String description = entity.getDescription();
    if (description == null) {
      str = "";
    } else {
      str = description;
    }
    boolean registerIsOpen = entity.isRegisterOpen();
    String registerId = entity.getRegisterId();
    if (registerId == null) {
      str3 = "";
    } else {
      str3 = registerId;
    }
    boolean studentIsRegister = entity.isStudentRegistered();
    return new LessonItem(str2, timeRange, str, registerIsOpen, str3, studentIsRegister);
  }

  public final LessonItemBase mapHeader(Lesson entity) {
    String str;
    String str2;
    String str3;
    String str4;
    String str5;
    String it = entity.getNum();
    // A null number becomes "" before the repeat check. So if two numberless lessons follow each
    // other, the first stores "" and the second matches it, and both show "".
    String number = skipRepeated((it == null) ? "" : it);
    String str8 = entity.getName();
    if (str8 == null) {
      str = "";
    } else {
      str = str8;
    }
    String str9 = entity.getRoom();
    if (str9 == null) {
      str2 = "";
    } else {
      str2 = str9;
    }
    String str10 = entity.getClassName();
    if (str10 == null) {
      str3 = "";
    } else {
      str3 = str10;
    }
    String str11 = entity.getGroup();
    if (str11 == null) {
      str4 = "";
    } else {
      str4 = str11;
    }
    String str12 = entity.getKey();
    if (str12 == null) {
      str5 = "";
    } else {
      str5 = str12;
    }
    return new LessonItemBase(number, str, str2, str3, str4, str5);
  }

  public final List<Object> mapSchedule(List<ScheduleEntity> from) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(from, "from");
    List result = new ArrayList();
    List<ScheduleEntity> filtered = new ArrayList<>();
    for (Object element : from) {
      ScheduleEntity it = (ScheduleEntity) element;
      // Days with neither lessons nor extra lessons are dropped first, so such a day gets no title
      // row.
      if (!it.getLessons().isEmpty() || !it.getExtraLessons().isEmpty()) {
        filtered.add(it);
      }
    }
    for (Object element : filtered) {
      ScheduleEntity entity = (ScheduleEntity) element;
      this.previousValue = "-1";
      String day = entity.getDayName();
      if (day == null) {
        day = "";
      }
      // The title combines the day name, or "" if it is null, with the formatted day date.
      Object object = new TitleItem(DateFormatting.appendFormattedDate$default(day, entity.getDayDate(), null, 4, null));
      result.add(object);
      // All of a day's regular lessons come before all of its extra lessons, whatever their times.
      Iterable list = kotlin.collections.CollectionsKt.plus(entity.getLessons(), entity.getExtraLessons());
      for (Object lessonElement : list) {
        Object obj;
        if (lessonElement instanceof Lesson) {
          obj = ScheduleViewMapper.this.mapHeader((Lesson) lessonElement);
        } else if (lessonElement instanceof ExtraLesson) {
          obj = ScheduleViewMapper.this.mapLesson((ExtraLesson) lessonElement);
        } else {
          obj = null;
        }
        if (obj == null) {
          // lessons list with other type
        } else {
          Object mapped = obj;
          result.add(mapped);
        }
      }
    }
    return result;
  }
}
