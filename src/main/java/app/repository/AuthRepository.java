/*
 * Signs a user in from a URL. It wipes stored data, asks the delegate to authorize with the URL,
 * and saves the returned school, user name and token into the user session and the user-info
 * logger. It then refreshes the push token. authorizeByGos builds these steps into one
 * Completable: the delegate and cleaner are called while the chain is built, and the steps run in
 * order once it is subscribed. The two static helpers are the success step and the push-token step
 * of that chain.
 */
package app.repository;

import app.api.TokenService;
import app.auth.AuthGosDelegate;
import app.auth.AuthGosResult;
import app.journal.model.AuthCredentials;
import app.journal.model.AuthSession;
import app.session.UserSession;
import app.logging.CrashlyticUserInfoLogger;
import app.account.DataCleaner;
import app.push.TokenManager;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.Single;

import kotlin.jvm.internal.Intrinsics;

public final class AuthRepository implements TokenService {
   public final UserSession userSession;
   public final AuthGosDelegate authGosDelegate;
   public final TokenManager tokenManager;
   public final CrashlyticUserInfoLogger crashlyticUserInfoLogger;
   public final DataCleaner dataCleaner;

   public AuthRepository(UserSession userSession, AuthGosDelegate authGosDelegate, TokenManager tokenManager, CrashlyticUserInfoLogger crashlyticUserInfoLogger, DataCleaner dataCleaner) {
      Intrinsics.checkNotNullParameter(userSession, "userSession");
      Intrinsics.checkNotNullParameter(authGosDelegate, "authGosDelegate");
      Intrinsics.checkNotNullParameter(tokenManager, "tokenManager");
      Intrinsics.checkNotNullParameter(crashlyticUserInfoLogger, "crashlyticUserInfoLogger");
      Intrinsics.checkNotNullParameter(dataCleaner, "dataCleaner");
      this.userSession = userSession;
      this.authGosDelegate = authGosDelegate;
      this.tokenManager = tokenManager;
      this.crashlyticUserInfoLogger = crashlyticUserInfoLogger;
      this.dataCleaner = dataCleaner;
   }

   /**
    * Push-token step of the chain. The authorization data is only null-checked and not used; the
    * returned Completable decides whether the whole sign-in completes or fails.
    */
   public static final CompletableSource authorizeByGos$lambda$2(AuthRepository this$0, AuthGosResult.Data authData) {
      Intrinsics.checkNotNullParameter(this$0, "this$0");
      Intrinsics.checkNotNullParameter(authData, "it");
      return this$0.tokenManager.updatePushToken();
   }

   // Stores the session and credentials from a successful authorization.
   public static final void authorizeByGos$lambda$1(AuthRepository this$0, AuthGosResult.Data authData) {
      Intrinsics.checkNotNullParameter(this$0, "this$0");
      this$0.userSession.setAuthPerson(new AuthSession(authData.getSchool(), authData.getUserName()));
      this$0.crashlyticUserInfoLogger.setSchool(authData.getSchool());
      this$0.crashlyticUserInfoLogger.setUserName(authData.getUserName());
      this$0.userSession.setCredentials(new AuthCredentials(authData.getAuthToken(), (String)null, false));
   }

   @Override
   public Completable authorizeByGos(String url) {
      Intrinsics.checkNotNullParameter(url, "url");
      // doOnSuccess stores the session before any later step, so the push token is updated only
      // after the new credentials are in place; a failed authorization stores nothing and skips
      // the push-token step.
      Single authResult = this.authGosDelegate.authByUrl(url).doOnSuccess(it -> authorizeByGos$lambda$1(this, (AuthGosResult.Data)it));
      Completable authChain = authResult.flatMapCompletable(it -> authorizeByGos$lambda$2(this, (AuthGosResult.Data)it));
      Intrinsics.checkNotNullExpressionValue(authChain, "authGosDelegate.authByUr\u2026PushToken()\n            }");
      // andThen subscribes to the authorization only after clear completes, so old data is wiped
      // before new session data is written; if clearing fails, authorization is never subscribed
      // and that error is returned.
      Completable result = this.dataCleaner.clear().andThen((CompletableSource)authChain);
      Intrinsics.checkNotNullExpressionValue(result, "dataCleaner\n            …      .andThen(authChain)");
      return result;
   }
}
