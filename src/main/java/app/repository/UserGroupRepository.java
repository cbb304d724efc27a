package app.repository;

import com.tornetra.data.model.ReceiverResultModel;
import com.tornetra.data.model.response.ApiResponse;
import com.tornetra.data.model.response.Response;

import app.data.UserGroupDao;

import app.mapper.UserGroupMapper;

import app.network.ApiService;

import app.api.CountService;

import app.journal.model.DataWithException;

import io.reactivex.u_2;
import io.reactivex.y_2;

import java.util.List;

import se.k_2;

/**
 * Loads receiver user groups from the API, caches them, and falls back to the cache when the
 * request chain fails.
 */
public final class UserGroupRepository implements CountService {
    public final ApiService api;
    public final UserGroupMapper mapperGroup;
    public final UserGroupDao userGroupDao;

    public UserGroupRepository(ApiService api, UserGroupDao userGroupDao, UserGroupMapper mapperGroup) {
        k_2.f(api, "api");
        k_2.f(userGroupDao, "userGroupDao");
        k_2.f(mapperGroup, "mapperGroup");
        this.api = api;
        this.userGroupDao = userGroupDao;
        this.mapperGroup = mapperGroup;
    }

    @Override
    public u_2 getCount() {
        // Any error from the request, mapping or insert goes to the cache fallback; a successful
        // result carries no exception.
        u_2 single = this.api.getReceiversUserGroups()
                .q(it -> extractReceivers((Response) it))
                .q(it -> mapReceivers(this, (List) it))
                .f(it -> saveGroups(this, (List) it))
                .q(it -> wrapGroups(this, (List) it))
                .s(it -> loadCachedOnError(this, (Throwable) it));
        k_2.e(single, "api.getReceiversUserGrou…xt { loadCachedData(it) }");
        return single;
    }

    /**
     * Result succeeds with cached groups plus the given error, or fails with that error when
     * nothing is cached.
     */
    public final u_2 loadCachedData(Throwable throwable) {
        u_2 single = this.userGroupDao.getAll()
                .q(it -> mapCachedGroups(this, (List) it))
                .j(it -> wrapCachedGroups(throwable, (List) it));
        k_2.e(single, "userGroupDao.getAllGroup…ception(it, throwable)) }");
        return single;
    }

    public static final List extractReceivers(Response it) {
        k_2.f(it, "it");
        // Assumes body and result are present; a missing one throws here and is routed to the
        // cache fallback.
        return ((ReceiverResultModel) ((ApiResponse) it.getBody()).getResult()).getGroups();
    }

    public static final List mapReceivers(UserGroupRepository this$0, List it) {
        k_2.f(this$0, "this$0");
        k_2.f(it, "it");
        return this$0.mapperGroup.mapUserGroups(it);
    }

    public static final void saveGroups(UserGroupRepository this$0, List it) {
        k_2.f(this$0, "this$0");
        UserGroupDao userGroupDao = this$0.userGroupDao;
        k_2.e(it, "it");
        // Inserted before wrapping, so the cache is only written when the network result mapped
        // successfully.
        userGroupDao.insertAll(it);
    }

    public static final DataWithException wrapGroups(UserGroupRepository this$0, List it) {
        k_2.f(this$0, "this$0");
        k_2.f(it, "it");
        return new DataWithException(this$0.mapperGroup.mapUserGroupsToDomain(it), null, 2, null);
    }

    public static final y_2 loadCachedOnError(UserGroupRepository this$0, Throwable it) {
        k_2.f(this$0, "this$0");
        k_2.f(it, "it");
        return this$0.loadCachedData(it);
    }

    public static final List mapCachedGroups(UserGroupRepository this$0, List it) {
        k_2.f(this$0, "this$0");
        k_2.f(it, "it");
        return this$0.mapperGroup.mapUserGroupsToDomain(it);
    }

    // An empty cache yields the original error, otherwise the cached groups are returned together with it
    public static final y_2 wrapCachedGroups(Throwable throwable, List it) {
        k_2.f(throwable, "$throwable");
        k_2.f(it, "it");
        return it.isEmpty() ? u_2.g(throwable) : u_2.p(new DataWithException(it, throwable));
    }
}
