package app.repository;

import app.data.AdDao;
import app.data.TargetingDao;
import app.network.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InteractorFactory implements Factory {
    public final Provider clientProvider;
    public final Provider storeProvider;
    public final Provider configProvider;

    public InteractorFactory(Provider provider, Provider provider2, Provider provider3) {
        this.clientProvider = provider;
        this.storeProvider = provider2;
        this.configProvider = provider3;
    }

    public static InteractorFactory create(Provider provider, Provider provider2, Provider provider3) {
        return new InteractorFactory(provider, provider2, provider3);
    }

    public static AdTargetingRepository newInstance(ApiService apiService, AdDao ad, TargetingDao targeting) {
        return new AdTargetingRepository(apiService, ad, targeting);
    }

    @Override  // ee.Provider
    public AdTargetingRepository get() {
        return newInstance((ApiService) this.clientProvider.get(), (AdDao) this.storeProvider.get(), (TargetingDao) this.configProvider.get());
    }
}
