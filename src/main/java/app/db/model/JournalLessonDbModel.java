/*
 * Value holder for one lesson entry. It holds key and date strings, column and lesson numbers,
 * homework and subject flags, a day and a short month, a title, a mark type, a type string and a
 * raw list of cells. Nothing is checked for null. equals and hashCode combine all twelve fields,
 * including the cells list element by element, so two lessons are equal only when every cell is
 * equal too.
 */
package app.db.model;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class JournalLessonDbModel {
  public final String key;
  /**
   * date is kept as a string and nothing here parses it. Its format is whatever the caller
   * supplies, and equality is an exact string comparison.
   */
  public final String date;
  public final Integer columnNum;
  public final Integer lessonNum;
  public final Boolean hasHometask;
  public final Boolean hasSubject;
  /**
   * day and monthShort are stored separately from date and are not checked against it. Equality
   * requires all three to match.
   */
  public final Integer day;
  public final String monthShort;
  public final String title;
  public final Integer markType;
  public final String type;
  /**
   * This raw List is stored by reference and never copied here, so later changes to the list by
   * its owner alter this object's hashCode and equality.
   */
  public final List cells;

  public JournalLessonDbModel(String key, String date, Integer columnNum, Integer lessonNum, Boolean hasHometask, Boolean hasSubject, Integer day, String monthShort, String title, Integer markType, String type, List cells) {
      this.key = key;
      this.date = date;
      this.columnNum = columnNum;
      this.lessonNum = lessonNum;
      this.hasHometask = hasHometask;
      this.hasSubject = hasSubject;
      this.day = day;
      this.monthShort = monthShort;
      this.title = title;
      this.markType = markType;
      this.type = type;
      this.cells = cells;
  }

  public final String getKey() {
      return key;
  }

  public final String getDate() {
      return date;
  }

  public final Integer getColumnNum() {
      return columnNum;
  }

  public final Integer getLessonNum() {
      return lessonNum;
  }

  public final Boolean getHasHometask() {
      return hasHometask;
  }

  public final Boolean getHasSubject() {
      return hasSubject;
  }

  public final Integer getDay() {
      return day;
  }

  public final String getMonthShort() {
      return monthShort;
  }

  public final String getTitle() {
      return title;
  }

  public final Integer getMarkType() {
      return markType;
  }

  public final String getType() {
      return type;
  }

  public final List getCells() {
      return cells;
  }

  @Override
  public String toString() {
      return "JournalLessonDbModel(key=" + key + ", date=" + date + ", columnNum=" + columnNum + ", lessonNum=" + lessonNum +
              ", hasHometask=" + hasHometask + ", hasSubject=" + hasSubject + ", day=" + day + ", monthShort=" + monthShort +
              ", title=" + title + ", markType=" + markType + ", type=" + type + ", cells=" + cells + ")";
  }

  @Override
  public int hashCode() {
      // Twelve hashes are folded in with 31 * result + hash, with null adding 0. For example, key
      // "a", a null date and columnNum 3 give 97, then 31 * 97 = 3007, then 31 * 3007 + 3 = 93220.
      int result = key == null ? 0 : key.hashCode();
      result = 31 * result + (date == null ? 0 : date.hashCode());
      result = 31 * result + (columnNum == null ? 0 : columnNum.hashCode());
      result = 31 * result + (lessonNum == null ? 0 : lessonNum.hashCode());
      result = 31 * result + (hasHometask == null ? 0 : hasHometask.hashCode());
      result = 31 * result + (hasSubject == null ? 0 : hasSubject.hashCode());
      result = 31 * result + (day == null ? 0 : day.hashCode());
      result = 31 * result + (monthShort == null ? 0 : monthShort.hashCode());
      result = 31 * result + (title == null ? 0 : title.hashCode());
      result = 31 * result + (markType == null ? 0 : markType.hashCode());
      result = 31 * result + (type == null ? 0 : type.hashCode());
      result = 31 * result + (cells == null ? 0 : cells.hashCode());
      return result;
  }

  /**
   * The null-safe areEqual handles nullable fields on both sides: null equals only null, and
   * otherwise the field's own equals decides. The cells list is compared last.
   */
  @Override
  public boolean equals(Object other) {
      if (this == other) return true;
      if (!(other instanceof JournalLessonDbModel)) return false;
      JournalLessonDbModel that = (JournalLessonDbModel) other;

      // Compare each property
      if (!Intrinsics.areEqual(key, that.key)) return false;
      if (!Intrinsics.areEqual(date, that.date)) return false;
      if (!Intrinsics.areEqual(columnNum, that.columnNum)) return false;
      if (!Intrinsics.areEqual(lessonNum, that.lessonNum)) return false;
      if (!Intrinsics.areEqual(hasHometask, that.hasHometask)) return false;
      if (!Intrinsics.areEqual(hasSubject, that.hasSubject)) return false;
      if (!Intrinsics.areEqual(day, that.day)) return false;
      if (!Intrinsics.areEqual(monthShort, that.monthShort)) return false;
      if (!Intrinsics.areEqual(title, that.title)) return false;
      if (!Intrinsics.areEqual(markType, that.markType)) return false;
      if (!Intrinsics.areEqual(type, that.type)) return false;
      if (!Intrinsics.areEqual(cells, that.cells)) return false;

      return true;
  }
}
