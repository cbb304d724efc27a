/*
 * Value holder for a user: a required id, first, last and middle names, a search string and an
 * info string. All fields are public and can be reassigned after construction. equals and hashCode
 * read the fields at call time and cover all six.
 */
package app.db.model;

import kotlin.jvm.internal.Intrinsics;

public final class UserDbModel {
  public String userId;
  public String firstName;
  public String lastName;
  public String middleName;
  /**
   * search is only stored. Nothing here derives it from the name fields, so it can differ from
   * them.
   */
  public String search;
  public String info;

  /**
   * Only userId is checked, and it throws with its name when null. Every name, search and info may
   * be null.
   */
  public UserDbModel(String userId, String firstName, String lastName, String middleName, String search, String info) {
      Intrinsics.checkNotNullParameter(userId, "userId");
      this.userId = userId;
      this.firstName = firstName;
      this.lastName = lastName;
      this.middleName = middleName;
      this.search = search;
      this.info = info;
  }

  public final String getUserId() {
      return userId;
  }

  public final String getFirstName() {
      return firstName;
  }

  public final String getLastName() {
      return lastName;
  }

  public final String getMiddleName() {
      return middleName;
  }

  public final String getSearch() {
      return search;
  }

  public final String getInfo() {
      return info;
  }

  @Override
  public String toString() {
      return "UserDbModel(userId=" + userId + ", firstName=" + firstName + ", lastName=" + lastName + ", middleName=" + middleName
              + ", search=" + search + ", info=" + info + ")";
  }

  @Override
  public int hashCode() {
      // userId is hashed directly because the constructor rejected null, then each other field is
      // folded in as 31 * result + hash, with null adding 0. For example, userId "a" and a null
      // firstName give 97, then 31 * 97 = 3007.
      int result = userId.hashCode();
      result = 31 * result + (firstName == null ? 0 : firstName.hashCode());
      result = 31 * result + (lastName == null ? 0 : lastName.hashCode());
      result = 31 * result + (middleName == null ? 0 : middleName.hashCode());
      result = 31 * result + (search == null ? 0 : search.hashCode());
      result = 31 * result + (info == null ? 0 : info.hashCode());
      return result;
  }

  @Override
  public boolean equals(Object other) {
      if (this == other) return true;
      if (!(other instanceof UserDbModel)) return false;
      UserDbModel that = (UserDbModel) other;

      // Compare each property
      if (!Intrinsics.areEqual(userId, that.userId)) return false;
      if (!Intrinsics.areEqual(firstName, that.firstName)) return false;
      if (!Intrinsics.areEqual(lastName, that.lastName)) return false;
      if (!Intrinsics.areEqual(middleName, that.middleName)) return false;
      if (!Intrinsics.areEqual(search, that.search)) return false;
      if (!Intrinsics.areEqual(info, that.info)) return false;

      return true;
  }
}
