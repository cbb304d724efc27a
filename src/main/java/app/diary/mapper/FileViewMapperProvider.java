/*
 * Dagger factory for FileViewMapper, which takes no arguments. get builds a new mapper on every
 * call, while getInstance returns the single factory kept in InstanceHolder.
 */
package app.diary.mapper;

import dagger.internal.Factory;

public final class FileViewMapperProvider implements Factory<FileViewMapper> {
  @Override
  public FileViewMapper get() {
    return provideFileViewMapper();
  }

  public static FileViewMapperProvider getInstance() {
    return InstanceHolder.getInstance();
  }

  public static FileViewMapper provideFileViewMapper() {
    return new FileViewMapper();
  }

  public abstract static class InstanceHolder {
    public static final FileViewMapperProvider INSTANCE = new FileViewMapperProvider();

    public static FileViewMapperProvider getInstance() {
      return INSTANCE;
    }
  }
}
