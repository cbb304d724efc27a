package app.di2;

import com.bumptech.glide.Priority;

/**
 * Typed options class: each override returns this subtype, so chained calls keep
 * GlideRequestOptions methods without a cast at every step.
 */
public final class GlideRequestOptions extends r3.f_2 {

    @Override
    public GlideRequestOptions c(r3.a_2 options) {
        // The cast holds only because the superclass returns this same object; a superclass that
        // returned a new base object would make it throw ClassCastException.
        return (GlideRequestOptions) super.c(options);
    }

    @Override
    public GlideRequestOptions d() {
        return (GlideRequestOptions) super.d();
    }

    @Override
    public GlideRequestOptions clone() {
        // clone returns a copy of this object, so its runtime type is this subclass and the cast
        // succeeds.
        return (GlideRequestOptions) super.clone();
    }

    @Override
    public GlideRequestOptions g(Class decodeClass) {
        return (GlideRequestOptions) super.g(decodeClass);
    }

    @Override
    public GlideRequestOptions h(b3.j_2 diskCacheStrategy) {
        return (GlideRequestOptions) super.h(diskCacheStrategy);
    }

    @Override
    public GlideRequestOptions M() {
        return (GlideRequestOptions) super.M();
    }

    @Override
    public GlideRequestOptions N(int width, int height) {
        // Width and height go to the superclass unchanged.
        return (GlideRequestOptions) super.N(width, height);
    }

    @Override
    public GlideRequestOptions O(Priority priority) {
        return (GlideRequestOptions) super.O(priority);
    }

    @Override
    public GlideRequestOptions R(z2.f_2 key) {
        // z2.f_2 is the key type; EmptySignature and ObjectKey both implement it.
        return (GlideRequestOptions) super.R(key);
    }

    @Override
    public GlideRequestOptions S(float sizeMultiplier) {
        return (GlideRequestOptions) super.S(sizeMultiplier);
    }

    @Override
    public GlideRequestOptions T(boolean skipMemoryCache) {
        return (GlideRequestOptions) super.T(skipMemoryCache);
    }

    @Override
    public GlideRequestOptions V(z2.l_2 transformation) {
        return (GlideRequestOptions) super.V(transformation);
    }

    @Override
    public GlideRequestOptions X(boolean useUnlimitedSourceGeneratorsPool) {
        return (GlideRequestOptions) super.X(useUnlimitedSourceGeneratorsPool);
    }
}
