/*
 * Dagger factory for FirebaseRemoteConfig that takes no dependencies and asks its AppModule on
 * each get, adding a non-null check on the result.
 */
package app.di2;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

public final class FirebaseRemoteConfigFactory implements dagger.internal.Factory<FirebaseRemoteConfig> {
    public final AppModule module;

    public FirebaseRemoteConfigFactory(AppModule module) {
        this.module = module;
    }

    public static FirebaseRemoteConfigFactory create(AppModule module) {
        return new FirebaseRemoteConfigFactory(module);
    }

    public static FirebaseRemoteConfig provideFirebaseRemoteConfig(
            AppModule instance) {
        // The module's provideRemoteConfig result is wrapped by
        // Preconditions.checkNotNullFromProvides.
        return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideRemoteConfig());
    }

    @Override
    public FirebaseRemoteConfig get() {
        // No caching here: every get calls the module's provideRemoteConfig again.
        return provideFirebaseRemoteConfig(module);
    }
}
