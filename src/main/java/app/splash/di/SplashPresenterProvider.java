/*
 * Dagger factory for SplashPresenter that builds a new presenter on each get call in two stages.
 * First the constructor runs with eight dependencies. Then PresenterInjector sets three more on
 * the finished instance: the disposable container, the scheduler provider and the error handler.
 * Every provider is queried again on each call. The field names differ from the parameter names of
 * newPresenter, so it is the type and position, not the field name, that tell what each provider
 * feeds.
 */
package app.splash.di;

import app.api.HistoryService;
import app.auth.CheckUserAuthorizedUseCase;
import app.config.ConfigProvider;
import app.errorhandling.ErrorHandler;
import app.mvp.PresenterInjector;
import app.network.BaseUrlInterceptor;
import app.navigation.Router;
import app.schedulers.SchedulerProvider;
import app.session.UserSession;

import com.tornetra.client.feature.splash.presenter.SplashPresenter;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashPresenterProvider implements Factory<SplashPresenter> {
  /**
   * get reads the fields in declaration order. The first eight feed newPresenter in the same
   * order: Router, CheckUserAuthorizedUseCase, HistoryService, ConfigProvider,
   * FirebaseRemoteConfig, UserSession, then the two BaseUrlInterceptor providers. The last three
   * go to PresenterInjector.
   */
  public final Provider<Router> userRepositoryProvider;

  public final Provider<CheckUserAuthorizedUseCase> schoolRepositoryProvider;

  public final Provider<HistoryService> adRepositoryProvider;

  public final Provider<ConfigProvider> settingsRepositoryProvider;

  public final Provider<FirebaseRemoteConfig> remoteConfigProvider;

  public final Provider<UserSession> analyticsProvider;

  /**
   * This provider and the next have the same type, so only position tells them apart: this one
   * becomes primaryApiKeyInteractor and the next secondaryApiKeyInteractor. Swapping them would
   * still compile but would pass each interceptor in the other's role.
   */
  public final Provider<BaseUrlInterceptor> authInteractorProvider;

  public final Provider<BaseUrlInterceptor> syncInteractorProvider;

  /**
   * This provider and the two that follow are not constructor arguments; their values are set on
   * the presenter after it is built.
   */
  public final Provider<io.reactivex.disposables.CompositeDisposable> disposableProvider;

  public final Provider<SchedulerProvider> navigatorProvider;

  public final Provider<ErrorHandler> eventLoggerProvider;

  public SplashPresenterProvider(Provider<Router> userRepositoryProvider,
      Provider<CheckUserAuthorizedUseCase> schoolRepositoryProvider,
      Provider<HistoryService> adRepositoryProvider,
      Provider<ConfigProvider> settingsRepositoryProvider,
      Provider<FirebaseRemoteConfig> remoteConfigProvider,
      Provider<UserSession> analyticsProvider,
      Provider<BaseUrlInterceptor> authInteractorProvider,
      Provider<BaseUrlInterceptor> syncInteractorProvider,
      Provider<io.reactivex.disposables.CompositeDisposable> disposableProvider,
      Provider<SchedulerProvider> navigatorProvider,
      Provider<ErrorHandler> eventLoggerProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.schoolRepositoryProvider = schoolRepositoryProvider;
    this.adRepositoryProvider = adRepositoryProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.analyticsProvider = analyticsProvider;
    this.authInteractorProvider = authInteractorProvider;
    this.syncInteractorProvider = syncInteractorProvider;
    this.disposableProvider = disposableProvider;
    this.navigatorProvider = navigatorProvider;
    this.eventLoggerProvider = eventLoggerProvider;
  }

  @Override
  public SplashPresenter get() {
    // The presenter holds only its constructor dependencies until the three injector calls below
    // run, and it is returned only after all three have run.
    SplashPresenter instance = newPresenter(userRepositoryProvider.get(), schoolRepositoryProvider.get(), adRepositoryProvider.get(), settingsRepositoryProvider.get(), remoteConfigProvider.get(), analyticsProvider.get(), authInteractorProvider.get(), syncInteractorProvider.get());
    PresenterInjector.injectDisposables(instance, disposableProvider.get());
    PresenterInjector.injectSchedulers(instance, navigatorProvider.get());
    PresenterInjector.injectErrorHandler(instance, eventLoggerProvider.get());
    return instance;
  }

  public static SplashPresenterProvider create(Provider<Router> userRepositoryProvider,
      Provider<CheckUserAuthorizedUseCase> schoolRepositoryProvider,
      Provider<HistoryService> adRepositoryProvider,
      Provider<ConfigProvider> settingsRepositoryProvider,
      Provider<FirebaseRemoteConfig> remoteConfigProvider,
      Provider<UserSession> analyticsProvider,
      Provider<BaseUrlInterceptor> authInteractorProvider,
      Provider<BaseUrlInterceptor> syncInteractorProvider,
      Provider<io.reactivex.disposables.CompositeDisposable> disposableProvider,
      Provider<SchedulerProvider> navigatorProvider,
      Provider<ErrorHandler> eventLoggerProvider) {
    // Stores all eleven providers without asking any of them for a value.
    return new SplashPresenterProvider(userRepositoryProvider, schoolRepositoryProvider, adRepositoryProvider, settingsRepositoryProvider, remoteConfigProvider, analyticsProvider, authInteractorProvider, syncInteractorProvider, disposableProvider, navigatorProvider, eventLoggerProvider);
  }

  /**
   * Takes only the eight constructor dependencies; a presenter built here directly does not
   * receive the three injected values unless the caller applies PresenterInjector as get does.
   */
  public static SplashPresenter newPresenter(Router router,
      CheckUserAuthorizedUseCase checkUserAuthorizedUseCase, HistoryService historyService,
      ConfigProvider configProvider, FirebaseRemoteConfig remoteConfig, UserSession analytics,
      BaseUrlInterceptor primaryApiKeyInteractor, BaseUrlInterceptor secondaryApiKeyInteractor) {
    return new SplashPresenter(router, checkUserAuthorizedUseCase, historyService, configProvider, remoteConfig, analytics, primaryApiKeyInteractor, secondaryApiKeyInteractor);
  }
}
