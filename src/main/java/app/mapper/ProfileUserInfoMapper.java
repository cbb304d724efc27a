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

/**
 * Converts profile data between network, database and display shapes.
 */
public final class ProfileUserInfoMapper {
    /**
     * Every null text field becomes an empty string and null stats an empty map, so the database
     * model never holds nulls for these.
     */
    public final ProfileUserInfoDbModel mapProfileUserInfo(ProfileUserInfoNwModel from, String userID) {
        Intrinsics.checkNotNullParameter(from, "from");
        Intrinsics.checkNotNullParameter(userID, "userID");
        String firstName = from.getFirstName();
        String middleName = from.getMiddleName();
        String lastName = from.getLastName();
        String email = from.getEmail();
        String phone = from.getPhone();
        String birthday = from.getBirthday();
        String gender = from.getGender();
        Map stats = from.getStats();
        return new ProfileUserInfoDbModel(userID,
                firstName != null ? firstName : "",
                middleName != null ? middleName : "",
                lastName != null ? lastName : "",
                email != null ? email : "",
                phone != null ? phone : "",
                birthday != null ? birthday : "",
                gender != null ? gender : "",
                stats != null ? stats : MapsKt.emptyMap());
    }

    public final ProfileUserInfoEntity mapProfileUserInfoToView(ProfileUserInfoDbModel from) {
        Intrinsics.checkNotNullParameter(from, "from");
        String firstName = from.getUserName();
        String userId = from.getUserId();
        String middleName = from.getEmail();
        String lastName = from.getClassName();
        String email = from.getSchoolName();
        String phone = from.getTeacher();
        String birthday = from.getInsuranceNumber();
        // Case-insensitive match: "Female" or "FEMALE" also count as female; any other value,
        // including empty, counts as not female.
        boolean female = StringsKt.equals(from.getGender(), "female", true);
        Map stats = from.getMarks();
        // Insertion-ordered map, so stats keep the order they were stored in.
        Map parsedStats = new LinkedHashMap<>(MapsKt.mapCapacity(stats.size()));
        for (Map.Entry entry : (Set<Map.Entry>) stats.entrySet()) {
            Object key = entry.getKey();
            // A stat whose value is missing or not numeric is still kept, with NaN; for example
            // "4.5" becomes 4.5 and "n/a" becomes NaN.
            double value = Double.NaN;
            try {
                value = Double.parseDouble((String) entry.getValue());
            } catch (Exception e) {
                // values that are not numbers stay NaN
            }
            parsedStats.put(key, value);
        }
        return new ProfileUserInfoEntity(userId, firstName, middleName, lastName, email, phone, birthday, female, parsedStats);
    }
}
