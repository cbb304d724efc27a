/*
 * Loads the receiver user groups as an RxJava Single, from the API when possible and from the
 * local store otherwise. Fresh groups are mapped to storage models, saved, then mapped to domain
 * models with no error attached. Any failure on that path switches to the stored groups, which are
 * mapped the same way and returned with the error, or the error alone is returned when none are
 * stored.
 */
package app.repository;

import com.tornetra.data.model.ReceiverResultModel;
import com.tornetra.data.model.response.ApiResponse;
import com.tornetra.data.model.response.Response;

import app.data.UserGroupDao;

import app.mapper.UserGroupMapper;

import app.network.ApiService;

import app.api.CountService;

import app.journal.model.DataWithException;

import io.reactivex.Single;
import io.reactivex.SingleSource;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class UserGroupRepository implements CountService {
    public final ApiService api;
    public final UserGroupMapper mapperGroup;
    public final UserGroupDao userGroupDao;

    public UserGroupRepository(ApiService api, UserGroupDao userGroupDao, UserGroupMapper mapperGroup) {
        Intrinsics.checkNotNullParameter(api, "api");
        Intrinsics.checkNotNullParameter(userGroupDao, "userGroupDao");
        Intrinsics.checkNotNullParameter(mapperGroup, "mapperGroup");
        this.api = api;
        this.userGroupDao = userGroupDao;
        this.mapperGroup = mapperGroup;
    }

    @Override
    public Single getReceiverGroups() {
        // Saving happens in doOnSuccess before the domain mapping, so a failed insert also falls
        // back to the cache, which may then return groups saved on an earlier run.
        Single single = this.api.getReceiversUserGroups()
                .map(it -> extractReceivers((Response) it))
                .map(it -> mapReceivers(this, (List) it))
                .doOnSuccess(it -> saveGroups(this, (List) it))
                .map(it -> wrapGroups(this, (List) it))
                .onErrorResumeNext(it -> loadCachedOnError(this, (Throwable) it));
        Intrinsics.checkNotNullExpressionValue(single, "api.getReceiversUserGrou…xt { loadCachedData(it) }");
        return single;
    }

    public final Single loadCachedData(Throwable throwable) {
        // Reads all stored groups, not only those from the last fetch.
        Single single = this.userGroupDao.getAll()
                .map(it -> mapCachedGroups(this, (List) it))
                .flatMap(it -> wrapCachedGroups(throwable, (List) it));
        Intrinsics.checkNotNullExpressionValue(single, "userGroupDao.getAllGroup…ception(it, throwable)) }");
        return single;
    }

    public static final List extractReceivers(Response it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // A missing body or result throws NullPointerException, and a null groups list fails the
        // map step; both go to the cache path.
        return ((ReceiverResultModel) ((ApiResponse) it.getBody()).getResult()).getGroups();
    }

    public static final List mapReceivers(UserGroupRepository this$0, List it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(it, "it");
        return this$0.mapperGroup.mapUserGroups(it);
    }

    public static final void saveGroups(UserGroupRepository this$0, List it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        UserGroupDao userGroupDao = this$0.userGroupDao;
        Intrinsics.checkNotNullExpressionValue(it, "it");
        // Side effect only; the list passes on unchanged to the domain mapping.
        userGroupDao.insertAll(it);
    }

    public static final DataWithException wrapGroups(UserGroupRepository this$0, List it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(it, "it");
        // Uses the same domain mapping as cached data, so both paths return the same type; the
        // exception is left empty.
        return new DataWithException(this$0.mapperGroup.mapUserGroupsToDomain(it), null, 2, null);
    }

    public static final SingleSource loadCachedOnError(UserGroupRepository this$0, Throwable it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(it, "it");
        // Keeps the error that ended the network path so it can travel with the cached groups.
        return this$0.loadCachedData(it);
    }

    public static final List mapCachedGroups(UserGroupRepository this$0, List it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(it, "it");
        // Stored rows go through the same conversion as freshly saved ones.
        return this$0.mapperGroup.mapUserGroupsToDomain(it);
    }

    // An empty cache yields the original error, otherwise the cached groups are returned together with it
    public static final SingleSource wrapCachedGroups(Throwable throwable, List it) {
        Intrinsics.checkNotNullParameter(throwable, "$throwable");
        Intrinsics.checkNotNullParameter(it, "it");
        return it.isEmpty() ? Single.error(throwable) : Single.just(new DataWithException(it, throwable));
    }
}
