/*
 * Builds a Recipient from a User. The id is taken straight from the user, and the display name
 * comes from the UserViewMapper's view of that same user.
 */
package app.diary.mapper;

import app.messages.Recipient;
import app.user.model.User;

public final class AttachmentViewMapper {
    public final UserViewMapper userViewMapper;

    public AttachmentViewMapper(UserViewMapper userViewMapper) {
        this.userViewMapper = userViewMapper;
    }

    public final Recipient toViewModel(User from) {
        return new Recipient(
            from.getId(),
            userViewMapper.toUserView(from).getName()
        );
    }
}
