/*
 * Immutable record of a lesson resource with an integer id, a description, a name and a url,
 * compared and hashed by all four.
 */
package app.journal.model;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class LessonResource {
   public final int resourceId;
   @NotNull
   public final String description;
   @NotNull
   public final String name;
   @NotNull
   public final String url;

   public LessonResource(int id, @NotNull String description, @NotNull String name, @NotNull String url) {
      super();
      this.resourceId = id;
      this.description = description;
      this.name = name;
      this.url = url;
   }

   @NotNull
   public final String getName() {
      return name;
   }

   @NotNull
   public final String getUrl() {
      return url;
   }

   /**
    * Unlike the other equals methods, the parameter here has no nullability annotation, but a null
    * argument still returns false through the instanceof test.
    */
   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof LessonResource)) {
         return false;
      } else {
         LessonResource that = (LessonResource)other;
         // The int id is compared first, as the cheapest check, before the three string
         // comparisons.
         if (this.resourceId != that.resourceId) {
            return false;
         } else if (!Intrinsics.areEqual(this.description, that.description)) {
            return false;
         } else if (!Intrinsics.areEqual(this.name, that.name)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.url, that.url);
         }
      }
   }

   public int hashCode() {
      int id = this.resourceId;
      // The id enters the fold as its own value. For id 2, with description, name and url all "a"
      // (97), the result is ((2*31+97)*31+97)*31+97 = 155903.
      return ((id * 31 + this.description.hashCode()) * 31 + this.name.hashCode()) * 31 + this.url.hashCode();
   }

   @NotNull
   public String toString() {
      return "JournalLessonTaskResourceEntity(id=" + this.resourceId + ", description=" + this.description + ", name=" + this.name + ", url=" + this.url + ")";
   }
}
