package app.di2;

/**
 * Marker component; it adds nothing to dagger.android.AndroidInjector.
 */
public interface FeatureComponentA extends dagger.android.AndroidInjector {

    /**
     * The builder adds nothing to dagger.android.AndroidInjector.Factory.
     */
    interface FeatureABuilder extends dagger.android.AndroidInjector.Factory { }
}
