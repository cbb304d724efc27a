package app.di2;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

/**
 * Request manager whose builders and default options use the typed GlideRequestBuilder and
 * GlideRequestOptions subclasses.
 */
public class GlideRequestManager extends RequestManager {

    public GlideRequestManager(
            Glide glide,
            o3.l_2 lifecycle,
            o3.p_2 treeNode,
            Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @Override
    public void s(r3.f_2 defaultOptions) {
        // Default options are always stored as GlideRequestOptions.
        final r3.f_2 newDefaultOptions =
                defaultOptions instanceof GlideRequestOptions
                        ? defaultOptions
                        : new GlideRequestOptions().c(defaultOptions);
        // Options are converted before they are stored, so later casts to GlideRequestOptions
        // elsewhere succeed.
        super.s(newDefaultOptions);
    }

    @Override
    public GlideRequestBuilder i(Class resourceClass){
        // Builds the typed builder directly, so j, which goes through this path, can cast the
        // result safely.
        return new GlideRequestBuilder(d, this, resourceClass, e);
    }

    @Override
    public GlideRequestBuilder j() {
        // The cast relies on i returning a GlideRequestBuilder.
        return (GlideRequestBuilder) super.j();
    }
}
