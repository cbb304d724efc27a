/*
 * Builds a Subgroup view from a subgroup entity. Each member goes through UserViewMapper with a
 * UserIndex that records the parent group's index, the member's position in the subgroup and the
 * subgroup's position. GroupViewMapper calls this once for each subgroup, in order.
 */
package app.diary.mapper;

import java.util.ArrayList;
import java.util.List;

import app.journal.model.UserSubGroupEntity;
import app.user.model.User;
import app.views.Subgroup;
import app.views.UserIndex;

public final class SubGroupViewMapper {
  public final UserViewMapper userViewMapper;

  public SubGroupViewMapper(UserViewMapper userViewMapper) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(userViewMapper, "userViewMapper");
    this.userViewMapper = userViewMapper;
  }

  /**
   * A null name becomes "" and null users become an empty list. The subgroup's flag is false.
   */
  public final Subgroup mapSubGroup(final UserSubGroupEntity subs, final int groupIndex, final int subGroupIndex) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(subs, "subs");
    String str = subs.getNameGroup();
    if (str == null) {
      str = "";
    }
    List<app.views.User> list = null;
    Iterable subGroupUsers = subs.getUsers();
    if (subGroupUsers != null) {
      List<app.views.User> destination = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(subGroupUsers, 10));
      int position = 0;
      for (Object item : subGroupUsers) {
        // Positions count from 0. The counter turns negative only after passing Int.MAX_VALUE, and
        // then throwIndexOverflow throws.
        int index, userPosition = position++;
        if (userPosition < 0) {
          kotlin.collections.CollectionsKt.throwIndexOverflow();
        }
        User user = (User) item;
        index = groupIndex;
        // Here the direct-member slot is -1, the reverse of GroupViewMapper. For example, the
        // second member of subgroup 1 in group 0 gets (0, -1, 1, 1).
        UserIndex userIndex = new UserIndex(index, -1, userPosition, subGroupIndex);
        destination.add(SubGroupViewMapper.this.userViewMapper.toIndexedUserView(user, userIndex));
      }
      list = destination;
    }
    if (list == null) {
      list = kotlin.collections.CollectionsKt.emptyList();
    }
    List<app.views.User> userList = list;
    return new Subgroup(str, userList, false);
  }
}
