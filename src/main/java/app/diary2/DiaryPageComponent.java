/*
 * Dagger Android injector contract whose nested Builder serves as its AndroidInjector.Factory.
 */
package app.diary2;

public interface DiaryPageComponent extends dagger.android.AndroidInjector {
   public interface Builder extends dagger.android.AndroidInjector.Factory {
   }
}
