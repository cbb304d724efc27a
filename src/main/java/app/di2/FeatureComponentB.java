package app.di2;

/**
 * Marker component; it adds nothing to dagger.android.AndroidInjector.
 */
public interface FeatureComponentB extends dagger.android.AndroidInjector {

    /**
     * The builder adds nothing to dagger.android.AndroidInjector.Factory.
     */
    interface FeatureBBuilder extends dagger.android.AndroidInjector.Factory { }
}
