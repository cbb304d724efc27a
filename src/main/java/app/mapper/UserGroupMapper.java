/*
 * Maps user groups from the server model to the stored model, and from the stored model to domain
 * entities. In each direction, the group's members go through UserMapper and its subgroups go to
 * SubGroupMapper. The list methods apply the single-group method to each entry in order and turn a
 * null list into an empty one.
 */
package app.mapper;

import com.tornetra.data.model.UserGroupModel;
import com.tornetra.data.model.UserModel;

import app.db.model.UserDbModel;
import app.db.model.UserGroupDbModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.journal.model.UserGroupEntity;

public final class UserGroupMapper {
    public final SubGroupMapper subGroupMapper;
    public final UserMapper userMapper;

    public UserGroupMapper(UserMapper userMapper, SubGroupMapper subGroupMapper) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(userMapper, "userMapper");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(subGroupMapper, "subGroupMapper");
        this.userMapper = userMapper;
        this.subGroupMapper = subGroupMapper;
    }

    /**
     * Server group to stored group: a missing name becomes an empty string and the key passes
     * through as is. A null member list stays null, and a null subgroup list becomes empty before
     * mapping.
     */
    public final UserGroupDbModel mapUserGroup(UserGroupModel from) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(from, "from");
        String nameGroup = from.getName();
        String defaultName = "";
        if (nameGroup == null) {
            nameGroup = "";
        }
        String key = from.getKey();
        Iterable users = from.getUsers();
        ArrayList userList;
        if (users != null) {
            userList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(users, 10));
            for (UserModel user : (Iterable<UserModel>) users) {
                userList.add(this.userMapper.mapUser(user));
            }
        } else {
            userList = null;
        }
        SubGroupMapper subGroupMapper = this.subGroupMapper;
        List subgroups = from.getSubgroups();
        // SubGroupMapper rejects a null list, so a missing subgroup list is replaced with an empty
        // one here.
        List subgroupList = subgroups == null ? kotlin.collections.CollectionsKt.emptyList() : subgroups;
        String groupName = from.getName();
        // The group name, or an empty string if it is missing, is passed so that each subgroup key
        // ends with it; in group "7B", subgroup "A" gets the key "A7B".
        List mappedSubGroups = subGroupMapper.mapSubGroups(subgroupList, groupName != null ? groupName : defaultName);
        return new UserGroupDbModel(nameGroup, key, userList, mappedSubGroups);
    }

    public final List<UserGroupDbModel> mapUserGroups(List<UserGroupModel> list) {
        List groups;
        if (list != null) {
            groups = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(list, 10));
            Iterator iterator = list.iterator();
            while (iterator.hasNext()) {
                groups.add(mapUserGroup((UserGroupModel) iterator.next()));
            }
        } else {
            groups = kotlin.collections.CollectionsKt.emptyList();
        }
        return groups;
    }

    /**
     * Stored group to domain entity: name and key pass through unchanged, and members go through
     * UserMapper with null kept as null. Subgroups lose their keys in mapSubGroupsFromDomain.
     */
    public final UserGroupEntity mapUserGroupToDomain(UserGroupDbModel from) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(from, "from");
        String nameGroup = from.getNameGroup();
        String key = from.getKey();
        Iterable users = from.getUsers();
        ArrayList userList;
        if (users != null) {
            userList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(users, 10));
            for (UserDbModel user : (Iterable<UserDbModel>) users) {
                userList.add(this.userMapper.mapUserToDomain(user));
            }
        } else {
            userList = null;
        }
        SubGroupMapper subGroupMapper = this.subGroupMapper;
        List subgroups = from.getSubgroups();
        // A null stored subgroup list becomes empty, because mapSubGroupsFromDomain rejects null.
        List subGroupsDomain = subGroupMapper.mapSubGroupsFromDomain(subgroups == null ? kotlin.collections.CollectionsKt.emptyList() : subgroups);
        return new UserGroupEntity(nameGroup, key, userList, subGroupsDomain);
    }

    public final List<UserGroupEntity> mapUserGroupsToDomain(List<UserGroupDbModel> list) {
        List groups;
        if (list != null) {
            groups = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(list, 10));
            Iterator iterator = list.iterator();
            while (iterator.hasNext()) {
                groups.add(mapUserGroupToDomain((UserGroupDbModel) iterator.next()));
            }
        } else {
            groups = kotlin.collections.CollectionsKt.emptyList();
        }
        return groups;
    }
}
