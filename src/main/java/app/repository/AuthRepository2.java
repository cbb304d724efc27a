/*
 * Implements authorization on top of a network auth call and a local user session. authorize
 * clears the cache and then the database, and only then calls the auth endpoint. On subscription
 * it records the school and login; on success it stores the returned token with the password and
 * the auth config; last it asks the token manager for updatePushToken. checkUserAuthorized and
 * getAuthPerson only read the session, and updateStoredAuthPerson merges a new school and login
 * into the stored pair. The public static helpers take the repository as their first argument and
 * hold the bodies of the stream callbacks.
 */
package app.repository;

import com.tornetra.data.model.auth.AuthNwModel;
import com.tornetra.data.model.response.ApiResponse;
import com.tornetra.data.model.response.Response;

import app.logging.CrashlyticUserInfoLogger;
import app.account.DataCleaner;
import app.api.LibraryService;
import app.config.ConfigProvider;
import app.exception.UnauthorizedException;
import app.journal.model.AuthCredentials;
import app.journal.model.AuthSession;
import app.network.AuthService;
import app.push.TokenManager;
import app.session.UserSession;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class AuthRepository2 implements LibraryService {

    public final AuthService authApi;
    public final UserSession userSession;
    public final TokenManager tokenManager;
    public final CrashlyticUserInfoLogger crashlyticUserInfoLogger;
    public final DataCleaner dataCleaner;
    public final ConfigProvider configProvider;

    public AuthRepository2(AuthService authApi,
                          UserSession userSession,
                          TokenManager tokenManager,
                          CrashlyticUserInfoLogger crashlyticUserInfoLogger,
                          DataCleaner dataCleaner,
                          ConfigProvider configProvider) {
        // Each dependency is checked before it is stored, so a missing one fails here with an
        // exception naming the parameter, not later inside a stream.
        Intrinsics.checkNotNullParameter(authApi, "authApi");
        Intrinsics.checkNotNullParameter(userSession, "userSession");
        Intrinsics.checkNotNullParameter(tokenManager, "tokenManager");
        Intrinsics.checkNotNullParameter(crashlyticUserInfoLogger, "crashlyticUserInfoLogger");
        Intrinsics.checkNotNullParameter(dataCleaner, "dataCleaner");
        Intrinsics.checkNotNullParameter(configProvider, "configProvider");
        this.authApi = authApi;
        this.userSession = userSession;
        this.tokenManager = tokenManager;
        this.crashlyticUserInfoLogger = crashlyticUserInfoLogger;
        this.dataCleaner = dataCleaner;
        this.configProvider = configProvider;
    }

    /**
     * Runs from doOnSubscribe, before any network result, so the login and school go to the crash
     * logger and the session even when authentication then fails; the disposable is not used.
     */
    public static final void saveAuthPerson(AuthRepository2 repository, String login, String school,
                                            Disposable disposable) {
        repository.crashlyticUserInfoLogger.setUserName(login);
        repository.crashlyticUserInfoLogger.setSchool(school);
        repository.userSession.setAuthPerson(new AuthSession(school, login));
    }

    /**
     * Casts the response result to AuthNwModel and stores its token with the password and the
     * current auth config; a null token is stored as an empty string, so credentials are written
     * even without a token.
     */
    public static final void saveCredentials(AuthRepository2 repository, String password, Response response) {
        String token = ((AuthNwModel) ((ApiResponse) response.getResponse()).getResult()).getToken();
        repository.userSession.setCredentials(new AuthCredentials(token == null ? "" : token, password,
                repository.configProvider.getAuthConfig()));
    }

    /**
     * Ignores the response and returns the token manager's completable, so authorize completes
     * only when that update completes and fails if it fails.
     */
    public static final CompletableSource refreshPushToken(AuthRepository2 repository, Response response) {
        return repository.tokenManager.updatePushToken();
    }

    // Keeps the stored school or login where the given one is empty.
    public static final void updateAuthPerson(AuthRepository2 repository, String school, String login) {
        // Example: a stored school "S1" and login "ann" with a call of school "" and login "bob"
        // stores "S1" and "bob".
        AuthSession current = repository.userSession.getAuthSession();
        Unit result;
        if (current != null) {
            repository.userSession.setAuthPerson(new AuthSession(school.length() == 0 ? current.getSchool() : school,
                    login.length() == 0 ? current.getUserName() : login));
            result = Unit.INSTANCE;
        } else {
            result = null;
        }
        // result is null only when no session was stored, and then both arguments are saved as
        // given, empty values included.
        if (result == null) {
            repository.userSession.setAuthPerson(new AuthSession(school, login));
        }
    }

    @Override
    public Single checkUserAuthorized() {
        Single resultSource;
        // The session is read when this method is called, not when the Single is subscribed, so a
        // later login does not change a result that was already built.
        if (userSession.isAuthorized()) {
            resultSource = Single.just(true);
            Intrinsics.checkNotNullExpressionValue(
                    resultSource,
                    "{\n            Single.just(true)\n        }"
            );
        } else {
            // An unauthorized session is reported through onError with UnauthorizedException,
            // never as false.
            resultSource = Single.error(
                    new UnauthorizedException(null, 1, null)
            );
            Intrinsics.checkNotNullExpressionValue(
                    resultSource,
                    "{\n            Single.err\u2026zedException())\n        }"
            );
        }
        return resultSource;
    }

	@Override
	public Single getAuthPerson() {

        AuthSession sessionSource = userSession.getAuthSession();
        // Like checkUserAuthorized, this reads the session at call time. With no stored session,
        // the configured vendor takes the school slot and the login is empty.
        AuthSession current = sessionSource != null
                ? sessionSource
                : new AuthSession(
                        configProvider.getVendor(),
                        ""
                );

		Single resultSource = Single.just(current);
        Intrinsics.checkNotNullExpressionValue(
                resultSource,
                "just(userSession.authPer\u2026nfigProvider.vendor, \"\"))"
        );
        return resultSource;
    }

    @Override
	public Completable authorize(String school,
                                                                  String login,
                                                                  String password) {
        Intrinsics.checkNotNullParameter(school, "school");
        Intrinsics.checkNotNullParameter(login, "login");
        Intrinsics.checkNotNullParameter(password, "password");
        // Nothing runs until the returned Completable is subscribed. The steps then run in this
        // order: the person is saved, the request is made, the credentials are saved, and the push
        // token is updated.
        Completable authChain = authApi.auth(login, password)
                .doOnSubscribe(disposable -> saveAuthPerson(this, login, school, (Disposable) disposable))
                .doOnSuccess(response -> saveCredentials(this, password, (Response) response))
                .flatMapCompletable(response -> refreshPushToken(this, (Response) response));

        Intrinsics.checkNotNullExpressionValue(
                authChain,
                "authApi.auth(login = log\u2026PushToken()\n            }"
        );

        // The clearing runs before the auth request is subscribed, so stored data is removed even
        // when authentication then fails. If clearCache fails, neither the database clearing nor
        // the request runs.
        Completable finalSource = dataCleaner.clearCache()
                .andThen(dataCleaner.clearDatabase())
                .andThen(authChain);

        Intrinsics.checkNotNullExpressionValue(
                finalSource,
                "dataCleaner.clearCache()\u2026      .andThen(authChain)"
        );
		return finalSource;
    }

    @Override
	public Completable updateStoredAuthPerson(String school,
                                                                     String login) {
        Intrinsics.checkNotNullParameter(school, "school");
        Intrinsics.checkNotNullParameter(login, "login");
        // fromAction delays the merge until subscription, so the stored session is read at that
        // time and not when this method is called.
        Completable resultSource = Completable.fromAction(() -> updateAuthPerson(
                this,
                school,
                login
        ));
        Intrinsics.checkNotNullExpressionValue(
                resultSource,
                "fromAction {\n           \u2026)\n            }\n        }"
        );
		return resultSource;
    }
}
