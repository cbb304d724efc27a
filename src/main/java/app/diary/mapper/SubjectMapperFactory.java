/*
 * Dependency-injection factory for SubjectMapper, which takes no arguments. create always returns
 * the single factory held by InstanceHolder, while get() builds a new SubjectMapper on each call.
 */
package app.diary.mapper;

public final class SubjectMapperFactory implements dagger.internal.Factory<SubjectMapper> {
  @Override
  public SubjectMapper get() {
    return newInstance();
  }

  public static SubjectMapperFactory create() {
    return InstanceHolder.instance();
  }

  public static SubjectMapper newInstance() {
    return new SubjectMapper();
  }

  public abstract static class InstanceHolder {
    public static final SubjectMapperFactory INSTANCE = new SubjectMapperFactory();

    public static SubjectMapperFactory instance() {
      return INSTANCE;
    }
  }
}
