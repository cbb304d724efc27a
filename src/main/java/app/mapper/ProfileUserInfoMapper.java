/*
 * Converts profile data from the network into the stored model and from the stored model into a
 * view entity. On the way in, every missing text field becomes an empty string and missing marks
 * become an empty map. On the way out, gender becomes a female flag and each mark string is parsed
 * into a double.
 */
package app.mapper;

import app.db.model.ProfileUserInfoDbModel;
import app.journal.model.ProfileUserInfoEntity;
import com.tornetra.data.model.ProfileUserInfoNwModel;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class ProfileUserInfoMapper {
    /**
     * userID is supplied by the caller and becomes the stored model's user id; the network model's
     * own fields do not provide it.
     */
    public final ProfileUserInfoDbModel mapProfileUserInfo(ProfileUserInfoNwModel from, String userID) {
        Intrinsics.checkNotNullParameter(from, "from");
        Intrinsics.checkNotNullParameter(userID, "userID");
        String userName = from.getUserName();
        String email = from.getEmail();
        String className = from.getClassName();
        String schoolName = from.getSchoolName();
        String teacher = from.getTeacher();
        String insuranceNumber = from.getInsuranceNumber();
        String gender = from.getGender();
        Map marks = from.getMarks();
        return new ProfileUserInfoDbModel(userID,
                userName != null ? userName : "",
                email != null ? email : "",
                className != null ? className : "",
                schoolName != null ? schoolName : "",
                teacher != null ? teacher : "",
                insuranceNumber != null ? insuranceNumber : "",
                gender != null ? gender : "",
                marks != null ? marks : MapsKt.emptyMap());
    }

    public final ProfileUserInfoEntity mapProfileUserInfoToView(ProfileUserInfoDbModel from) {
        Intrinsics.checkNotNullParameter(from, "from");
        String userName = from.getUserName();
        String userId = from.getUserId();
        String email = from.getEmail();
        String className = from.getClassName();
        String schoolName = from.getSchoolName();
        String teacher = from.getTeacher();
        String insuranceNumber = from.getInsuranceNumber();
        // Case-insensitive, so "Female" or "FEMALE" give true; any other text, an empty string or
        // null give false.
        boolean female = StringsKt.equals(from.getGender(), "female", true);
        Map stats = from.getMarks();
        // mapCapacity sizes the map for the known entry count, and LinkedHashMap keeps the marks
        // in the order the stored map iterates them.
        Map parsedStats = new LinkedHashMap<>(MapsKt.mapCapacity(stats.size()));
        for (Map.Entry entry : (Set<Map.Entry>) stats.entrySet()) {
            Object key = entry.getKey();
            double value = Double.NaN;
            try {
                // For example "4.5" becomes 4.5. A null or non-string value throws here and is
                // caught as well, so it also ends up as NaN.
                value = Double.parseDouble((String) entry.getValue());
            } catch (Exception e) {
                // values that are not numbers stay NaN
            }
            // Every key is kept, so the parsed map always has the same size as the stored one.
            parsedStats.put(key, value);
        }
        return new ProfileUserInfoEntity(userId, userName, email, className, schoolName, teacher, insuranceNumber, female, parsedStats);
    }
}
