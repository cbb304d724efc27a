/*
 * Value holder for a required key, a nullable edit-access flag, a JournalConfigDbModel, and raw
 * lists of periods, marks and mark types. equals and hashCode combine all six fields. Two
 * instances are equal only when the nested config and every list are equal element by element.
 */
package app.db.model;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class JournalInfoDbModel {
  public final String key;
  public final Boolean hasEditAccess;
  public final JournalConfigDbModel journalConfig;
  public final List periods;
  public final List marks;
  public final List markTypes;

  /**
   * Only key is checked for null. The config and the three lists are stored by reference, so
   * changes their owner makes to those lists show up in this object's equality and hash.
   */
  public JournalInfoDbModel(String key, Boolean hasEditAccess, JournalConfigDbModel journalConfig, List periods, List marks, List markTypes) {
      Intrinsics.checkNotNullParameter(key, "key");
      this.key = key;
      this.hasEditAccess = hasEditAccess;
      this.journalConfig = journalConfig;
      this.periods = periods;
      this.marks = marks;
      this.markTypes = markTypes;
  }

  public final String getKey() {
      return key;
  }

  public final Boolean getHasEditAccess() {
      return hasEditAccess;
  }

  public final JournalConfigDbModel getJournalConfig() {
      return journalConfig;
  }

  public final List getPeriods() {
      return periods;
  }

  public final List getMarks() {
      return marks;
  }

  public final List getMarkTypes() {
      return markTypes;
  }

  @Override
  public String toString() {
      return "JournalInfoDbModel(key=" + key + ", hasEditAccess=" + hasEditAccess + ", journalConfig=" + journalConfig
              + ", periods=" + periods + ", marks=" + marks + ", markTypes=" + markTypes + ")";
  }

  @Override
  public int hashCode() {
      // key is hashed without a null check because the constructor requires it. Each later field
      // is folded in as 31 * result + hash, with null adding 0, so the result also depends on
      // JournalConfigDbModel.hashCode.
      int result = key.hashCode();
      result = 31 * result + (hasEditAccess == null ? 0 : hasEditAccess.hashCode());
      result = 31 * result + (journalConfig == null ? 0 : journalConfig.hashCode());
      result = 31 * result + (periods == null ? 0 : periods.hashCode());
      result = 31 * result + (marks == null ? 0 : marks.hashCode());
      result = 31 * result + (markTypes == null ? 0 : markTypes.hashCode());
      return result;
  }

  @Override
  public boolean equals(Object other) {
      if (this == other) return true;
      if (!(other instanceof JournalInfoDbModel)) return false;
      JournalInfoDbModel that = (JournalInfoDbModel) other;

      // Compare each property
      if (!Intrinsics.areEqual(key, that.key)) return false;
      if (!Intrinsics.areEqual(hasEditAccess, that.hasEditAccess)) return false;
      if (!Intrinsics.areEqual(journalConfig, that.journalConfig)) return false;
      if (!Intrinsics.areEqual(periods, that.periods)) return false;
      if (!Intrinsics.areEqual(marks, that.marks)) return false;
      if (!Intrinsics.areEqual(markTypes, that.markTypes)) return false;

      return true;
  }
}
