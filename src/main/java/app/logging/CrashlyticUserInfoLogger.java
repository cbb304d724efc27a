/*
 * Writes the user's details into Firebase Crashlytics as the user id and three custom keys, and
 * clears them by writing empty strings.
 */
package app.logging;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

/**
 * Tags crash reports with the signed-in user: id, vendor, user name and school; cleared on
 * logout.
 */
public final class CrashlyticUserInfoLogger {
    /**
     * Obtained once, when the logger is constructed.
     */
    public final FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();

    public final void setUserId(String userId) {
        crashlytics.setUserId(userId);
    }

    public final void setVendor(String vendor) {
        crashlytics.setCustomKey("vendor", vendor);
    }

    public final void setUserName(String userName) {
        crashlytics.setCustomKey("user_name", userName);
    }

    public final void setSchool(String school) {
        crashlytics.setCustomKey("school", school);
    }

    public final void clearUserInfo() {
        // Empty strings overwrite the earlier values, because the same four keys are set again
        // rather than removed.
        setUserId("");
        setVendor("");
        setUserName("");
        setSchool("");
    }
}
