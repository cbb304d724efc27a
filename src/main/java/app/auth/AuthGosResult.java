/*
 * Result type of the state-services sign-in. Data is its only subtype here and holds the school,
 * user name and token read from the final page's URL parameters.
 */
package app.auth;

/**
 * What the state-services sign-in page ends with: the session it opened in the journal.
 */
public abstract class AuthGosResult {

    public static final class Data extends AuthGosResult {
        public final String school;
        /**
         * Filled from the URL's login parameter by AuthGosDelegate.
         */
        public final String userName;
        public final String authToken;

        public Data(String school, String userName, String authToken) {
            this.school = school;
            this.userName = userName;
            this.authToken = authToken;
        }

        public final String getSchool() {
            return school;
        }

        public final String getUserName() {
            return userName;
        }

        public final String getAuthToken() {
            return authToken;
        }
    }
}
