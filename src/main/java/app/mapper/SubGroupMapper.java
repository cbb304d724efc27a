/*
 * Maps the subgroups of a user group in both directions and hands every member to UserMapper.
 * Going to storage, each subgroup gets a key made of its own name followed by the parent group's
 * name. Coming back, the key is dropped and only the name and members are kept. Both methods keep
 * list order and produce one output entry per input entry.
 */
package app.mapper;

import com.tornetra.data.model.UserModel;
import com.tornetra.data.model.UserSubgroupModel;

import app.db.model.UserDbModel;
import app.db.model.UserSubGroupDbModel;

import java.util.ArrayList;
import java.util.List;

import app.journal.model.UserSubGroupEntity;

public final class SubGroupMapper {
    public final UserMapper userMapper;

    public SubGroupMapper(UserMapper userMapper) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(userMapper, "userMapper");
        this.userMapper = userMapper;
    }

    public final List<UserSubGroupDbModel> mapSubGroups(List<UserSubgroupModel> subGroup, String name) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(subGroup, "subGroup");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(name, "name");
        ArrayList subGroups = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(subGroup, 10));
        for (UserSubgroupModel model : subGroup) {
            // Plain concatenation: subgroup "A" in group "7B" gets the key "A7B". A null subgroup
            // name appears as the text null, per Java string concatenation.
            String key = model.getName() + name;
            String subGroupName = model.getName();
            Iterable users = model.getUsers();
            ArrayList userList;
            if (users != null) {
                userList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(users, 10));
                for (UserModel user : (Iterable<UserModel>) users) {
                    userList.add(this.userMapper.mapUser(user));
                }
            } else {
                // A null member list stays null instead of becoming empty.
                userList = null;
            }
            subGroups.add(new UserSubGroupDbModel(key, subGroupName, userList));
        }
        return subGroups;
    }

    /**
     * subGroup must not be null; callers pass an empty list in place of a missing one.
     */
    public final List<UserSubGroupEntity> mapSubGroupsFromDomain(List<UserSubGroupDbModel> subGroup) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(subGroup, "subGroup");
        ArrayList subGroups = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(subGroup, 10));
        for (UserSubGroupDbModel model : subGroup) {
            String nameGroup = model.getNameGroup();
            Iterable users = model.getUsers();
            ArrayList userList;
            if (users != null) {
                userList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(users, 10));
                for (UserDbModel user : (Iterable<UserDbModel>) users) {
                    userList.add(this.userMapper.mapUserToDomain(user));
                }
            } else {
                userList = null;
            }
            subGroups.add(new UserSubGroupEntity(userList, nameGroup));
        }
        return subGroups;
    }
}
