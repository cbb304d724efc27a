package app.di2;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

/**
 * Typed request builder: each override narrows the return type so chained calls stay
 * GlideRequestBuilder.
 */
public class GlideRequestBuilder extends RequestBuilder {

    /**
     * GlideRequestManager.i creates it with that manager's fields d and e as the Glide instance
     * and context.
     */
    public GlideRequestBuilder(
            Glide glide,
            RequestManager requestManager,
            Class<?> transcodeClass,
            Context context) {
        // transcodeClass sets the resource type that this request produces.
        super(glide, requestManager, transcodeClass, context);
    }

    @Override
    public GlideRequestBuilder T(boolean skipMemoryCache) {
        return (GlideRequestBuilder) super.T(skipMemoryCache);
    }

    @Override
    public GlideRequestBuilder X(boolean useUnlimitedSourceGeneratorsPool) {
        return (GlideRequestBuilder) super.X(useUnlimitedSourceGeneratorsPool);
    }

    @Override
    public GlideRequestBuilder Y(r3.e_2 requestListener) {
        // The listener passes straight through; the cast assumes the superclass returns this same
        // builder.
        return (GlideRequestBuilder) super.Y(requestListener);
    }

    @Override
    public GlideRequestBuilder c(r3.a_2 options) {
        return (GlideRequestBuilder) super.c(options);
    }

    @Override
    public GlideRequestBuilder clone() {
        // clone keeps the runtime subtype, so the cast is valid.
        return (GlideRequestBuilder) super.clone();
    }

    @Override
    public GlideRequestBuilder g(Class decodeClass) {
        return (GlideRequestBuilder) super.g(decodeClass);
    }

    @Override
    public GlideRequestBuilder h(b3.j_2 diskCacheStrategy) {
        return (GlideRequestBuilder) super.h(diskCacheStrategy);
    }

    @Override
    public GlideRequestBuilder l0(Object model) {
        // l0 sets the model to load, which can be any object the superclass accepts.
        return (GlideRequestBuilder) super.l0(model);
    }

    @Override
    public GlideRequestBuilder M() {
        return (GlideRequestBuilder) super.M();
    }

    @Override
    public GlideRequestBuilder N(int width, int height) {
        return (GlideRequestBuilder) super.N(width, height);
    }

    @Override
    public GlideRequestBuilder O(Priority priority) {
        return (GlideRequestBuilder) super.O(priority);
    }

    @Override
    public GlideRequestBuilder R(z2.f_2 key) {
        // Key types such as ObjectKey decide caching through their equals and digest.
        return (GlideRequestBuilder) super.R(key);
    }

    @Override
    public GlideRequestBuilder S(float sizeMultiplier) {
        return (GlideRequestBuilder) super.S(sizeMultiplier);
    }
}
