/*
 * Dagger factory that builds a SchoolsRepository from a SchoolsService provider and a SchoolMapper
 * provider. get takes one value from each and passes them through newInstance to the constructor,
 * so every call produces a new repository.
 */
package app.repository;

import app.mapper.SchoolMapper;
import app.network.SchoolsService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProviderFactory implements Factory<SchoolsRepository> {
  public final Provider<SchoolsService> sourceProvider;

  public final Provider<SchoolMapper> mapperProvider;

  public ProviderFactory(Provider<SchoolsService> sourceProvider,
      Provider<SchoolMapper> mapperProvider) {
    this.sourceProvider = sourceProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public SchoolsRepository get() {
    return newInstance(sourceProvider.get(), mapperProvider.get());
  }

  public static ProviderFactory create(Provider<SchoolsService> sourceProvider,
      Provider<SchoolMapper> mapperProvider) {
    return new ProviderFactory(sourceProvider, mapperProvider);
  }

  public static SchoolsRepository newInstance(SchoolsService source, SchoolMapper mapper) {
    return new SchoolsRepository(source, mapper);
  }
}
