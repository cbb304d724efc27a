/*
 * Copies the network profile field by field into a ProfileEntity. Role strings become roles, and
 * the four support fields are gathered into one SupportInfo.
 */
package app.mapper;

import app.text.EnumParsingKt;

import com.tornetra.data.model.profile.ProfileNwModel;
import com.tornetra.domain.entity.ProfileEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps the profile that getrules returns to the session's ProfileEntity.
 */
public final class ProfileMapper {

    public final ProfileEntity map(ProfileNwModel from) {
        List<ProfileEntity.Role> roles = new ArrayList<>();
        // A null role list gives an empty role list instead of an error.
        if (from.getRoles() != null) {
            for (String role : from.getRoles()) {
                // Each role string goes through toProfileRoleOrDefault with mask 1, so its second
                // argument takes its default.
                roles.add(EnumParsingKt.toProfileRoleOrDefault$default(role, null, 1, null));
            }
        }
        // Boolean.TRUE.equals turns a null email confirmation into false. Four constructor slots
        // receive null.
        return new ProfileEntity(from.getId(), from.getFullName(), from.getLastName(), from.getFirstName(),
                from.getMiddleName(), from.getUploadFileUrl(), from.getGender(), from.getAge(), from.getCity(),
                from.getEmail(), Boolean.TRUE.equals(from.getEmailConfirmed()), from.getVendor(), null,
                from.getMessageSignature(), null, null, null, roles,
                new ProfileEntity.SupportInfo(from.getSupportEmail(), from.getSupportPhone(),
                        from.getSupportHelpdesk(), from.getSupportDescription()));
    }
}
