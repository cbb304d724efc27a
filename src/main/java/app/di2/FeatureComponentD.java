package app.di2;

/**
 * Marker component; it adds nothing to dagger.android.AndroidInjector.
 */
public interface FeatureComponentD extends dagger.android.AndroidInjector {

    /**
     * The builder adds nothing to dagger.android.AndroidInjector.Factory.
     */
    interface FeatureDBuilder extends dagger.android.AndroidInjector.Factory { }
}
