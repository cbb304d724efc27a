/*
 * Supplies UserGroupRepository instances to Dagger, built from providers for the API service, the
 * group DAO and the group mapper.
 */
package app.repository;

import app.data.UserGroupDao;

import dagger.internal.Factory;

import app.mapper.UserGroupMapper;

import app.network.ApiService;

import javax.inject.Provider;

public final class UserGroupRepositoryFactory implements Factory {
    public final Provider apiProvider;
    public final Provider mapperGroupProvider;
    public final Provider userGroupDaoProvider;

    /**
     * Takes the providers in the repository constructor's order: API, DAO, mapper.
     */
    public UserGroupRepositoryFactory(Provider apiProvider, Provider userGroupDaoProvider, Provider mapperGroupProvider) {
        this.apiProvider = apiProvider;
        this.userGroupDaoProvider = userGroupDaoProvider;
        this.mapperGroupProvider = mapperGroupProvider;
    }

    public static UserGroupRepositoryFactory create(Provider apiProvider, Provider userGroupDaoProvider, Provider mapperGroupProvider) {
        return new UserGroupRepositoryFactory(apiProvider, userGroupDaoProvider, mapperGroupProvider);
    }

    public static UserGroupRepository newInstance(ApiService apiService, UserGroupDao userGroupDao, UserGroupMapper userGroupMapper) {
        return new UserGroupRepository(apiService, userGroupDao, userGroupMapper);
    }

    @Override
    public UserGroupRepository get() {
        // Each call reads all three providers and builds a new repository; the casts follow the
        // constructor's order, and a provider of another type fails with ClassCastException.
        return newInstance((ApiService) this.apiProvider.get(), (UserGroupDao) this.userGroupDaoProvider.get(), (UserGroupMapper) this.mapperGroupProvider.get());
    }
}
