package app.repository;

import app.api.DownloadService;
import app.data.ScheduleDao2;
import app.mapper.MessageMapper;
import app.network.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessageRepositoryFactory implements Factory {
    public final Provider apiProvider;
    public final Provider mapperProvider;
    public final Provider daoProvider;
    public final Provider notificationProvider;

    public MessageRepositoryFactory(Provider provider, Provider provider2, Provider provider3, Provider provider4) {
        this.apiProvider = provider;
        this.mapperProvider = provider2;
        this.daoProvider = provider3;
        this.notificationProvider = provider4;
    }

    public static MessageRepositoryFactory create(Provider provider, Provider provider2, Provider provider3, Provider provider4) {
        return new MessageRepositoryFactory(provider, provider2, provider3, provider4);
    }

    public static MessageRepositoryImpl newInstance(ApiService apiService, MessageMapper messageMapper, ScheduleDao2 messageDao, DownloadService notificationRepository) {
        return new MessageRepositoryImpl(apiService, messageMapper, messageDao, notificationRepository);
    }

    @Override  // javax.inject.Provider
    public MessageRepositoryImpl get() {
        return newInstance((ApiService) this.apiProvider.get(), (MessageMapper) this.mapperProvider.get(), (ScheduleDao2) this.daoProvider.get(), (DownloadService) this.notificationProvider.get());
    }
}
