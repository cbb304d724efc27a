/*
 * Builds a Group2 view from a user group entity and gives every member and subgroup a position.
 * Direct members go through UserViewMapper with a UserIndex holding the group index and the
 * member's position. Each subgroup is handed to SubGroupViewMapper with the group index and the
 * subgroup's position, and that mapper indexes the subgroup's own members.
 */
package app.diary.mapper;

import java.util.ArrayList;
import java.util.List;

import app.journal.model.UserGroupEntity;
import app.journal.model.UserSubGroupEntity;
import app.user.model.User;
import app.views.Group2;
import app.views.Subgroup;
import app.views.UserIndex;

public final class GroupViewMapper {
  public final UserViewMapper userViewMapper;

  public final SubGroupViewMapper userSubGroupViewMapper;

  public GroupViewMapper(UserViewMapper userViewMapper, SubGroupViewMapper userSubGroupViewMapper) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(userViewMapper, "userViewMapper");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(userSubGroupViewMapper, "userSubGroupViewMapper");
    this.userViewMapper = userViewMapper;
    this.userSubGroupViewMapper = userSubGroupViewMapper;
  }

  /**
   * groupIndex is passed on unchanged. A null name becomes "", and null users or subgroups become
   * empty lists. The group's flag is false.
   */
  public final Group2 mapGroup(final UserGroupEntity from, final int groupIndex) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(from, "from");
    String str = from.getNameGroup();
    if (str == null) {
      str = "";
    }
    int index = 0;
    List<app.views.User> users = null;
    Iterable groupUsers = from.getUsers();
    if (groupUsers != null) {
      List<app.views.User> destination = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(groupUsers, 10));
      for (Object item : groupUsers) {
        int userPosition = index;
        index++;
        // The counter turns negative only after passing Int.MAX_VALUE, and then throwIndexOverflow
        // throws instead of producing a wrong position.
        if (userPosition < 0) {
          kotlin.collections.CollectionsKt.throwIndexOverflow();
        }
        User user = (User) item;
        // The last two slots stay -1 because they are the ones SubGroupViewMapper fills for
        // subgroup members. For example, the third direct member of group 2 gets (2, 2, -1, -1).
        UserIndex userIndex = new UserIndex(groupIndex, userPosition, -1, -1);
        destination.add(GroupViewMapper.this.userViewMapper.toIndexedUserView(user, userIndex));
      }
      users = destination;
    }
    if (users == null) {
      users = kotlin.collections.CollectionsKt.emptyList();
    }
    // The counter is reset so that subgroup positions start at 0, however many direct members came
    // before.
    index = 0;
    List<Subgroup> subgroups = null;
    Iterable groupSubgroups = from.getSubgroups();
    if (groupSubgroups != null) {
      List<Subgroup> destination = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(groupSubgroups, 10));
      for (Object item : groupSubgroups) {
        int subGroupPosition = index;
        index++;
        if (subGroupPosition < 0) {
          kotlin.collections.CollectionsKt.throwIndexOverflow();
        }
        UserSubGroupEntity subs = (UserSubGroupEntity) item;
        destination.add(this.userSubGroupViewMapper.mapSubGroup(subs, groupIndex, subGroupPosition));
      }
      subgroups = destination;
    }
    List<Subgroup> subGroupList = (subgroups == null) ? kotlin.collections.CollectionsKt.emptyList() : subgroups;
    return new Group2(str, users, subGroupList, false);
  }
}
