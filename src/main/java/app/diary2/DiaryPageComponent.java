package app.diary2;

/**
 * Component for the diary page, with an empty nested Builder type.
 */
public interface DiaryPageComponent extends be.b_2 {
   public interface Builder extends be.b_2.a_2 {
   }
}
