/*
 * Models the cells of a report grid as four variants of one base type: Title headers, Name rows
 * for a person, Mark cells and Total cells. Each variant has only final fields, fixes a key()
 * string in its constructor, and answers isSameType() by concrete class alone. The keys use
 * different fields per variant: Mark and Name key on ID alone, Title on ID plus description and
 * Total on ID, text and odd flag, while equals and hashCode of each compare every field. Mark and
 * Title offer copy and copy$default; Name and Total do not.
 */
package app.diary.model;

import app.journal.model.JournalExtrasEntity;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class ReportItem {
   /**
    * Identity string for the item; which fields feed it differs per variant.
    */
   public abstract String key();

   /**
    * True when to is the same concrete variant, regardless of content.
    */
   public abstract boolean isSameType(ReportItem to);

   /**
    * Delegates to the no-argument constructor; every variant passes a null marker.
    */
   public ReportItem(DefaultConstructorMarker marker) {
      this();
   }

   public ReportItem() {
   }

   /**
    * One mark cell: its text, a status text, a comment, an optional colour and odd, active and
    * readonly flags.
    */
   public static final class Mark extends ReportItem {
      public final String ID;
      public final String uid;
      public final String text;
      public final boolean isOdd;
      public final String statusText;
      public final boolean isActive;
      public final boolean isReadonly;
      public final String comment;
      /**
       * Nullable; hashCode counts null as 0 and equals matches two nulls.
       */
      public final Integer color;
      public final String key;

      public Mark(String ID, String uid, String text, boolean isOdd, String statusText, boolean isActive, boolean isReadonly, String comment, Integer color) {
         super((DefaultConstructorMarker)null);
         Intrinsics.checkNotNullParameter(ID, "ID");
         Intrinsics.checkNotNullParameter(uid, "uid");
         Intrinsics.checkNotNullParameter(text, "text");
         Intrinsics.checkNotNullParameter(statusText, "statusText");
         Intrinsics.checkNotNullParameter(comment, "comment");
         this.ID = ID;
         this.uid = uid;
         this.text = text;
         this.isOdd = isOdd;
         this.statusText = statusText;
         this.isActive = isActive;
         this.isReadonly = isReadonly;
         this.comment = comment;
         this.color = color;
         // Only the ID forms the key, so two marks with the same ID but different text, comment or
         // flags have equal keys but are not equal.
         this.key = this.ID;
      }

      // Copies the item, keeping the current value for each argument whose bit is set in mask
      public static ReportItem.Mark copy$default(ReportItem.Mark item, String ID, String uid, String text, boolean isOdd, String statusText, boolean isActive, boolean isReadonly, String comment, Integer color, int mask, Object marker) {
         // Bits 1 through 256 select, in order from ID to color, which arguments are replaced by
         // item's current value; mask 6 (2 + 4) keeps uid and text and takes the other seven
         // arguments as passed.
         return item.copy((mask & 1) != 0 ? item.ID : ID, (mask & 2) != 0 ? item.uid : uid, (mask & 4) != 0 ? item.text : text, (mask & 8) != 0 ? item.isOdd : isOdd, (mask & 16) != 0 ? item.statusText : statusText, (mask & 32) != 0 ? item.isActive : isActive, (mask & 64) != 0 ? item.isReadonly : isReadonly, (mask & 128) != 0 ? item.comment : comment, (mask & 256) != 0 ? item.color : color);
      }

      @Override
      public String key() {
         return this.key;
      }

      @Override
      public boolean isSameType(ReportItem to) {
         Intrinsics.checkNotNullParameter(to, "to");
         return to instanceof ReportItem.Mark;
      }

      /**
       * Builds a new Mark through the constructor after the same not-null checks; color may be
       * null.
       */
      public final ReportItem.Mark copy(String ID, String uid, String text, boolean isOdd, String statusText, boolean isActive, boolean isReadonly, String comment, Integer color) {
         Intrinsics.checkNotNullParameter(ID, "ID");
         Intrinsics.checkNotNullParameter(uid, "uid");
         Intrinsics.checkNotNullParameter(text, "text");
         Intrinsics.checkNotNullParameter(statusText, "statusText");
         Intrinsics.checkNotNullParameter(comment, "comment");
         return new ReportItem.Mark(ID, uid, text, isOdd, statusText, isActive, isReadonly, comment, color);
      }

      public final Integer getColor() {
         return this.color;
      }

      public final String getComment() {
         return this.comment;
      }

      public final String getId() {
         return this.ID;
      }

      public final String getStatusText() {
         return this.statusText;
      }

      public final String getText() {
         return this.text;
      }

      public final boolean isActive() {
         return this.isActive;
      }

      public final boolean isOdd() {
         return this.isOdd;
      }

      public final boolean isReadonly() {
         return this.isReadonly;
      }

      @Override
      public String toString() {
         return "Mark(ID=" + this.ID + ", uid=" + this.uid + ", text=" + this.text + ", isOdd=" + this.isOdd + ", statusText=" + this.statusText + ", isActive=" + this.isActive + ", isReadonly=" + this.isReadonly + ", comment=" + this.comment + ", color=" + this.color + ')';
      }

      @Override
      public int hashCode() {
         // 31-multiplier hash over all nine fields in declaration order with booleans as 1 or 0;
         // the steps are split up but the result equals folding each field in turn.
         int result = this.ID.hashCode();
         result = result * 31 + this.uid.hashCode();
         result = result * 31 + this.text.hashCode();
         int partial = result * 31;
         int flag = this.isOdd ? 1 : 0;

         result = (partial + flag) * 31 + this.statusText.hashCode();
         partial = result * 31;
         flag = this.isActive ? 1 : 0;

         partial += flag;
         partial *= 31;
         flag = this.isReadonly ? 1 : 0;

         result = (partial + flag) * 31 + this.comment.hashCode();
         // A null color contributes 0, matching equals, which treats two null colours as equal.
         Integer colorValue = this.color;
         int colorHash;
         if (colorValue == null) {
            colorHash = 0;
         } else {
            colorHash = colorValue.hashCode();
         }

         return result * 31 + colorHash;
      }

      @Override
      public boolean equals(Object other) {
         // Identity short-circuits to true; otherwise all nine fields must match, color through
         // null-safe comparison.
         if (this != other) {
            if (!(other instanceof ReportItem.Mark)) {
               return false;
            }

            ReportItem.Mark that = (ReportItem.Mark)other;
            if (!Intrinsics.areEqual(this.ID, that.ID)) {
               return false;
            }

            if (!Intrinsics.areEqual(this.uid, that.uid)) {
               return false;
            }

            if (!Intrinsics.areEqual(this.text, that.text)) {
               return false;
            }

            if (this.isOdd != that.isOdd) {
               return false;
            }

            if (!Intrinsics.areEqual(this.statusText, that.statusText)) {
               return false;
            }

            if (this.isActive != that.isActive) {
               return false;
            }

            if (this.isReadonly != that.isReadonly) {
               return false;
            }

            if (!Intrinsics.areEqual(this.comment, that.comment)) {
               return false;
            }

            if (!Intrinsics.areEqual(this.color, that.color)) {
               return false;
            }
         }

         return true;
      }
   }

   /**
    * A row header holding a person's first and last name, an index string and an odd flag.
    */
   public static final class Name extends ReportItem {
      public final String ID;
      public final String firstName;
      public final String lastName;
      public final String index;
      public final boolean isOdd;
      public final String key;

      public Name(String ID, String firstName, String lastName, String index, boolean isOdd) {
         super((DefaultConstructorMarker)null);
         Intrinsics.checkNotNullParameter(ID, "ID");
         Intrinsics.checkNotNullParameter(firstName, "firstName");
         Intrinsics.checkNotNullParameter(lastName, "lastName");
         Intrinsics.checkNotNullParameter(index, "index");
         this.ID = ID;
         this.firstName = firstName;
         this.lastName = lastName;
         this.index = index;
         this.isOdd = isOdd;
         // The key is the ID alone; changes to name, index or odd flag do not alter it.
         this.key = this.ID;
      }

      @Override
      public String key() {
         return this.key;
      }

      @Override
      public boolean isSameType(ReportItem to) {
         Intrinsics.checkNotNullParameter(to, "to");
         return to instanceof ReportItem.Name;
      }

      public final String getFirstName() {
         return this.firstName;
      }

      public final String getIndex() {
         return this.index;
      }

      public final String getLastName() {
         return this.lastName;
      }

      public final boolean isOdd() {
         return this.isOdd;
      }

      @Override
      public String toString() {
         return "Name(ID=" + this.ID + ", firstName=" + this.firstName + ", lastName=" + this.lastName + ", index=" + this.index + ", isOdd=" + this.isOdd + ')';
      }

      @Override
      public int hashCode() {
         // Folds ID, firstName, lastName and index with multiplier 31, then adds 1 or 0 for isOdd
         // as the last step.
         int result = this.ID.hashCode();
         result = result * 31 + this.firstName.hashCode();
         result = result * 31 + this.lastName.hashCode();
         result = result * 31 + this.index.hashCode();
         int partial = result * 31;
         int flag = this.isOdd ? 1 : 0;

         return partial + flag;
      }

      @Override
      public boolean equals(Object other) {
         // All five fields must match unless the references are identical.
         if (this != other) {
            if (!(other instanceof ReportItem.Name)) {
               return false;
            }

            ReportItem.Name that = (ReportItem.Name)other;
            if (!Intrinsics.areEqual(this.ID, that.ID)) {
               return false;
            }

            if (!Intrinsics.areEqual(this.firstName, that.firstName)) {
               return false;
            }

            if (!Intrinsics.areEqual(this.lastName, that.lastName)) {
               return false;
            }

            if (!Intrinsics.areEqual(this.index, that.index)) {
               return false;
            }

            if (this.isOdd != that.isOdd) {
               return false;
            }
         }

         return true;
      }
   }

   /**
    * A header cell with top and bottom text, a description and an int description colour.
    */
   public static final class Title extends ReportItem {
      public final String ID;
      public final String topText;
      public final String bottomText;
      public final String description;
      public final int descriptionColor;
      public final String key;

      public Title(String ID, String topText, String bottomText, String description, int descriptionColor) {
         super((DefaultConstructorMarker)null);
         Intrinsics.checkNotNullParameter(ID, "ID");
         Intrinsics.checkNotNullParameter(topText, "topText");
         Intrinsics.checkNotNullParameter(bottomText, "bottomText");
         Intrinsics.checkNotNullParameter(description, "description");
         this.ID = ID;
         this.topText = topText;
         this.bottomText = bottomText;
         this.description = description;
         this.descriptionColor = descriptionColor;
         // Appends description to ID with no separator, so ID "3" and description "avg" give
         // "3avg"; topText, bottomText and the colour are left out.
         this.key = this.ID + this.description;
      }

      // Copies the item, keeping the current value for each argument whose bit is set in mask
      public static ReportItem.Title copy$default(ReportItem.Title item, String ID, String topText, String bottomText, String description, int descriptionColor, int mask, Object marker) {
         // Bits 1, 2, 4, 8 and 16 stand for ID, topText, bottomText, description and
         // descriptionColor; mask 16 keeps the current colour and takes the other four arguments
         // as passed.
         return item.copy((mask & 1) != 0 ? item.ID : ID, (mask & 2) != 0 ? item.topText : topText, (mask & 4) != 0 ? item.bottomText : bottomText, (mask & 8) != 0 ? item.description : description, (mask & 16) != 0 ? item.descriptionColor : descriptionColor);
      }

      @Override
      public String key() {
         return this.key;
      }

      @Override
      public boolean isSameType(ReportItem to) {
         Intrinsics.checkNotNullParameter(to, "to");
         return to instanceof ReportItem.Title;
      }

      public final ReportItem.Title copy(String ID, String topText, String bottomText, String description, int descriptionColor) {
         Intrinsics.checkNotNullParameter(ID, "ID");
         Intrinsics.checkNotNullParameter(topText, "topText");
         Intrinsics.checkNotNullParameter(bottomText, "bottomText");
         Intrinsics.checkNotNullParameter(description, "description");
         return new ReportItem.Title(ID, topText, bottomText, description, descriptionColor);
      }

      public final String getBottomText() {
         return this.bottomText;
      }

      public final String getDescription() {
         return this.description;
      }

      public final int getDescriptionColor() {
         return this.descriptionColor;
      }

      public final String getId() {
         return this.ID;
      }

      public final String getTopText() {
         return this.topText;
      }

      @Override
      public String toString() {
         return "Title(ID=" + this.ID + ", topText=" + this.topText + ", bottomText=" + this.bottomText + ", description=" + this.description + ", descriptionColor=" + this.descriptionColor + ')';
      }

      @Override
      public int hashCode() {
         // The int colour is added as is in the last step instead of through a hashCode call.
         int result = this.ID.hashCode();
         result = result * 31 + this.topText.hashCode();
         result = result * 31 + this.bottomText.hashCode();
         result = result * 31 + this.description.hashCode();
         return result * 31 + this.descriptionColor;
      }

      @Override
      public boolean equals(Object other) {
         // Strings compare through null-safe equality and the colour as a plain int.
         if (this != other) {
            if (!(other instanceof ReportItem.Title)) {
               return false;
            }

            ReportItem.Title that = (ReportItem.Title)other;
            if (!Intrinsics.areEqual(this.ID, that.ID)) {
               return false;
            }

            if (!Intrinsics.areEqual(this.topText, that.topText)) {
               return false;
            }

            if (!Intrinsics.areEqual(this.bottomText, that.bottomText)) {
               return false;
            }

            if (!Intrinsics.areEqual(this.description, that.description)) {
               return false;
            }

            if (this.descriptionColor != that.descriptionColor) {
               return false;
            }
         }

         return true;
      }
   }

   /**
    * A totals cell with text, an odd flag, a required type and an optional colour id.
    */
   public static final class Total extends ReportItem {
      public final String ID;
      public final String text;
      public final boolean isOdd;
      public final JournalExtrasEntity.ExtrasType type;
      public final Integer colorId;
      public final String key;

      public Total(String ID, String text, boolean isOdd, JournalExtrasEntity.ExtrasType type, Integer colorId) {
         super((DefaultConstructorMarker)null);
         Intrinsics.checkNotNullParameter(ID, "ID");
         Intrinsics.checkNotNullParameter(text, "text");
         Intrinsics.checkNotNullParameter(type, "type");
         this.ID = ID;
         this.text = text;
         this.isOdd = isOdd;
         this.type = type;
         this.colorId = colorId;
         // Concatenates ID, text and the flag written as true or false; ID "7", text "4.5" and
         // isOdd true give "74.5true". Type and colorId are not part of it.
         this.key = this.ID + this.text + this.isOdd;
      }

      @Override
      public String key() {
         return this.key;
      }

      @Override
      public boolean isSameType(ReportItem to) {
         Intrinsics.checkNotNullParameter(to, "to");
         return to instanceof ReportItem.Total;
      }

      public final Integer getColorId() {
         return this.colorId;
      }

      public final String getId() {
         return this.ID;
      }

      public final String getText() {
         return this.text;
      }

      public final JournalExtrasEntity.ExtrasType getType() {
         return this.type;
      }

      public final boolean isOdd() {
         return this.isOdd;
      }

      @Override
      public String toString() {
         return "Total(ID=" + this.ID + ", text=" + this.text + ", isOdd=" + this.isOdd + ", type=" + this.type + ", colorId=" + this.colorId + ')';
      }

      @Override
      public int hashCode() {
         int result = this.ID.hashCode();
         result = result * 31 + this.text.hashCode();
         int partial = result * 31;
         int flag = this.isOdd ? 1 : 0;

         // Folds isOdd as 1 or 0 before the type's hash; a null colorId contributes 0 below.
         result = (partial + flag) * 31 + this.type.hashCode();
         Integer colorValue = this.colorId;
         int colorHash;
         if (colorValue == null) {
            colorHash = 0;
         } else {
            colorHash = colorValue.hashCode();
         }

         return result * 31 + colorHash;
      }

      @Override
      public boolean equals(Object other) {
         if (this != other) {
            if (!(other instanceof ReportItem.Total)) {
               return false;
            }

            ReportItem.Total that = (ReportItem.Total)other;
            if (!Intrinsics.areEqual(this.ID, that.ID)) {
               return false;
            }

            if (!Intrinsics.areEqual(this.text, that.text)) {
               return false;
            }

            if (this.isOdd != that.isOdd) {
               return false;
            }

            // The type is compared by reference with !=, not through equals.
            if (this.type != that.type) {
               return false;
            }

            if (!Intrinsics.areEqual(this.colorId, that.colorId)) {
               return false;
            }
         }

         return true;
      }
   }
}
