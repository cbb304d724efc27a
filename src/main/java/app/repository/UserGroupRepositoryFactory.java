package app.repository;

import app.data.UserGroupDao;

import de.c_2;

import app.mapper.UserGroupMapper;

import app.network.ApiService;

import ee.a_2;

/**
 * Builds a UserGroupRepository; constructor takes the dao before the mapper, matching the
 * repository's own parameter order.
 */
public final class UserGroupRepositoryFactory implements c_2 {
    public final a_2 apiProvider;
    public final a_2 mapperGroupProvider;
    public final a_2 userGroupDaoProvider;

    public UserGroupRepositoryFactory(a_2 apiProvider, a_2 userGroupDaoProvider, a_2 mapperGroupProvider) {
        this.apiProvider = apiProvider;
        this.userGroupDaoProvider = userGroupDaoProvider;
        this.mapperGroupProvider = mapperGroupProvider;
    }

    public static UserGroupRepositoryFactory create(a_2 apiProvider, a_2 userGroupDaoProvider, a_2 mapperGroupProvider) {
        return new UserGroupRepositoryFactory(apiProvider, userGroupDaoProvider, mapperGroupProvider);
    }

    public static UserGroupRepository newInstance(ApiService apiService, UserGroupDao userGroupDao, UserGroupMapper userGroupMapper) {
        return new UserGroupRepository(apiService, userGroupDao, userGroupMapper);
    }

    @Override
    public UserGroupRepository get() {
        // Providers are queried on every call, so each get() builds a new repository.
        return newInstance((ApiService) this.apiProvider.get(), (UserGroupDao) this.userGroupDaoProvider.get(), (UserGroupMapper) this.mapperGroupProvider.get());
    }
}
