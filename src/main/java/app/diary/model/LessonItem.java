/*
 * Defines a list-row model whose only variant here, Lesson, holds one lesson's identifiers, date,
 * title, task and attachment list. Each item exposes a string key() and an isSameType() check.
 * Lesson builds its key once in the constructor from indent, title, task and the attachment names,
 * joined through AttachmentNameMapper. Equality and hashCode cover every field, so two lessons can
 * share a key yet be unequal, for example when only their dates differ.
 */
package app.diary.model;

import kotlin.collections.CollectionsKt;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class LessonItem {
   /**
    * Returns a string that identifies the item's content; each subclass decides which fields go
    * into it.
    */
   public abstract String key();

   /**
    * Reports whether to is the same concrete variant as this item, without comparing contents.
    */
   public abstract boolean isSameType(LessonItem to);

   /**
    * Delegates to the no-argument constructor; Lesson calls it with a null marker.
    */
   public LessonItem(DefaultConstructorMarker marker) {
      this();
   }

   public LessonItem() {
   }

   public static final class Lesson extends LessonItem {
      public final String indent;
      public final String lessonId;
      public final String planNumber;
      public final String lessonNumber;
      public final String date;
      public final String title;
      public final String task;
      /**
       * Attachment entries; building the key reads them as FileViewModel objects, so an element of
       * another type makes the constructor throw ClassCastException.
       */
      public final List attachments;
      public final boolean isTaskOnly;
      public final boolean isReadOnly;
      /**
       * Fixed at construction; the attachments list is stored as given, so later changes to that
       * list show in equals and hashCode but not in key.
       */
      public final String key;

      public Lesson(String indent, String lessonID, String planNumber, String lessonNumber, String date, String title, String task, List attachments, boolean isTaskOnly, boolean isReadOnly) {
         super((DefaultConstructorMarker)null);
         Intrinsics.checkNotNullParameter(indent, "indent");
         Intrinsics.checkNotNullParameter(lessonID, "lessonID");
         Intrinsics.checkNotNullParameter(planNumber, "planNumber");
         Intrinsics.checkNotNullParameter(lessonNumber, "lessonNumber");
         Intrinsics.checkNotNullParameter(date, "date");
         Intrinsics.checkNotNullParameter(title, "title");
         Intrinsics.checkNotNullParameter(task, "task");
         Intrinsics.checkNotNullParameter(attachments, "attachments");
         this.indent = indent;
         this.lessonId = lessonID;
         this.planNumber = planNumber;
         this.lessonNumber = lessonNumber;
         this.date = date;
         this.title = title;
         this.task = task;
         this.attachments = attachments;
         this.isTaskOnly = isTaskOnly;
         this.isReadOnly = isReadOnly;
         // Joins every attachment name (limit -1 means no truncation) with ", " and appends it to
         // the other parts with no separator; for indent "1", title "Math", task "p.5" and
         // attachments named "a.pdf" and null, the key is "1Mathp.5a.pdf, ".
         this.key = this.indent + this.title + this.task + CollectionsKt.joinToString(this.attachments, ", ", "", "", -1, "...", AttachmentNameMapper.INSTANCE);
      }

      @Override
      public String key() {
         return this.key;
      }

      @Override
      public boolean isSameType(LessonItem to) {
         Intrinsics.checkNotNullParameter(to, "to");
         return to instanceof LessonItem.Lesson;
      }

      public final List getAttachments() {
         return this.attachments;
      }

      public final String getDate() {
         return this.date;
      }

      public final String getLessonId() {
         return this.lessonId;
      }

      public final String getLessonNumber() {
         return this.lessonNumber;
      }

      public final String getPlanNumber() {
         return this.planNumber;
      }

      public final String getTask() {
         return this.task;
      }

      public final String getTitle() {
         return this.title;
      }

      /**
       * True only when title, task and attachments are all empty; indent, ids, date and flags are
       * not consulted. A title of "x" with no task already returns false at the first check.
       */
      public final boolean isBlank() {
         boolean empty;
         if (this.title.length() == 0) {
            empty = true;
         } else {
            empty = false;
         }

         if (empty) {
            if (this.task.length() == 0) {
               empty = true;
            } else {
               empty = false;
            }

            if (empty && this.attachments.isEmpty()) {
               return true;
            }
         }

         return false;
      }

      public final boolean isReadOnly() {
         return this.isReadOnly;
      }

      public final boolean isTaskOnly() {
         return this.isTaskOnly;
      }

      @Override
      public String toString() {
         return "Lesson(indent=" + this.indent + ", lessonID=" + this.lessonId + ", planNumber=" + this.planNumber + ", lessonNumber=" + this.lessonNumber + ", date=" + this.date + ", title=" + this.title + ", task=" + this.task + ", attachments=" + this.attachments + ", isTaskOnly=" + this.isTaskOnly + ", isReadOnly=" + this.isReadOnly + ')';
      }

      @Override
      public int hashCode() {
         // 31-multiplier hash over all ten fields in declaration order, with booleans counted as 1
         // or 0, matching the fields equals compares.
         int result = this.indent.hashCode();
         result = result * 31 + this.lessonId.hashCode();
         result = result * 31 + this.planNumber.hashCode();
         result = result * 31 + this.lessonNumber.hashCode();
         result = result * 31 + this.date.hashCode();
         result = result * 31 + this.title.hashCode();
         result = result * 31 + this.task.hashCode();
         result = result * 31 + this.attachments.hashCode();
         int partial = result * 31;
         int flag = this.isTaskOnly ? 1 : 0;

         partial += flag;
         partial *= 31;
         flag = this.isReadOnly ? 1 : 0;

         return partial + flag;
      }

      @Override
      public boolean equals(Object other) {
         // Identical references skip straight to true; otherwise every field must match, strings
         // and the list through null-safe equality.
         if (this != other) {
            if (!(other instanceof LessonItem.Lesson)) {
               return false;
            }

            LessonItem.Lesson that = (LessonItem.Lesson)other;
            if (!Intrinsics.areEqual(this.indent, that.indent)) {
               return false;
            }

            if (!Intrinsics.areEqual(this.lessonId, that.lessonId)) {
               return false;
            }

            if (!Intrinsics.areEqual(this.planNumber, that.planNumber)) {
               return false;
            }

            if (!Intrinsics.areEqual(this.lessonNumber, that.lessonNumber)) {
               return false;
            }

            if (!Intrinsics.areEqual(this.date, that.date)) {
               return false;
            }

            if (!Intrinsics.areEqual(this.title, that.title)) {
               return false;
            }

            if (!Intrinsics.areEqual(this.task, that.task)) {
               return false;
            }

            if (!Intrinsics.areEqual(this.attachments, that.attachments)) {
               return false;
            }

            if (this.isTaskOnly != that.isTaskOnly) {
               return false;
            }

            if (this.isReadOnly != that.isReadOnly) {
               return false;
            }
         }

         return true;
      }
   }
}
