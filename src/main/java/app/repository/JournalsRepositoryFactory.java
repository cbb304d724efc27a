/*
 * Dagger factory for JournalsRepository with one provider per dependency: the API, the mapper and
 * the four DAOs. On every call, get draws one value from each provider and hands them to
 * newInstance, which calls the constructor, so each call yields a new repository. create and
 * newInstance are the static ways to build the factory or the repository directly.
 */
package app.repository;

import app.data.DepartmentDao;
import app.data.JournalDao2;
import app.data.JournalGroupDao;
import app.data.JournalModeDao;
import app.mapper.JournalsMapper;
import app.network.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class JournalsRepositoryFactory implements Factory<JournalsRepository> {
  public final Provider<ApiService> coreAppApiProvider;

  public final Provider<JournalsMapper> journalsMapperProvider;

  public final Provider<DepartmentDao> departmentsDaoProvider;

  public final Provider<JournalModeDao> journalModesDaoProvider;

  public final Provider<JournalGroupDao> journalGroupsDaoProvider;

  public final Provider<JournalDao2> journalsDaoProvider;

  /**
   * Providers are stored without null checks, so a null provider fails only when get is called.
   */
  public JournalsRepositoryFactory(Provider<ApiService> coreAppApiProvider,
      Provider<JournalsMapper> journalsMapperProvider,
      Provider<DepartmentDao> departmentsDaoProvider,
      Provider<JournalModeDao> journalModesDaoProvider,
      Provider<JournalGroupDao> journalGroupsDaoProvider,
      Provider<JournalDao2> journalsDaoProvider) {
    this.coreAppApiProvider = coreAppApiProvider;
    this.journalsMapperProvider = journalsMapperProvider;
    this.departmentsDaoProvider = departmentsDaoProvider;
    this.journalModesDaoProvider = journalModesDaoProvider;
    this.journalGroupsDaoProvider = journalGroupsDaoProvider;
    this.journalsDaoProvider = journalsDaoProvider;
  }

  @Override
  public JournalsRepository get() {
    // Providers are read in constructor order. A null value from any of them makes the
    // JournalsRepository constructor throw before the repository is built.
    return newInstance(coreAppApiProvider.get(), journalsMapperProvider.get(), departmentsDaoProvider.get(), journalModesDaoProvider.get(), journalGroupsDaoProvider.get(), journalsDaoProvider.get());
  }

  public static JournalsRepositoryFactory create(Provider<ApiService> coreAppApiProvider,
      Provider<JournalsMapper> journalsMapperProvider,
      Provider<DepartmentDao> departmentsDaoProvider,
      Provider<JournalModeDao> journalModesDaoProvider,
      Provider<JournalGroupDao> journalGroupsDaoProvider,
      Provider<JournalDao2> journalsDaoProvider) {
    return new JournalsRepositoryFactory(coreAppApiProvider, journalsMapperProvider, departmentsDaoProvider, journalModesDaoProvider, journalGroupsDaoProvider, journalsDaoProvider);
  }

  public static JournalsRepository newInstance(ApiService coreAppApi,
      JournalsMapper journalsMapper, DepartmentDao departmentsDao,
      JournalModeDao journalModesDao, JournalGroupDao journalGroupsDao, JournalDao2 journalsDao) {
    return new JournalsRepository(coreAppApi, journalsMapper, departmentsDao, journalModesDao, journalGroupsDao, journalsDao);
  }
}
