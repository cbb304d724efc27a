/*
 * Copies user data between three shapes: UserModel to UserDbModel, then UserDbModel to the domain
 * User. Both methods reject a null argument.
 */
package app.mapper;

import app.db.model.UserDbModel;
import app.user.model.User;
import com.tornetra.data.model.UserModel;
import kotlin.jvm.internal.Intrinsics;

public final class UserMapper {
    public final UserDbModel mapUser(UserModel model) {
        Intrinsics.checkNotNullParameter(model, "model");
        String userId = model.getUserId();
        return new UserDbModel(
                userId == null ? "" : userId,
                model.getFirstName(),
                model.getLastName(),
                model.getMiddleName(),
                model.getSearch(),
                model.getInfo()
        );
    }

    public final User mapUserToDomain(UserDbModel model) {
        Intrinsics.checkNotNullParameter(model, "model");
        return new User(
                model.getUserId(),
                model.getFirstName(),
                model.getLastName(),
                model.getMiddleName(),
                model.getSearch(),
                model.getInfo()
        );
    }
}
