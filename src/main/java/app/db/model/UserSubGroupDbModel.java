/*
 * Value holder for a subgroup: a required id, an optional name and a raw list of users, with
 * equality and hash based on all three.
 */
package app.db.model;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class UserSubGroupDbModel {
  public String idSubGroup;
  public String nameGroup;
  public List users;

  /**
   * idSubGroup is checked and throws with its name when null. nameGroup and users may be null, and
   * users is stored by reference.
   */
  public UserSubGroupDbModel(String idSubGroup, String nameGroup, List users) {
      Intrinsics.checkNotNullParameter(idSubGroup, "idSubGroup");
      this.idSubGroup = idSubGroup;
      this.nameGroup = nameGroup;
      this.users = users;
  }

  public final String getIdSubGroup() {
      return idSubGroup;
  }

  public final String getNameGroup() {
      return nameGroup;
  }

  public final List getUsers() {
      return users;
  }

  @Override
  public String toString() {
      return "UserSubGroupDbModel(idSubGroup=" + idSubGroup + ", nameGroup=" + nameGroup + ", users=" + users + ")";
  }

  @Override
  public int hashCode() {
      // For example, idSubGroup "a", a null nameGroup and an empty users list give 97, then 31 *
      // 97 + 0 = 3007, then 31 * 3007 + 1 = 93218.
      int result = idSubGroup.hashCode();
      result = 31 * result + (nameGroup == null ? 0 : nameGroup.hashCode());
      result = 31 * result + (users == null ? 0 : users.hashCode());
      return result;
  }

  @Override
  public boolean equals(Object other) {
      if (this == other) return true;
      if (!(other instanceof UserSubGroupDbModel)) return false;
      UserSubGroupDbModel that = (UserSubGroupDbModel) other;

      // Compare each property
      if (!Intrinsics.areEqual(idSubGroup, that.idSubGroup)) return false;
      if (!Intrinsics.areEqual(nameGroup, that.nameGroup)) return false;
      if (!Intrinsics.areEqual(users, that.users)) return false;

      return true;
  }
}
