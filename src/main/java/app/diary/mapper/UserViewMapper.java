/*
 * toUserData rebuilds a model User from a view user, field by field, with no defaults. mapUsers,
 * toUserView and toIndexedUserView build view users in the same way. They differ only in taking a
 * list and in whether a UserIndex is attached. In every direction the id is copied without a
 * default, so a null id stays null.
 */
package app.diary.mapper;

import java.util.ArrayList;
import java.util.List;

import app.user.model.User;
import app.views.UserIndex;

/**
 * Converts between app.user.model.User and app.views.User. In the views direction, null text fields
 * become "".
 */
public final class UserViewMapper {
  /**
   * All six fields are copied as they are. A view user made by this class therefore comes back
   * with "" where the model originally had null.
   */
  public final User toUserData(final app.views.User model) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(model, "model");
    return new User(model.getId(), model.getName(), model.getSurname(), model.getPatronymic(), model.getPhoto(), model.getEmail());
  }

  /**
   * The list must not be null. Each user gives one view user, in order, built the same way as in
   * toUserView.
   */
  public final List<app.views.User> mapUsers(final List<User> from) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(from, "from");
    List<app.views.User> users = new ArrayList<>();
    for (User it : from) {
      app.views.User user;
      String id = it.getId();
      String str = it.getName();
      if (str == null) {
        str = "";
      }
      String nameText = str;
      String str2 = it.getSurname();
      if (str2 == null) {
        str2 = "";
      }
      String surnameText = str2;
      String str3 = it.getPatronymic();
      if (str3 == null) {
        str3 = "";
      }
      String descriptionText = str3;
      String str4 = it.getPhoto();
      if (str4 == null) {
        str4 = "";
      }
      String photo = str4;
      String str5 = it.getEmail();
      if (str5 == null) {
        str5 = "";
      }
      // The flag is false and no UserIndex is given. The 128 and the null select the constructor's
      // default for the index.
      user = new app.views.User(id, nameText, surnameText, descriptionText, photo, str5, false, null, 128, null);
      users.add(user);
    }
    return users;
  }

  public final app.views.User toUserView(final User model) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(model, "model");
    app.views.User user;
    String id = model.getId();
    String str = model.getName();
    if (str == null) {
      str = "";
    }
    String nameText = str;
    String str2 = model.getSurname();
    if (str2 == null) {
      str2 = "";
    }
    String surnameText = str2;
    String str3 = model.getPatronymic();
    if (str3 == null) {
      str3 = "";
    }
    String descriptionText = str3;
    String str4 = model.getPhoto();
    if (str4 == null) {
      str4 = "";
    }
    String photo = str4;
    String str5 = model.getEmail();
    if (str5 == null) {
      str5 = "";
    }
    user = new app.views.User(id, nameText, surnameText, descriptionText, photo, str5, false, null, 128, null);
    return user;
  }

  /**
   * Unlike toUserView, the given UserIndex is stored on the view user. This index carries the
   * group and position values built by GroupViewMapper or SubGroupViewMapper.
   */
  public final app.views.User toIndexedUserView(final User model, final UserIndex index) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(model, "model");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(index, "index");
    app.views.User user;
    String id = model.getId();
    String str = model.getName();
    if (str == null) {
      str = "";
    }
    String nameText = str;
    String str2 = model.getSurname();
    if (str2 == null) {
      str2 = "";
    }
    String surnameText = str2;
    String str3 = model.getPatronymic();
    if (str3 == null) {
      str3 = "";
    }
    String descriptionText = str3;
    String str4 = model.getPhoto();
    if (str4 == null) {
      str4 = "";
    }
    String photo = str4;
    String str5 = model.getEmail();
    if (str5 == null) {
      str5 = "";
    }
    user = new app.views.User(id, nameText, surnameText, descriptionText, photo, str5, false, index);
    return user;
  }
}
