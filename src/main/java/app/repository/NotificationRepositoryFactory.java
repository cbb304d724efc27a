/*
 * Dagger factory that builds a new NotificationRepository from the PrefManager2 provider on each
 * get call; create only stores the provider. Each new repository has its own subjects, so
 * observers see only emissions from the instance they subscribed to.
 */
package app.repository;

import app.storage.PrefManager2;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationRepositoryFactory implements Factory<NotificationRepository> {
   public final Provider<PrefManager2> prefManagerProvider;

   public NotificationRepositoryFactory(Provider<PrefManager2> prefManagerProvider) {
      this.prefManagerProvider = prefManagerProvider;
   }

   @Override
   public NotificationRepository get() {
      return newInstance((PrefManager2)this.prefManagerProvider.get());
   }

   public static NotificationRepositoryFactory create(Provider<PrefManager2> prefManagerProvider) {
      return new NotificationRepositoryFactory(prefManagerProvider);
   }

   public static NotificationRepository newInstance(PrefManager2 prefManager) {
      return new NotificationRepository(prefManager);
   }
}
