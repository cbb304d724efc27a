package app.di2;

/**
 * Marker component; it adds nothing to be.b_2.
 */
public interface FeatureComponentA extends be.b_2 {

    /**
     * The builder adds nothing to be.b_2.a_2.
     */
    interface FeatureABuilder extends be.b_2.a_2 { }
}
