package app.di2;

/**
 * Marker component; it adds nothing to be.b_2.
 */
public interface FeatureComponentC extends be.b_2 {

    /**
     * The builder adds nothing to be.b_2.a_2.
     */
    interface FeatureCBuilder extends be.b_2.a_2 { }
}
