/*
 * Glide RequestManager that makes every builder it creates a GlideRequestBuilder and stores
 * default options as GlideRequestOptions, so casts in the sibling classes hold.
 */
package app.di2;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

public class GlideRequestManager extends RequestManager {

    public GlideRequestManager(
            Glide glide,
            com.bumptech.glide.manager.Lifecycle lifecycle,
            com.bumptech.glide.manager.RequestManagerTreeNode treeNode,
            Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @Override
    public void setRequestOptions(com.bumptech.glide.request.RequestOptions defaultOptions) {
        // Default options are always stored as GlideRequestOptions.
        final com.bumptech.glide.request.RequestOptions newDefaultOptions =
                defaultOptions instanceof GlideRequestOptions
                        ? defaultOptions
                        : new GlideRequestOptions().apply(defaultOptions);
        // apply copies the given options onto a fresh GlideRequestOptions rather than casting the
        // argument, so a plain RequestOptions is accepted.
        super.setRequestOptions(newDefaultOptions);
    }

    @Override
    public GlideRequestBuilder as(Class resourceClass){
        return new GlideRequestBuilder(glide, this, resourceClass, context);
    }

    @Override
    public GlideRequestBuilder asDrawable() {
        // The cast holds because the base asDrawable builds its builder through the as override
        // above.
        return (GlideRequestBuilder) super.asDrawable();
    }
}
