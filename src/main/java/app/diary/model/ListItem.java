/*
 * Models an editable lesson row, LessonInfo, whose ID, tag, date, dates and editable flag are
 * fixed while task, minutes, selected date, attachments and the active flag change through
 * setters. key() returns a string built once in the constructor from every field except dates, so
 * setters change equals and hashCode but not the key. copy and copy$default produce a fresh
 * instance whose key reflects the values it is given. isSameType() tells variants apart by class
 * only.
 */
package app.diary.model;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class ListItem {
   public abstract String key();

   public abstract boolean isSameType(ListItem to);

   /**
    * Delegates to the no-argument constructor; LessonInfo passes a null marker.
    */
   public ListItem(DefaultConstructorMarker marker) {
      this();
   }

   public ListItem() {
   }

   public static final class LessonInfo extends ListItem {
      public final String ID;
      public final String tag;
      public boolean isActive;
      public String task;
      public final String date;
      public String minutes;
      public final boolean isCouldBeEdited;
      /**
       * Candidate dates; stored as given and left out of the key, though equals and hashCode
       * compare it.
       */
      public final List dates;
      public String dateSelected;
      public List attachments;
      /**
       * Snapshot taken at construction; it does not follow later setter calls.
       */
      public final String key;

      public LessonInfo(String ID, String tag, boolean isActive, String task, String date, String minutes, boolean isCouldBeEdited, List dates, String dateSelected, List attachments) {
         super((DefaultConstructorMarker)null);
         Intrinsics.checkNotNullParameter(ID, "ID");
         Intrinsics.checkNotNullParameter(tag, "tag");
         Intrinsics.checkNotNullParameter(task, "task");
         Intrinsics.checkNotNullParameter(date, "date");
         Intrinsics.checkNotNullParameter(minutes, "minutes");
         Intrinsics.checkNotNullParameter(dates, "dates");
         Intrinsics.checkNotNullParameter(dateSelected, "dateSelected");
         Intrinsics.checkNotNullParameter(attachments, "attachments");
         this.ID = ID;
         this.tag = tag;
         this.isActive = isActive;
         this.task = task;
         this.date = date;
         this.minutes = minutes;
         this.isCouldBeEdited = isCouldBeEdited;
         this.dates = dates;
         this.dateSelected = dateSelected;
         this.attachments = attachments;
         // Concatenates the values with no separator, booleans as true/false and attachments
         // through List.toString; for ID "12", isActive false, tag "A", empty task, date "d",
         // minutes "45", editable true, dateSelected "d" and no attachments it gives
         // "12falseAd45trued[]".
         this.key = this.ID + this.isActive + this.tag + this.task + this.date + this.minutes + this.isCouldBeEdited + this.dateSelected + this.attachments;
      }

      // Copies the item, keeping the current value for each argument whose bit is set in mask
      public static ListItem.LessonInfo copy$default(ListItem.LessonInfo item, String ID, String tag, boolean isActive, String task, String date, String minutes, boolean isCouldBeEdited, List dates, String dateSelected, List attachments, int mask, Object marker) {
         // Bits 1 through 512 stand for the ten arguments in order, from ID to attachments; mask 8
         // keeps item.task and takes the rest from the arguments, while mask 1023 keeps every
         // value and yields a copy whose key reflects the current field values.
         return item.copy((mask & 1) != 0 ? item.ID : ID, (mask & 2) != 0 ? item.tag : tag, (mask & 4) != 0 ? item.isActive : isActive, (mask & 8) != 0 ? item.task : task, (mask & 16) != 0 ? item.date : date, (mask & 32) != 0 ? item.minutes : minutes, (mask & 64) != 0 ? item.isCouldBeEdited : isCouldBeEdited, (mask & 128) != 0 ? item.dates : dates, (mask & 256) != 0 ? item.dateSelected : dateSelected, (mask & 512) != 0 ? item.attachments : attachments);
      }

      @Override
      public String key() {
         return this.key;
      }

      @Override
      public boolean isSameType(ListItem to) {
         Intrinsics.checkNotNullParameter(to, "to");
         return to instanceof ListItem.LessonInfo;
      }

      /**
       * Runs the same not-null checks as the constructor, then builds a new instance, so the copy
       * gets a freshly computed key; the lists are passed on as given, so the copy shares them
       * with the caller.
       */
      public final ListItem.LessonInfo copy(String ID, String tag, boolean isActive, String task, String date, String minutes, boolean isCouldBeEdited, List dates, String dateSelected, List attachments) {
         Intrinsics.checkNotNullParameter(ID, "ID");
         Intrinsics.checkNotNullParameter(tag, "tag");
         Intrinsics.checkNotNullParameter(task, "task");
         Intrinsics.checkNotNullParameter(date, "date");
         Intrinsics.checkNotNullParameter(minutes, "minutes");
         Intrinsics.checkNotNullParameter(dates, "dates");
         Intrinsics.checkNotNullParameter(dateSelected, "dateSelected");
         Intrinsics.checkNotNullParameter(attachments, "attachments");
         return new ListItem.LessonInfo(ID, tag, isActive, task, date, minutes, isCouldBeEdited, dates, dateSelected, attachments);
      }

      public final List getAttachments() {
         return this.attachments;
      }

      public final String getDateSelected() {
         return this.dateSelected;
      }

      public final List getDates() {
         return this.dates;
      }

      public final String getId() {
         return this.ID;
      }

      public final String getMinutes() {
         return this.minutes;
      }

      public final String getTag() {
         return this.tag;
      }

      public final String getTask() {
         return this.task;
      }

      public final boolean isActive() {
         return this.isActive;
      }

      /**
       * Returns the flag fixed at construction; no setter changes it.
       */
      public final boolean isEditable() {
         return this.isCouldBeEdited;
      }

      /**
       * True when task is empty and there are no attachments; minutes, dates and the active flag
       * are not consulted.
       */
      public final boolean isEmptyLesson() {
         boolean taskEmpty;
         if (this.task.length() == 0) {
            taskEmpty = true;
         } else {
            taskEmpty = false;
         }

         return taskEmpty && this.attachments.isEmpty();
      }

      /**
       * Changes equals and hashCode results but leaves key() as it was built.
       */
      public final void setActive(boolean isActive) {
         this.isActive = isActive;
      }

      public final void setAttachments(List attachments) {
         // The "<set-?>" label only names the parameter in the not-null failure message.
         Intrinsics.checkNotNullParameter(attachments, "<set-?>");
         this.attachments = attachments;
      }

      public final void setDateSelected(String dateSelected) {
         Intrinsics.checkNotNullParameter(dateSelected, "<set-?>");
         this.dateSelected = dateSelected;
      }

      public final void setMinutes(String minutes) {
         Intrinsics.checkNotNullParameter(minutes, "<set-?>");
         this.minutes = minutes;
      }

      public final void setTask(String task) {
         Intrinsics.checkNotNullParameter(task, "<set-?>");
         this.task = task;
      }

      @Override
      public String toString() {
         return "LessonInfo(ID=" + this.ID + ", tag=" + this.tag + ", isActive=" + this.isActive + ", task=" + this.task + ", date=" + this.date + ", minutes=" + this.minutes + ", isCouldBeEdited=" + this.isCouldBeEdited + ", dates=" + this.dates + ", dateSelected=" + this.dateSelected + ", attachments=" + this.attachments + ')';
      }

      @Override
      public int hashCode() {
         // 31-multiplier hash over all ten fields including dates, booleans counted as 1 or 0;
         // because it reads fields the setters change, an instance must not be changed while it
         // sits in a hash-based collection.
         int result = this.ID.hashCode();
         result = result * 31 + this.tag.hashCode();
         int partial = result * 31;
         int flag = this.isActive ? 1 : 0;

         result = partial + flag;
         result = result * 31 + this.task.hashCode();
         result = result * 31 + this.date.hashCode();
         result = result * 31 + this.minutes.hashCode();
         partial = result * 31;
         flag = this.isCouldBeEdited ? 1 : 0;

         result = partial + flag;
         result = result * 31 + this.dates.hashCode();
         result = result * 31 + this.dateSelected.hashCode();
         return result * 31 + this.attachments.hashCode();
      }

      @Override
      public boolean equals(Object other) {
         // Identical references are equal at once; otherwise all ten fields must match, including
         // dates, which the key omits.
         if (this != other) {
            if (!(other instanceof ListItem.LessonInfo)) {
               return false;
            }

            ListItem.LessonInfo that = (ListItem.LessonInfo)other;
            if (!Intrinsics.areEqual(this.ID, that.ID)) {
               return false;
            }

            if (!Intrinsics.areEqual(this.tag, that.tag)) {
               return false;
            }

            if (this.isActive != that.isActive) {
               return false;
            }

            if (!Intrinsics.areEqual(this.task, that.task)) {
               return false;
            }

            if (!Intrinsics.areEqual(this.date, that.date)) {
               return false;
            }

            if (!Intrinsics.areEqual(this.minutes, that.minutes)) {
               return false;
            }

            if (this.isCouldBeEdited != that.isCouldBeEdited) {
               return false;
            }

            if (!Intrinsics.areEqual(this.dates, that.dates)) {
               return false;
            }

            if (!Intrinsics.areEqual(this.dateSelected, that.dateSelected)) {
               return false;
            }

            if (!Intrinsics.areEqual(this.attachments, that.attachments)) {
               return false;
            }
         }

         return true;
      }
   }
}
