/*
 * Dagger factory for UserCache. create returns one shared factory held in InstanceHolder, while
 * get and newInstance build a new, empty UserCache on every call.
 */
package app.repository;

import dagger.internal.Factory;

public final class UserCacheFactory implements Factory<UserCache> {
   @Override
   public UserCache get() {
      return newInstance();
   }

   public static UserCacheFactory create() {
      return UserCacheFactory.InstanceHolder.getInstance();
   }

   public static UserCache newInstance() {
      return new UserCache();
   }

   public abstract static class InstanceHolder {
      public static final UserCacheFactory INSTANCE = new UserCacheFactory();

      public static UserCacheFactory getInstance() {
         return INSTANCE;
      }
   }
}
