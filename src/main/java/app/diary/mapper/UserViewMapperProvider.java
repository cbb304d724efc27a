/*
 * Dagger factory for UserViewMapper, which takes no arguments. get makes a new mapper on every
 * call, and getInstance returns the single factory kept in InstanceHolder.
 */
package app.diary.mapper;

import dagger.internal.Factory;

public final class UserViewMapperProvider implements Factory<UserViewMapper> {
  @Override
  public UserViewMapper get() {
    return provideUserViewMapper();
  }

  public static UserViewMapperProvider getInstance() {
    return InstanceHolder.getInstance();
  }

  public static UserViewMapper provideUserViewMapper() {
    return new UserViewMapper();
  }

  public abstract static class InstanceHolder {
    public static final UserViewMapperProvider INSTANCE = new UserViewMapperProvider();

    public static UserViewMapperProvider getInstance() {
      return INSTANCE;
    }
  }
}
