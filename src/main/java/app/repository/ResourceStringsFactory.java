package app.repository;

import android.content.Context;

import de.c_2;

import ee.a_2;

/**
 * Builds ResourceStrings from a Context provider.
 */
public final class ResourceStringsFactory implements c_2 {
    public final a_2 contextProvider;

    public ResourceStringsFactory(a_2 contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static ResourceStringsFactory create(a_2 contextProvider) {
        return new ResourceStringsFactory(contextProvider);
    }

    public static ResourceStrings newInstance(Context context) {
        return new ResourceStrings(context);
    }

    @Override
    public ResourceStrings get() {
        // A new ResourceStrings is created per call with whatever Context the provider returns.
        return newInstance((Context) this.contextProvider.get());
    }
}
