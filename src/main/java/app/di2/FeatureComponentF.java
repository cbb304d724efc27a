package app.di2;

/**
 * Marker component; it adds nothing to be.b_2.
 */
public interface FeatureComponentF extends be.b_2 {

    /**
     * The builder adds nothing to be.b_2.a_2.
     */
    interface FeatureFBuilder extends be.b_2.a_2 { }
}
