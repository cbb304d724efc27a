/*
 * Describes one mark type: a required string id plus twelve optional attributes such as names,
 * weight, color, limits and flags. The value is immutable, and all thirteen fields take part in
 * equals and hashCode. A second constructor takes a bit mask and replaces selected arguments with
 * null before delegating to the main constructor, so callers can omit any attribute except the id.
 */
package app.journal.model;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class JournalMarkType {
   /**
    * This is the only non-null field, and the only argument the mask constructor never replaces.
    */
   @NotNull
   public final String typeId;
   @Nullable
   public final String name;
   @Nullable
   public final String nameShort;
   @Nullable
   public final Boolean control;
   /**
    * weight is kept as a string, not a number, so any numeric use needs parsing by the reader.
    */
   @Nullable
   public final String weight;
   @Nullable
   public final String color;
   @Nullable
   public final Boolean global;
   @Nullable
   public final Boolean setId;
   /**
    * maxMark is a nullable Integer; unboxing it while it is null throws NullPointerException.
    */
   @Nullable
   public final Integer maxMark;
   @Nullable
   public final Boolean required;
   @Nullable
   public final Boolean declaringIgnore;
   @Nullable
   public final String title;
   @Nullable
   public final String style;

   /**
    * Parameters id and setID are stored in typeId and setId. Nothing is validated, and with many
    * adjacent String and Boolean parameters a swapped pair still compiles.
    */
   public JournalMarkType(@NotNull String id, @Nullable String name, @Nullable String nameShort, @Nullable Boolean control, @Nullable String weight, @Nullable String color, @Nullable Boolean global, @Nullable Boolean setID, @Nullable Integer maxMark, @Nullable Boolean required, @Nullable Boolean declaringIgnore, @Nullable String title, @Nullable String style) {
      super();
      this.typeId = id;
      this.name = name;
      this.nameShort = nameShort;
      this.control = control;
      this.weight = weight;
      this.color = color;
      this.global = global;
      this.setId = setID;
      this.maxMark = maxMark;
      this.required = required;
      this.declaringIgnore = declaringIgnore;
      this.title = title;
      this.style = style;
   }

   /**
    * Getters exist for nine of the thirteen fields; global, declaringIgnore, title and style are
    * read through their public fields.
    */
   @Nullable
   public final String getColor() {
      return this.color;
   }

   @Nullable
   public final Boolean getControl() {
      return this.control;
   }

   @NotNull
   public final String getTypeId() {
      return this.typeId;
   }

   @Nullable
   public final Integer getMaxMark() {
      return this.maxMark;
   }

   @Nullable
   public final String getName() {
      return this.name;
   }

   @Nullable
   public final String getNameShort() {
      return this.nameShort;
   }

   @Nullable
   public final Boolean getRequired() {
      return this.required;
   }

   @Nullable
   public final Boolean getSetId() {
      return this.setId;
   }

   @Nullable
   public final String getWeight() {
      return this.weight;
   }

   /**
    * All thirteen fields are compared in declaration order with null-safe Intrinsics.areEqual; two
    * nulls are equal, but null and false are not.
    */
   public boolean equals(@Nullable Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof JournalMarkType)) {
         return false;
      } else {
         JournalMarkType that = (JournalMarkType)other;
         if (!Intrinsics.areEqual(this.typeId, that.typeId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.name, that.name)) {
            return false;
         } else if (!Intrinsics.areEqual(this.nameShort, that.nameShort)) {
            return false;
         } else if (!Intrinsics.areEqual(this.control, that.control)) {
            return false;
         } else if (!Intrinsics.areEqual(this.weight, that.weight)) {
            return false;
         } else if (!Intrinsics.areEqual(this.color, that.color)) {
            return false;
         } else if (!Intrinsics.areEqual(this.global, that.global)) {
            return false;
         } else if (!Intrinsics.areEqual(this.setId, that.setId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.maxMark, that.maxMark)) {
            return false;
         } else if (!Intrinsics.areEqual(this.required, that.required)) {
            return false;
         } else if (!Intrinsics.areEqual(this.declaringIgnore, that.declaringIgnore)) {
            return false;
         } else if (!Intrinsics.areEqual(this.title, that.title)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.style, that.style);
         }
      }
   }

   public int hashCode() {
      // The id term is pre-multiplied by 31 here, so the first addition in the final fold matches
      // the usual idHash*31 + nameHash pattern.
      int idHash = this.typeId.hashCode() * 31;
      String text = this.name;
      int styleHash = 0;
      int nameHash;
      if (text == null) {
         nameHash = 0;
      } else {
         nameHash = text.hashCode();
      }

      text = this.nameShort;
      // This local holds the nameShort hash, or 0 when nameShort is null.
      int result;
      if (text == null) {
         result = 0;
      } else {
         result = text.hashCode();
      }

      Boolean flag = this.control;
      int controlHash;
      if (flag == null) {
         controlHash = 0;
      } else {
         controlHash = flag.hashCode();
      }

      text = this.weight;
      int weightHash;
      if (text == null) {
         weightHash = 0;
      } else {
         weightHash = text.hashCode();
      }

      text = this.color;
      int colorHash;
      if (text == null) {
         colorHash = 0;
      } else {
         colorHash = text.hashCode();
      }

      flag = this.global;
      int globalHash;
      if (flag == null) {
         globalHash = 0;
      } else {
         globalHash = flag.hashCode();
      }

      // A second Boolean local takes over for setId, required and declaringIgnore; each value is
      // hashed before the local is reassigned.
      Boolean option = this.setId;
      int setIdHash;
      if (option == null) {
         setIdHash = 0;
      } else {
         setIdHash = option.hashCode();
      }

      Integer maxMarkValue = this.maxMark;
      int maxMarkHash;
      if (maxMarkValue == null) {
         maxMarkHash = 0;
      } else {
         maxMarkHash = maxMarkValue.hashCode();
      }

      option = this.required;
      int requiredHash;
      if (option == null) {
         requiredHash = 0;
      } else {
         requiredHash = option.hashCode();
      }

      option = this.declaringIgnore;
      int declaringIgnoreHash;
      if (option == null) {
         declaringIgnoreHash = 0;
      } else {
         declaringIgnoreHash = option.hashCode();
      }

      text = this.title;
      int titleHash;
      if (text == null) {
         titleHash = 0;
      } else {
         titleHash = text.hashCode();
      }

      text = this.style;
      if (text != null) {
         styleHash = text.hashCode();
      }

      // Each nullable field adds 0 when null. Example: typeId "a" (97) with every other field null
      // gives 97*31 = 3007, followed by eleven more multiplications by 31, with int overflow
      // wrapping.
      return (((((((((((idHash + nameHash) * 31 + result) * 31 + controlHash) * 31 + weightHash) * 31 + colorHash) * 31 + globalHash) * 31 + setIdHash) * 31 + maxMarkHash) * 31 + requiredHash) * 31 + declaringIgnoreHash) * 31 + titleHash) * 31 + styleHash;
   }

   @NotNull
   public String toString() {
      // The labels read JournalMarkTypeEntity, ID and setID rather than the class and field names.
      return "JournalMarkTypeEntity(ID=" + this.typeId + ", name=" + this.name + ", nameShort=" + this.nameShort + ", control=" + this.control + ", weight=" + this.weight + ", color=" + this.color + ", global=" + this.global + ", setID=" + this.setId + ", maxMark=" + this.maxMark + ", required=" + this.required + ", declaringIgnore=" + this.declaringIgnore + ", title=" + this.title + ", style=" + this.style + ")";
   }

   // Default-argument constructor: each set mask bit (from 2 upward) replaces the matching argument with null.
   public JournalMarkType(String id, String name, String nameShort, Boolean control, String weight, String color, Boolean global, Boolean setID, Integer maxMark, Boolean required, Boolean declaringIgnore, String title, String style, int defaultsMask, DefaultConstructorMarker marker) {
      // Mask bits map to parameters in order: 2 for name, 4 for nameShort, 8 for control and so
      // on, up to 4096 for style. For example, mask 6 (2|4) nulls name and nameShort and keeps the
      // rest. The style test is written as == 0 with its branches swapped, which has the same
      // effect as the others.
      this(id, (defaultsMask & 2) != 0 ? null : name, (defaultsMask & 4) != 0 ? null : nameShort, (defaultsMask & 8) != 0 ? null : control,
            (defaultsMask & 16) != 0 ? null : weight, (defaultsMask & 32) != 0 ? null : color, (defaultsMask & 64) != 0 ? null : global,
            (defaultsMask & 128) != 0 ? null : setID, (defaultsMask & 256) != 0 ? null : maxMark, (defaultsMask & 512) != 0 ? null : required,
            (defaultsMask & 1024) != 0 ? null : declaringIgnore, (defaultsMask & 2048) != 0 ? null : title, (defaultsMask & 4096) == 0 ? style : null);
   }
}
