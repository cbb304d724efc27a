package app.di2;

/**
 * Marker component; it adds nothing to dagger.android.AndroidInjector.
 */
public interface FeatureComponentH extends dagger.android.AndroidInjector {

    /**
     * The builder adds nothing to dagger.android.AndroidInjector.Factory.
     */
    interface FeatureHBuilder extends dagger.android.AndroidInjector.Factory { }
}
