package app.di2;

/**
 * Marker component; it adds nothing to dagger.android.AndroidInjector.
 */
public interface FeatureComponentG extends dagger.android.AndroidInjector {

    /**
     * The builder adds nothing to dagger.android.AndroidInjector.Factory.
     */
    interface FeatureGBuilder extends dagger.android.AndroidInjector.Factory { }
}
