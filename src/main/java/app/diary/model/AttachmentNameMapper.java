/*
 * Turns an attachment's FileViewModel into its display name for joining, giving an empty string
 * when the name is null; LessonItem.Lesson passes the shared INSTANCE to joinToString when it
 * builds its key.
 */
package app.diary.model;

import com.tornetra.client.model.FileViewModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AttachmentNameMapper extends Lambda implements Function1 {
   public static final AttachmentNameMapper INSTANCE = new AttachmentNameMapper();

   public AttachmentNameMapper() {
      // The 1 is the function's arity: invoke takes one argument.
      super(1);
   }

   public final CharSequence invoke(FileViewModel it) {
      Intrinsics.checkNotNullParameter(it, "it");
      String name = it.getName();
      String result = name;
      if (name == null) {
         result = "";
      }

      return (CharSequence)result;
   }

   @Override
   public Object invoke(Object o) {
      // Untyped entry used by joinToString; an element that is not a FileViewModel throws
      // ClassCastException at this cast.
      return invoke((FileViewModel)o);
   }
}
