/*
 * Carries one announcement's fields as a record whose equals and hashCode cover every field:
 * identifier, subject, full and short text, a date range, sender, recipients string, read flag and
 * attachment list. Only announcementId is final and required non-null; the other fields are
 * nullable and can change, and setHasFilesOrResources is the one setter. Because hashCode reads
 * those mutable fields, changing one after the object is placed in a hash-based collection leaves
 * it filed under a stale hash.
 */
package app.db.model;

import java.util.Date;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class Announcement {
   public final String announcementId;

   public String subject;

   public String text;

   public String shortText;

   public Date dateTo;

   public Date dateFrom;

   public UserDbModel userFrom;

   public String usersTo;

   public boolean isRead;

   public boolean hasFilesOrResources;

   /**
    * Raw List with no element type; equals and hashCode defer to the list's own equals and
    * hashCode, so under the List contract both the elements and their order count toward equality.
    */
   public List filesAndResources;

   public Announcement(String announcementId, String subject, String text, String shortText, Date dateTo, Date dateFrom, UserDbModel userFrom, String usersTo, boolean isRead, boolean hasFilesOrResources, List filesAndResources) {
      // Null is rejected with an exception before any field is set, and hashCode relies on this by
      // calling announcementId.hashCode() with no guard.
      Intrinsics.checkNotNullParameter(announcementId, "announcementId");
      this.announcementId = announcementId;
      this.subject = subject;
      this.text = text;
      this.shortText = shortText;
      this.dateTo = dateTo;
      this.dateFrom = dateFrom;
      this.userFrom = userFrom;
      this.usersTo = usersTo;
      this.isRead = isRead;
      this.hasFilesOrResources = hasFilesOrResources;
      this.filesAndResources = filesAndResources;
   }

   public final String getAnnouncementId() {
      return this.announcementId;
   }

   public final Date getDateFrom() {
      return this.dateFrom;
   }

   public final Date getDateTo() {
      return this.dateTo;
   }

   public final List getFilesAndResources() {
      return this.filesAndResources;
   }

   public final boolean getHasFilesOrResources() {
      return this.hasFilesOrResources;
   }

   public final String getShortText() {
      return this.shortText;
   }

   public final String getSubject() {
      return this.subject;
   }

   public final String getText() {
      return this.text;
   }

   public final UserDbModel getUserFrom() {
      return this.userFrom;
   }

   public final String getUsersTo() {
      return this.usersTo;
   }

   public final boolean isRead() {
      return this.isRead;
   }

   /**
    * Changes a field that both equals and hashCode read, so call it only while the object is not a
    * key in a hash-based set or map.
    */
   public final void setHasFilesOrResources(boolean hasFilesOrResources) {
      this.hasFilesOrResources = hasFilesOrResources;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Announcement)) {
         return false;
      } else {
         Announcement that = (Announcement)other;
         // Fields are compared null-safely in declaration order, two nulls counting as equal; the
         // first mismatch returns false without checking the rest.
         if (!Intrinsics.areEqual(this.announcementId, that.announcementId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.subject, that.subject)) {
            return false;
         } else if (!Intrinsics.areEqual(this.text, that.text)) {
            return false;
         } else if (!Intrinsics.areEqual(this.shortText, that.shortText)) {
            return false;
         } else if (!Intrinsics.areEqual(this.dateTo, that.dateTo)) {
            return false;
         } else if (!Intrinsics.areEqual(this.dateFrom, that.dateFrom)) {
            return false;
         } else if (!Intrinsics.areEqual(this.userFrom, that.userFrom)) {
            return false;
         } else if (!Intrinsics.areEqual(this.usersTo, that.usersTo)) {
            return false;
         } else if (this.isRead != that.isRead) {
            return false;
         } else if (this.hasFilesOrResources != that.hasFilesOrResources) {
            return false;
         } else {
            return Intrinsics.areEqual(this.filesAndResources, that.filesAndResources);
         }
      }
   }

   @Override
   public int hashCode() {
      int filesHash = 0;
      // Multiply-by-31 accumulation over all eleven fields, id first; a null reference contributes
      // 0 and each boolean 1 or 0. With every nullable field null, both flags false and no list,
      // the result is announcementId.hashCode() times 31 to the tenth power, wrapping on int
      // overflow.
      int hash = this.announcementId.hashCode() * 31;
      Object field = this.subject;
      int fieldHash;
      if (field == null) {
         fieldHash = 0;
      } else {
         fieldHash = field.hashCode();
      }

      hash = (hash + fieldHash) * 31;
      field = this.text;
      if (field == null) {
         fieldHash = 0;
      } else {
         fieldHash = field.hashCode();
      }

      hash = (hash + fieldHash) * 31;
      field = this.shortText;
      if (field == null) {
         fieldHash = 0;
      } else {
         fieldHash = field.hashCode();
      }

      hash = (hash + fieldHash) * 31;
      field = this.dateTo;
      if (field == null) {
         fieldHash = 0;
      } else {
         fieldHash = field.hashCode();
      }

      hash = (hash + fieldHash) * 31;
      field = this.dateFrom;
      if (field == null) {
         fieldHash = 0;
      } else {
         fieldHash = field.hashCode();
      }

      hash = (hash + fieldHash) * 31;
      field = this.userFrom;
      if (field == null) {
         fieldHash = 0;
      } else {
         fieldHash = field.hashCode();
      }

      hash = (hash + fieldHash) * 31;
      field = this.usersTo;
      if (field == null) {
         fieldHash = 0;
      } else {
         fieldHash = field.hashCode();
      }

      // From here the running total moves into fieldHash, which becomes the accumulator for the
      // last three terms.
      fieldHash = (hash + fieldHash) * 31;
      int flagHash;
      if (this.isRead) {
         flagHash = 1;
      } else {
         flagHash = 0;
      }

      fieldHash = (fieldHash + flagHash) * 31;
      // filesHash is still 0 at this point, so it serves as the false value for the flag; moving
      // the list hash above this line would feed the list's hash in here instead of 0.
      flagHash = filesHash;
      if (this.hasFilesOrResources) {
         flagHash = 1;
      }

      fieldHash = (fieldHash + flagHash) * 31;
      field = this.filesAndResources;
      if (field != null) {
         filesHash = field.hashCode();
      }

      // The list hash is added last without a further multiply, which closes the polynomial.
      return fieldHash + filesHash;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder("AnnouncementDbModel(announcementId=");
      builder.append(this.announcementId);
      builder.append(", subject=");
      builder.append(this.subject);
      builder.append(", text=");
      builder.append(this.text);
      builder.append(", shortText=");
      builder.append(this.shortText);
      builder.append(", dateTo=");
      builder.append(this.dateTo);
      builder.append(", dateFrom=");
      builder.append(this.dateFrom);
      builder.append(", userFrom=");
      builder.append(this.userFrom);
      builder.append(", usersTo=");
      builder.append(this.usersTo);
      builder.append(", isRead=");
      builder.append(this.isRead);
      builder.append(", hasFilesOrResources=");
      builder.append(this.hasFilesOrResources);
      builder.append(", filesAndResources=");
      builder.append(this.filesAndResources);
      builder.append(")");
      return builder.toString();
   }
}
