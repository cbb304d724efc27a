/*
 * Builds the app's object graph once, in the constructor, as javax.inject Providers, and hands it
 * out through two maps from a screen class to the injector that fills that screen's fields. A
 * provider wrapped in DoubleCheck.provider makes its object on the first get() and returns that
 * same object afterwards; every other provider here builds anew on each get(). inject gives the
 * application a dispatcher over activityInjectors, and injectBaseActivity gives each activity one
 * over fragmentInjectors. Presenters get their constructor arguments first, then disposables,
 * schedulers and an error handler through the injector helpers.
 */
package app.di;

import android.content.Context;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.PreferenceDataStoreFactory;
import androidx.datastore.preferences.core.Preferences;
import androidx.fragment.app.Fragment;

import app.account.DataCleaner;
import app.analytics.EventLogger;
import app.analytics.FirebaseEventLogger;
import app.api.HistoryService;
import app.api.LibraryService;
import app.api.RecordService;
import app.authorization.AuthorizationPresenterFactory;
import app.auth.CheckUserAuthorizedUseCase;
import app.config.ConfigProvider;
import app.di2.AppModule;
import app.di2.AuthAppApiFactory;
import app.di2.BaseUrlInterceptorFactory;
import app.di2.ApiBaseUrlInterceptorFactory;
import app.di2.ContextFactory;
import app.di2.CoreAppApiFactory;
import app.di2.DatabaseFactory;
import app.di2.DatabaseModule;
import app.di2.FirebaseAnalyticsFactory;
import app.di2.FirebaseRemoteConfigFactory;
import app.di2.GlobalAppApiFactory;
import app.di2.HeadersInterceptorFactory;
import app.di2.HttpClientFactory;
import app.di2.NavigationModule;
import app.di2.NetworkModule;
import app.di2.ProvideCiceroneFactory;
import app.di2.ProvideConverterFactoryFactory;
import app.di2.ProvideGsonFactory;
import app.di2.ProvideNavigatorHolderFactory;
import app.di2.ProvideRouterFactory;
import app.di2.ProvideThemeSwitcherFactory;
import app.di2.UserSessionFactory;
import app.errorhandling.ErrorHandler;
import app.errorhandling.ErrorHandlerFactory;
import app.errorhandling.ErrorMessageParserFactory;
import app.logging.CrashlyticUserInfoLogger;
import app.messaging.MessagingInjector;
import app.api.ReaderService;
import app.dates.DateParser;
import app.diary.mapper.FileViewMapper;
import app.diary.mapper.ModelViewMapper;
import app.diary.mapper.UserViewMapper;
import app.mapper.FileMapper;
import app.mapper.MessageMapperFactory;
import app.mapper.UserMapper;
import app.message.usecase.MessageByIdUseCaseFactory;
import app.messages.MessageFolderType;
import app.repository.MessageRepositoryFactory;
import com.tornetra.client.feature.messageinfo.presenter.MessageInfoPresenter;
import messageinfo.MessageInfoPresenterFactory;
import app.api.BookmarkService;
import app.api.UploadService;
import app.di2.FilesApiFactory;
import app.mapper.ModelMapperProvider;
import app.messages.DefaultMessagesFilter;
import app.di2.MessagesModule;
import app.di2.ProvideMessagesFilterFactory;
import app.di2.ProvideMessagesSourceFactory;
import app.message.usecase.MessagesPageUseCaseFactory;
import app.message.usecase.ObserveFoldersUseCaseFactory;
import app.message.usecase.ObserveMessagesByTypeUseCaseFactory;
import app.messagelist.di.BinderFactory;
import static app.messagelist.di.AdapterFactory.provideAdapter;
import static app.messagelist.di.LayoutManagerFactory.provideLayoutManager;
import app.messagelist.di.MessageTypeFactory;
import app.messages.MessagesSink;
import app.messages.MessagesSource;
import com.tornetra.client.feature.messageList.presenter.MessageListPresenter;
import com.tornetra.client.feature.messageList.view.MessageListFragment;
import com.tornetra.client.feature.messages.presenter.MessagesPresenter;
import com.tornetra.client.feature.messages.view.MessagesFragment;
import feature.messagelist.mvp.MessageListFragmentInjector;
import formatter.MessageFormatter;
import messageadapter.MessageListCallback;
import pager.MessagesPagerAdapter;
import paging.PageDelegate;
import app.messages.MessagesFilter;
import app.repository.FileRepositoryFactory;
import app.repository.UserCacheFactory;
import com.tornetra.client.feature.sendmessage.presenter.SendMessagePresenter;
import com.tornetra.client.feature.sendmessage.view.SendMessageActivity;
import com.tornetra.client.feature.sendmessage.view.SendMessageNavigator;
import download.DownloadManager;
import model.SendMessageType;
import app.repository.UserGroupRepository;
import com.tornetra.client.feature.receivers.presenter.ReceiversPresenter;
import usecase.GetReceiverGroupsUseCase;
import app.groups2.GroupedAdapter;
import com.tornetra.client.feature.receivers.view.ReceiversActivity;
import receivers.ReceiversActivityInjector;
import app.receivers.di.ReceiversPresenterProvider;
import app.receivers.di.ReceiversStorageProvider;
import app.receivers.di.RouterProvider;
import app.adapter2.FileListAdapter;
import com.tornetra.client.feature.messageinfo.view.MessageInfoActivity;
import com.tornetra.client.feature.messageinfo.view.MessageInfoNavigator;
import usecase.ObserveNotificationsUseCase;
import app.navigation.Navigator;
import app.navigation.Router;
import app.network.ApiService;
import app.network.AuthParamsInterceptor;
import app.network.AuthService;
import app.network.BaseUrlInterceptor;
import app.network.UnauthorizedInterceptorFactory;
import app.network.VendorInterceptorFactory;
import app.push.TokenManager;
import app.repository.AuthRepositoryFactory2;
import app.repository.NotificationRepository;
import app.repository.NotificationRepositoryFactory;
import app.repository.PresenterFactory;
import app.repository.ProviderFactory;
import app.repository.ResourceStringsFactory;
import app.api.UserService;
import app.diary.mapper.FileViewMapper;
import app.diary.mapper.MessageViewMapper;
import app.diary.mapper.UserViewMapper;
import app.mapper.AnnouncementMapperProvider;
import app.mapper.FileMapper;
import app.mapper.UserMapper;
import app.repository.ProfileRepositoryProvider;
import com.tornetra.client.feature.announcementInfo.presenter.AnnouncementInfoPresenter;
import feature.announcementinfo.di.AnnouncementInfoPresenterFactory;
import usecase.GetAnnouncementInfoUseCase;
import usecase.ObserveNotificationsUseCase;
import app.repository.SessionCleanerFactory;
import app.schedulers.SchedulerProvider;
import app.session.UserSession;
import app.storage.CookieStore;
import app.storage.DataStoreFiles;
import app.storage.PrefManager2;
import app.theme.ThemeSwitcher;
import app.usecase.AuthorizeUserUseCase;
import app.usecase.GetAuthEntityUseCase;
import app.usecase.UpdatePersistAuthUseCase;
import app.api.DownloadService;
import app.api.StringProvider;
import app.api.SyncService;
import app.dates.DateParser;
import app.main.view.MainActivityInjector;
import app.mapper.PeriodMapper;
import app.mvp.PresenterInjector;
import app.profile.AboutAppDialog;
import app.downloadfile.DownloadLinkFactory;
import app.api.PagingService;
import app.mapper.UpdateMapperFactory;
import app.repository.JournalSourceFactory;
import com.tornetra.client.feature.updates.presenter.UpdatesPresenter;
import com.tornetra.client.feature.updates.view.UpdatesFragment;
import app.downloadfile.DownloadLinkReader;
import com.tornetra.client.feature.downloadFile.presenter.DownloadFilePresenter;
import com.tornetra.client.feature.downloadFile.view.DownloadFileDialog;
import app.profile.AboutAppDialogInjector;
import app.repository.NotificationRepository;
import app.repository.PeriodsRepository;
import app.snackbar.SnackbarDelegate;
import app.storage.PrefManager2;
import ab.LogoutUseCase;
import domain.profile.ProfileWithPeriodsUseCase;
import domain.profile.ProfileWithPeriodsUseCaseFactory;
import main.MainPresenterFactory;
import hb.RequestNotificationsCountUseCase;
import usecase.ObserveNotificationsUseCase;
import com.tornetra.client.feature.main.presenter.MainPresenter;
import com.tornetra.client.feature.main.view.MainActivity;
import com.tornetra.client.feature.main.view.MainNavigator;

import com.github.terrakok.cicerone.Cicerone;
import com.github.terrakok.cicerone.NavigatorHolder;
import com.github.terrakok.cicerone.Screen;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;
import com.tornetra.client.app.TorneTraApp;
import com.tornetra.client.background.notification.FirebaseMsgService;
import com.tornetra.client.base.BaseActivity;
import com.tornetra.client.feature.authorization.presenter.AuthorizationPresenter;
import com.tornetra.client.feature.authorization.view.AuthorizationActivity;
import com.tornetra.client.feature.iconConfiguration.view.IconConfigurationActivity;
import com.tornetra.client.feature.schools.presenter.SchoolsPresenter;
import com.tornetra.client.feature.schools.view.SchoolsActivity;
import com.tornetra.client.feature.schools.view.SchoolsNavigator;
import com.tornetra.client.feature.splash.presenter.SplashPresenter;
import com.tornetra.client.feature.splash.view.SplashActivity;
import com.tornetra.client.feature.splash.view.SplashNavigator;
import com.tornetra.data.database.TornetraDatabase;

import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import app.api.NotesService;
import app.api.SettingsStorage;
import app.periods.ObservePeriodsUseCase;
import app.repository.LessonRepositoryFactory;
import app.repository.SelectionStateProvider;
import app.students.ObserveStudentsUseCase;
import weeks.ObserveWeeksUseCase;
// Schedule
import app.schedule.SchedulePresenterFactory;
import app.diary.mapper.DateRangeFormatter;
import app.ui.FindSelectedItem;
import app.repository.ScheduleRepository;
import app.repository.ScheduleRepositoryFactory;
import app.mapper.ScheduleMapperProvider;
import app.mapper.AppointmentMapperProvider;
import app.schedule.di.SchedulePagePresenterFactory;
import app.schedule.viewstate.ScheduleFragmentInjector;
import app.schedule.di2.SchedulePresenterProvider;
import app.adapter.PeriodAdapter;
import app.adapter.PairTextAdapter;
import app.aboutuser.AboutUserPresenterFactory;
import app.aboutuser.AboutUserRouterFactory;
import app.aboutuser.AnalyticsProviderFactory;
import com.tornetra.client.feature.aboutUser.presenter.AboutUserPresenter;
import com.tornetra.client.feature.aboutUser.view.AboutUserActivity;
import domain.profile.SchoolUrlUseCaseFactory;
import domain.profile.StudentProfileUseCaseFactory;
import app.adapter.PairTextAdapter;
import app.diary.mapper.DateRangeFormatter;
import app.ui.FindSelectedItem;
import com.tornetra.client.feature.extraMenuItemInfo.presenter.ExtraMenuItemPresenter;
import com.tornetra.client.feature.extraMenuItemInfo.view.ExtraMenuItemFragment;
import feature.extramenuitem.mvp.ExtraMenuItemFragmentInjector;
import app.adapter.PeriodAdapter;
import app.diary.adapter.DiaryItemsAdapter;
import app.diary.mapper.DiaryItemMapperProvider;
import app.diary.mapper.DateMapperFactory;
import app.diary.module.DiaryPresenterProvider;
import app.diary2.DiaryExtraFactory;
import app.diary2.DiaryPresenterFactory;
import app.diary2.DiaryFilterFactory;
import app.mapper.DiaryMapperFactory;
import app.repository.InteractorFactory;
import app.repository.SelectionRepositoryFactory;
import app.repository.DiaryRepository;
import app.repository.DiaryRepositoryFactory;
import app.tooltip.TooltipDelegate;
import app.ui.TooltipGravityDelegate;
import com.tornetra.client.feature.diary.presenter.DiaryPresenter;
import com.tornetra.client.feature.diary.view.DiaryFragment;
import com.tornetra.client.feature.diaryPage.presenter.DiaryPagePresenter;
import com.tornetra.client.feature.diaryPage.view.DiaryPageFragment;
import diary.DiaryFragmentInjector;
import diary2.DiaryPageInjector;
import app.di2.DaoIFactory;
import app.marks.di.MarksPresenterFactory;
import app.marks2.MarksFragmentInjector;
import app.marks3.MarksPageInjector;
import app.repository.DataSourceFactory;
import com.tornetra.client.feature.marks.presenter.MarksPresenter;
import com.tornetra.client.feature.marks.view.MarksFragment;
import com.tornetra.client.feature.marksPage.presenter.MarksPagePresenter;
import com.tornetra.client.feature.marksPage.view.MarksPageFragment;
import marks.GetMarksUseCase;
import marks.MarksPageAdapter;
import marks.MarksPagePresenterFactory;
// Final grades
import app.di2.DaoBFactory;
import app.repository.FinalAssessmentsRepositoryFactory;
import com.tornetra.client.feature.finalgrades.presenter.FinalGradesPresenter;
import com.tornetra.client.feature.finalgrades.view.FinalGradesFragment;
import db.GetFinalGradesUseCase;
import finalgrades.FinalGradesFragmentInjector;
import finalgrades.FinalGradesPresenterFactory;

import io.reactivex.disposables.CompositeDisposable;

import static app.marks.MarksPresenterFactory.providePresenter;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Provider;

import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import prefs.PrefManager;

import app.splash.di.SplashPresenterProvider;

import retrofit2.converter.gson.GsonConverterFactory;

import schools.SchoolsPresenterFactory;
import schoolsearch.SearchSchoolsUseCase;

import usecase.NewNotificationUseCase;
import app.statement2.StatementLessonInjector;
import app.groups.KeyboardAnimationDelegate;

import announcements.di.AnnouncementsModule;
import announcements.di.ViewFactory;
import announcements.ui.AnnouncementDiffCallback;
import announcements.ui.AnnouncementsAdapter;
import app.announcement.AnnouncementInfoActivity_MembersInjector;
import app.announcements.di.AnnouncementsPresenterFactory;
import com.tornetra.client.feature.announcementInfo.view.AnnouncementInfoActivity;
import com.tornetra.client.feature.announcements.view.AnnouncementsFragment;
import paging.PageDelegate;
import usecase.GetAnnouncementsUseCase;
import usecase.ObserveAnnouncementChangesUseCase;

import app.auth.AuthGosDelegate;
import app.launcher.icons.LauncherIconManager;
import app.navigation.ForwardRoute;
import app.repository.AuthRepositoryFactory;
import com.tornetra.client.feature.gosauthorization.presenter.GosAuthorizationPresenter;
import com.tornetra.client.feature.gosauthorization.view.GosAuthorizationActivity;
import usecase.AuthorizeByGosUseCase;

// Factories
import app.common.ClientProvider;
import app.di2.DaoAFactory;
import app.di2.DaoCFactory;
import app.di2.DaoDFactory;
import app.di2.DaoEFactory;
import app.di2.DaoFFactory;
import app.di2.DaoGFactory;
import app.di2.DaoHFactory;
import app.di2.ProvideDao1Factory;
import app.di2.ProvideDao2Factory;
import app.di2.ProvideDao3Factory;
import app.di2.ProvideDao21Factory;
import app.di2.ProvideMessagesSinkFactory;
import app.diary.mapper.ActivityMapperFactory;
import app.diary.mapper.AttachmentViewMapperProvider;
import app.diary.mapper.DateRangeFormatterFactory;
import app.diary.mapper.FileViewMapperProvider;
import app.diary.mapper.GroupViewMapperFactory;
import app.diary.mapper.MessageViewMapperProvider;
import app.diary.mapper.ModelViewMapperFactory;
import app.diary.mapper.ScheduleViewMapperFactory;
import app.diary.mapper.SubGroupViewMapperFactory;
import app.diary.mapper.SubjectMapperFactory;
import app.diary.mapper.UserViewMapperProvider;
import app.groups.GroupSearchProvider;
import app.groups.GroupSelectionStateProvider;
import app.groups.GroupUsersProvider;
import app.groups.IndexFinderProvider;
import app.mapper.FileMapperFactory;
import app.mapper.LessonMarksMapperFactory;
import app.mapper.MarkMapperFactory;
import app.mapper.ProfileUserInfoMapperProvider;
import app.mapper.StudentMapperFactory;
import app.mapper.SubGroupMapperFactory;
import app.mapper.UserGroupMapperFactory;
import app.mapper.UserMapperProvider;
import app.mapper.WeekMapperFactory;
import app.message.usecase.ReplyMessageUseCaseFactory;
import app.message.usecase.SendNewMessageUseCaseFactory;
import app.receivers.di.AnalyticsProvider;
import app.repository.UserGroupRepositoryFactory;

/**
 * The app's graph, written out as Dagger's compiler would generate it from the modules in app/di2:
 * one instance of what must be shared (database, session, OkHttp client, cookies, router and
 * navigator holder, DataStore), a new one of the rest on each get(), and an injector for each
 * activity that asks AndroidInjection for its fields.
 */
public final class AppComponent implements AndroidInjector<TorneTraApp> {
    public final Provider<Context> contextProvider;
    public final Provider<Gson> gsonProvider;
    public final Provider<GsonConverterFactory> converterFactoryProvider;
    public final Provider<ThemeSwitcher> themeSwitcherProvider;
    public final Provider<FirebaseRemoteConfig> remoteConfigProvider;
    public final Provider<EventLogger> eventLoggerProvider;
    public final Provider<PrefManager> prefManagerProvider;
    public final Provider<ConfigProvider> configProvider;
    /**
     * Kept behind DoubleCheck so the process has one DataStore over settings.preferences_pb, since
     * androidx DataStore does not allow two active instances over the same file. The user session,
     * the cookie store and PrefManager2 all take this one instance.
     */
    public final Provider<DataStore<Preferences>> dataStoreProvider;
    public final Provider<UserSession> userSessionProvider;
    public final Provider<TornetraDatabase> databaseProvider;
    public final Provider<CrashlyticUserInfoLogger> crashlyticUserInfoLoggerProvider;
    public final Provider<DataCleaner> dataCleanerProvider;
    /**
     * Two interceptors of the same type from two module methods. Only baseUrlInterceptorProvider
     * is added to the OkHttp client, while the splash and sign-in presenters receive both.
     */
    public final Provider<BaseUrlInterceptor> baseUrlInterceptorProvider;
    public final Provider<BaseUrlInterceptor> apiBaseUrlInterceptorProvider;
    public final Provider<CookieStore> cookieStoreProvider;
    public final Provider<OkHttpClient> httpClientProvider;
    public final Provider<ApiService> apiServiceProvider;
    public final Provider<AuthService> authServiceProvider;
    public final Provider<TokenManager> tokenManagerProvider;
    public final Provider<Cicerone> ciceroneProvider;
    public final Provider<Router> routerProvider;
    public final Provider<NavigatorHolder> navigatorHolderProvider;
    public final Provider<SchedulerProvider> schedulerProvider;
    /**
     * Not shared: each get() returns a new CompositeDisposable, so every presenter and activity
     * holds its own, and disposing one never touches another's subscriptions.
     */
    public final Provider<CompositeDisposable> disposablesProvider = CompositeDisposable::new;
    public final Provider<ErrorHandler> errorHandlerProvider;
    /**
     * Each field's type is the interface that a raw (Provider) cast in the constructor lets a
     * factory's result stand as. This one holds what AuthRepositoryFactory2 builds, and
     * profileRepositoryProvider holds what PresenterFactory builds.
     */
    public final Provider<LibraryService> authRepositoryProvider;
    public final Provider<HistoryService> profileRepositoryProvider;
    public final Provider<SplashPresenter> splashPresenterProvider;
    public final Provider<RecordService> schoolsRepositoryProvider;
    public final Provider<SchoolsPresenter> schoolsPresenterProvider;
    public final Provider<AuthorizationPresenter> authorizationPresenterProvider;
    /**
     * One notification repository for the process. The main presenter, the push service's
     * new-notification use case, the message and announcement repositories and every
     * ObserveNotificationsUseCase built here all take this same instance.
     */
    public final Provider<NotificationRepository> notificationRepositoryProvider;
    public final Provider<NewNotificationUseCase> newNotificationUseCaseProvider;
    /**
     * Also one instance. The message screen's use case, the send and reply use cases, the messages
     * section and each folder's list all work on it.
     */
    public final Provider<ReaderService> messageRepositoryProvider;
    /**
     * The UserCache, made once and held by the receivers, send and messages presenters, so all
     * three hold the same choice of receivers.
     */
    public final Provider<BookmarkService> userCacheProvider;
    public final Provider<UploadService> fileRepositoryProvider;
    /**
     * One MessagesFilter. messagesSourceProvider and messagesSinkProvider each wrap it, and
     * MessagesFragment receives the instance itself.
     */
    public final Provider<MessagesFilter> messagesFilterProvider;
    public final Provider<MessagesSource> messagesSourceProvider;
    public final Provider<MessagesSink> messagesSinkProvider;
    public final Provider<app.data.UserGroupDao> userGroupDaoProvider;
    public final Provider<SyncService> sessionCleanerProvider;
    public final Provider<StringProvider> resourceStringsProvider;
    public final Provider<MainPresenter> mainPresenterProvider;
    /**
     * Maps a fragment class to a provider of its injector factory. It is filled in the constructor
     * and in registerStatements, and read by every dispatcher built over it, both in
     * injectBaseActivity and in the fragments that host other fragments. A fragment class with no
     * entry has no injector to run.
     */
    public final Map<Class<?>, Provider<AndroidInjector.Factory<?>>> fragmentInjectors = new HashMap<>();
    /**
     * The announcement repository, held as one instance under its interface type. It is built over
     * the single session and notification repository. The announcements list's use cases, the
     * announcement screen's presenter and its info use case all take it.
     */
    public final Provider<UserService> announcementRepositoryProvider;
    /**
     * Maps activity classes, and the push service too, to their injector factories; inject hands
     * the application a dispatcher over this map.
     */
    public final Map<Class<?>, Provider<AndroidInjector.Factory<?>>> activityInjectors = new HashMap<>();
    // Shared (students): the students, periods and weeks, and the student, period and week chosen (one for all screens)
    public final Provider<SettingsStorage> selectionStateProvider;
    /**
     * Each get() builds a new use case around studentsRepositoryProvider.get(). The diary, marks,
     * final grades, updates, about-user and extra menu item presenters each take one.
     */
    public final Provider<ObserveStudentsUseCase> observeStudentsUseCaseProvider;
    public final Provider<ObservePeriodsUseCase> observePeriodsUseCaseProvider;
    /**
     * Weeks have no repository of their own. Each ObserveWeeksUseCase is built over a new
     * ObservePeriodsUseCase, which reads the same periods repository as the main screen's profile
     * use case.
     */
    public final Provider<ObserveWeeksUseCase> observeWeeksUseCaseProvider;

    /**
     * Field initializers run before this body, so the two maps, disposablesProvider and the mapper
     * and formatter providers declared at the end are already set from the first line. The message
     * and announcement repositories use userMapperProvider and fileMapperProvider this way. The
     * other providers are assigned in dependency order: a field passed as an argument is read at
     * once and must already be set, while a field named inside a lambda is read only when that
     * lambda runs.
     */
    public AppComponent(TorneTraApp app) {
        // Plain module objects, made once and captured by every factory and lambda below, so all
        // providers built from one module call the same instance. journalRepositoryProvider() is
        // the one place that makes a DatabaseModule of its own.
        AppModule appModule = new AppModule();
        NetworkModule networkModule = new NetworkModule();
        DatabaseModule databaseModule = new DatabaseModule();
        NavigationModule navigationModule = new NavigationModule();
        MessagesModule messagesModule = new MessagesModule();
        // The Context is the application passed to the constructor: the lambda always returns it.
        // ContextFactory receives a new app.di2.AppComponent object only as its module argument.
        contextProvider = ContextFactory.create(new app.di2.AppComponent(), () -> app);
        // One Gson for the whole graph. The Retrofit converter, the user session and both error
        // message parsers (the app-wide one and the statement grid's) read this instance.
        gsonProvider = DoubleCheck.provider(ProvideGsonFactory.create(appModule));
        converterFactoryProvider = ProvideConverterFactoryFactory.create(appModule, gsonProvider);
        themeSwitcherProvider = ProvideThemeSwitcherFactory.create(appModule);
        remoteConfigProvider = FirebaseRemoteConfigFactory.create(appModule);
        // The analytics provider is declared with the mapper fields at the end. Besides the event
        // logger here, the receivers, about-user and statement screens wrap it in their own
        // analytics factories.
        analyticsProvider = FirebaseAnalyticsFactory.create(appModule, contextProvider);
        // Not shared: every get() wraps a new FirebaseEventLogger around whatever
        // analyticsProvider returns. Every screen's analytics or eventLogger field is filled from
        // here, and the error handler takes this provider.
        eventLoggerProvider = () -> new FirebaseEventLogger(analyticsProvider.get());
        // PrefManager, and then ConfigProvider over it, are each made once. The application
        // object, the main presenter, the message screen and the statement grid's presenter all
        // take the same PrefManager.
        prefManagerProvider = DoubleCheck.provider((Provider<PrefManager>) () -> new PrefManager(contextProvider.get()));
        configProvider = DoubleCheck.provider((Provider<ConfigProvider>) () -> new ConfigProvider(prefManagerProvider.get()));
        // PreferenceDataStoreFactory.create is called from Java with every argument given: no
        // corruption handler (null), an empty migrations list, a scope on the IO dispatcher whose
        // SupervisorJob keeps one failed child from cancelling the scope, and a file lambda that
        // asks DataStoreFiles for settings.preferences_pb in the app context. None of this runs
        // until the first get().
        dataStoreProvider = DoubleCheck.provider((Provider<DataStore<Preferences>>) () -> PreferenceDataStoreFactory.INSTANCE.create(
                null, CollectionsKt.emptyList(),
                CoroutineScopeKt.CoroutineScope(Dispatchers.getIO().plus(SupervisorKt.SupervisorJob(null))),
                () -> DataStoreFiles.getDataStoreFile(contextProvider.get(), "settings.preferences_pb")));
        // The session is made once, by the network module, over the shared Gson and the single
        // DataStore. The auth params and vendor interceptors, the data cleaner, both sign-in
        // repositories, the profile and announcement repositories and the splash presenter all
        // take it.
        userSessionProvider = DoubleCheck.provider(UserSessionFactory.create(networkModule, gsonProvider, dataStoreProvider));
        // One database for the process. Nothing in the constructor calls databaseProvider.get()
        // itself; DAOs are asked for only inside lambdas or through DAO factories that receive the
        // provider.
        databaseProvider = DoubleCheck.provider(DatabaseFactory.create(databaseModule, contextProvider));
        crashlyticUserInfoLoggerProvider = CrashlyticUserInfoLogger::new;
        // Not shared: each get() makes a DataCleaner over the app context and the single session
        // and database, so every cleaner works on those same two instances.
        dataCleanerProvider = () -> new DataCleaner(contextProvider.get(), userSessionProvider.get(), databaseProvider.get());
        baseUrlInterceptorProvider = DoubleCheck.provider(BaseUrlInterceptorFactory.create(networkModule));
        apiBaseUrlInterceptorProvider = DoubleCheck.provider(ApiBaseUrlInterceptorFactory.create(networkModule));
        // One CookieStore over the single DataStore. The OkHttp client and the session cleaner
        // both hold this same store.
        cookieStoreProvider = DoubleCheck.provider((Provider<CookieStore>) () -> networkModule.provideCookieStore(dataStoreProvider.get()));
        // A local provider, not a field, so only the client factory sees it. Each get() builds a
        // new auth params interceptor over the single session and ConfigProvider.
        Provider<AuthParamsInterceptor> authParamsProvider = () -> networkModule.provideAuthParamsInterceptor(userSessionProvider.get(), configProvider.get());
        Provider<HttpLoggingInterceptor> loggingProvider = networkModule::provideLoggingInterceptor;
        // One OkHttp client for every Retrofit service in the graph: core, auth, global and files.
        // The interceptors go in as providers, so the client's factory resolves them. The
        // unauthorized interceptor gets the data cleaner and Crashlytics logger providers, the
        // vendor one gets the session, and the base-URL interceptor is the shared one the splash
        // and sign-in presenters also hold.
        httpClientProvider = DoubleCheck.provider(HttpClientFactory.create(networkModule, loggingProvider,
                HeadersInterceptorFactory.create(networkModule), authParamsProvider,
                VendorInterceptorFactory.create(userSessionProvider),
                UnauthorizedInterceptorFactory.create(dataCleanerProvider, crashlyticUserInfoLoggerProvider),
                cookieStoreProvider, baseUrlInterceptorProvider));
        // The core and auth APIs are made once each over the same client and converter, so both go
        // through the same interceptors and cookie store.
        apiServiceProvider = DoubleCheck.provider(CoreAppApiFactory.create(networkModule, httpClientProvider, converterFactoryProvider));
        authServiceProvider = DoubleCheck.provider(AuthAppApiFactory.create(networkModule, httpClientProvider, converterFactoryProvider));
        // Not shared: each get() builds a TokenManager over the single core API and the app
        // context. The session cleaner, both sign-in repositories and the push service each get
        // their own.
        tokenManagerProvider = () -> new TokenManager(apiServiceProvider.get(), contextProvider.get());
        // Router and NavigatorHolder are both taken from the single Cicerone, which pairs them.
        // Each activity receives the holder through injectBaseActivity, and presenters receive the
        // router.
        ciceroneProvider = DoubleCheck.provider(ProvideCiceroneFactory.create(navigationModule));
        routerProvider = ProvideRouterFactory.create(navigationModule, ciceroneProvider);
        navigatorHolderProvider = ProvideNavigatorHolderFactory.create(navigationModule, ciceroneProvider);
        // Not shared: every presenter, the push service and several screens get a new
        // SchedulerProvider of their own.
        schedulerProvider = SchedulerProvider::new;
        // The session cleaner bundles a data cleaner, a token manager, the Crashlytics logger and
        // the single cookie store. The method references wrap each field in a new Provider that
        // reads it on every call, and the raw cast lets the result stand as a
        // Provider<SyncService>. Logout in the main presenter and the error handler both use it.
        sessionCleanerProvider = (Provider) SessionCleanerFactory.create(dataCleanerProvider::get, tokenManagerProvider::get,
                crashlyticUserInfoLoggerProvider::get, cookieStoreProvider::get);
        resourceStringsProvider = (Provider) ResourceStringsFactory.create(contextProvider::get);
        // The app-wide error handler, built from an ErrorMessageParser over the shared Gson, the
        // resource strings, the session cleaner, the router and the event logger. It is not
        // shared: each presenter gets its own through PresenterInjector.injectErrorHandler. The
        // statement grid is the exception and uses the handler from app.statement.di.
        errorHandlerProvider = ErrorHandlerFactory.create(ErrorMessageParserFactory.create(gsonProvider),
                resourceStringsProvider::get, sessionCleanerProvider::get, routerProvider, eventLoggerProvider);
        // The sign-in repository over the auth API, the session, a token manager, the logger, a
        // data cleaner and ConfigProvider. The splash, schools and sign-in presenters reach it
        // only through use cases built on each get(). The state-services sign-in builds a
        // different one with AuthRepositoryFactory.
        authRepositoryProvider = (Provider) AuthRepositoryFactory2.create(authServiceProvider, userSessionProvider,
                tokenManagerProvider, crashlyticUserInfoLoggerProvider, dataCleanerProvider, configProvider);
        // The profile repository over the core API, the session, a student mapper, a profile-info
        // mapper, two DAOs and a ProfileMapper. Both DAO lambdas call databaseProvider.get() only
        // when they run. The students repository takes the same provideDao17 DAO.
        profileRepositoryProvider = (Provider) PresenterFactory.create(apiServiceProvider, userSessionProvider,
                StudentMapperFactory.getInstance(), ProfileUserInfoMapperProvider.create(),
                () -> databaseModule.provideDao17(databaseProvider.get()), () -> databaseModule.provideDao15(databaseProvider.get()),
                app.mapper.ProfileMapper::new, crashlyticUserInfoLoggerProvider);
        // The splash presenter's provider combines the check-authorized use case over the sign-in
        // repository, the profile repository, ConfigProvider with remote config, the session and
        // both base-URL interceptors. SplashActivity receives this provider itself, not a
        // presenter.
        splashPresenterProvider = SplashPresenterProvider.create(routerProvider,
                () -> new CheckUserAuthorizedUseCase(authRepositoryProvider.get()), profileRepositoryProvider,
                configProvider, remoteConfigProvider, userSessionProvider, baseUrlInterceptorProvider,
                apiBaseUrlInterceptorProvider, disposablesProvider, schedulerProvider, errorHandlerProvider);
        // Schools come through a third Retrofit service, the global API, created inline over the
        // same client and converter factory. The repository it feeds backs SearchSchoolsUseCase in
        // the schools presenter.
        schoolsRepositoryProvider = (Provider) ProviderFactory.create(
                GlobalAppApiFactory.create(networkModule, httpClientProvider, converterFactoryProvider), MarkMapperFactory.getInstance());
        // Shared by the schools and sign-in presenters' providers. Each get() wraps the sign-in
        // repository's current get() in a new use case.
        Provider<UpdatePersistAuthUseCase> updatePersistAuthProvider = () -> new UpdatePersistAuthUseCase(authRepositoryProvider.get());
        // The schools presenter combines school search over the global API repository, the
        // persist-auth use case and a subject mapper.
        schoolsPresenterProvider = SchoolsPresenterFactory.create(routerProvider,
                () -> new SearchSchoolsUseCase(schoolsRepositoryProvider.get()), updatePersistAuthProvider,
                SubjectMapperFactory.create(), disposablesProvider, schedulerProvider, errorHandlerProvider);
        // The sign-in presenter gets two use cases over the sign-in repository, ConfigProvider,
        // remote config, the persist-auth use case it shares with schools, and both base-URL
        // interceptors.
        authorizationPresenterProvider = AuthorizationPresenterFactory.create(routerProvider,
                () -> new AuthorizeUserUseCase(authRepositoryProvider.get()), () -> new GetAuthEntityUseCase(authRepositoryProvider.get()),
                configProvider, remoteConfigProvider, updatePersistAuthProvider, baseUrlInterceptorProvider,
                apiBaseUrlInterceptorProvider, disposablesProvider, schedulerProvider, errorHandlerProvider);
        // One repository, so that the counters and the notifications a push brings reach the open screens.
        notificationRepositoryProvider = DoubleCheck.provider(NotificationRepositoryFactory.create(() -> new PrefManager2(dataStoreProvider.get())));
        // The push service's use case takes the single notification repository and the app
        // context, so the push side and the screens hold the same repository.
        newNotificationUseCaseProvider = () -> new NewNotificationUseCase(notificationRepositoryProvider.get(), contextProvider.get());
        // One repository, so that a message sent reaches the open messages list.
        messageRepositoryProvider = (Provider) DoubleCheck.provider(MessageRepositoryFactory.create(apiServiceProvider,
                MessageMapperFactory.create(userMapperProvider, fileMapperProvider),
                () -> databaseModule.provideDao13(databaseProvider.get()), notificationRepositoryProvider));
        // The receivers chosen are kept until the message is sent; the filter is the messages list's.
        userCacheProvider = (Provider) DoubleCheck.provider(UserCacheFactory.create());
        // Not wrapped in DoubleCheck. The DownloadManager lambda makes a new manager over the app
        // context each time it runs, and the files API is created inline over the shared client.
        // The send screen, the lesson editor and the download dialog all take this repository.
        fileRepositoryProvider = (Provider) FileRepositoryFactory.create(() -> new DownloadManager(contextProvider.get()),
                FilesApiFactory.create(networkModule, httpClientProvider, converterFactoryProvider), ModelMapperProvider.getInstance());
        // One filter, which the messages section sets and its folder lists read.
        messagesFilterProvider = DoubleCheck.provider(ProvideMessagesFilterFactory.create(messagesModule));
        // Source and sink both wrap the single filter: the send presenter holds the sink and each
        // folder list holds the source, so both sides work on one filter.
        messagesSourceProvider = ProvideMessagesSourceFactory.create(messagesModule, messagesFilterProvider);
        messagesSinkProvider = ProvideMessagesSinkFactory.create(messagesModule, messagesFilterProvider);
        // The user-group DAO; receiversPresenter() builds a new group repository over it for every
        // presenter.
        userGroupDaoProvider = ProvideDao21Factory.create(databaseModule, databaseProvider);
        // One repository, so that an announcement opened reaches the open list.
        announcementRepositoryProvider = (Provider) DoubleCheck.provider(ProfileRepositoryProvider.create(apiServiceProvider,
                AnnouncementMapperProvider.create(userMapperProvider, fileMapperProvider),
                ProvideDao2Factory.create(databaseModule, databaseProvider), userSessionProvider, notificationRepositoryProvider));

        // A period repository over the core API and provideDao14. Each PeriodMapper gets a
        // WeekMapper and a second, separate DateParser. The main screen's profile-with-periods use
        // case and every ObservePeriodsUseCase read through it.
        Provider<PeriodsRepository> periodsRepositoryProvider = (Provider) SelectionRepositoryFactory.create(apiServiceProvider,
                () -> databaseModule.provideDao14(databaseProvider.get()), () -> new PeriodMapper(WeekMapperFactory.newInstance(new DateParser()), new DateParser()));
        // The main presenter gets logout through a new LogoutUseCase over the session cleaner, the
        // profile with its periods, and the single notification repository (cast raw to the
        // factory's parameter type). It also gets a count request over the core API, live
        // notifications, theme, preferences and remote config.
        mainPresenterProvider = MainPresenterFactory.create(() -> new LogoutUseCase(sessionCleanerProvider.get()),
                ProfileWithPeriodsUseCaseFactory.create(profileRepositoryProvider, periodsRepositoryProvider),
                (Provider) notificationRepositoryProvider,
                () -> new RequestNotificationsCountUseCase(apiServiceProvider.get(), notificationRepositoryProvider.get()),
                themeSwitcherProvider, prefManagerProvider, remoteConfigProvider, disposablesProvider, schedulerProvider,
                errorHandlerProvider, routerProvider, () -> new ObserveNotificationsUseCase(notificationRepositoryProvider.get()),
                resourceStringsProvider);

        // Every map value has the same shape: a Provider returning an AndroidInjector.Factory,
        // whose create returns an AndroidInjector, whose inject runs the block. The object passed
        // to create is not used; the block works on the instance passed to inject. Activity blocks
        // call injectBaseActivity first, so the shared base fields are set before the screen's
        // own.
        activityInjectors.put(MainActivity.class, () -> (AndroidInjector.Factory<MainActivity>) activity -> instance -> {
            injectBaseActivity(instance);
            MainActivityInjector.injectRouter(instance, new MainNavigator(instance));
            MainActivityInjector.injectCicerone(instance, mainPresenterProvider);
            MainActivityInjector.injectNavigatorHolder(instance, new SnackbarDelegate(instance.getWindow().getDecorView()));
        });
        // The about-app dialog gets plain values, not providers: one event logger, the profile
        // repository and a SchedulerProvider, each resolved when the dialog is injected.
        fragmentInjectors.put(AboutAppDialog.class, () -> (AndroidInjector.Factory<AboutAppDialog>) fragment -> instance -> {
            AboutAppDialogInjector.injectEventLogger(instance, eventLoggerProvider.get());
            AboutAppDialogInjector.injectProfileRepository(instance, profileRepositoryProvider.get());
            AboutAppDialogInjector.injectSchedulers(instance, schedulerProvider.get());
        });
        // SplashActivity gets a SplashNavigator over itself and the presenter provider itself, so
        // no presenter is built during injection.
        activityInjectors.put(SplashActivity.class, () -> (AndroidInjector.Factory<SplashActivity>) activity -> instance -> {
            injectBaseActivity(instance);
            instance.navigator = new SplashNavigator(instance);
            instance.presenterProvider = splashPresenterProvider;
        });
        // Signed in, the log-in screen starts the app over from the splash screen, which brings the
        // profile up to date and goes on to the main screen.
        activityInjectors.put(AuthorizationActivity.class, () -> (AndroidInjector.Factory<AuthorizationActivity>) activity -> instance -> {
            injectBaseActivity(instance);
            instance.navigator = startOverNavigator(instance);
            instance.presenterProvider = authorizationPresenterProvider;
        });
        activityInjectors.put(SchoolsActivity.class, () -> (AndroidInjector.Factory<SchoolsActivity>) activity -> instance -> {
            injectBaseActivity(instance);
            instance.navigator = new SchoolsNavigator(instance);
            instance.presenterProvider = schoolsPresenterProvider;
        });
        // IconConfigurationActivity gets only the base fields and a navigator; nothing here gives
        // it a presenter.
        activityInjectors.put(IconConfigurationActivity.class, () -> (AndroidInjector.Factory<IconConfigurationActivity>) activity -> instance -> {
            injectBaseActivity(instance);
            // The screen only goes back: its navigator opens nothing.
            instance.navigator = backOnlyNavigator(instance);
        });
        // The message of the screen comes with its intent (from a push, say) as its id and folder.
        activityInjectors.put(MessageInfoActivity.class, () -> (AndroidInjector.Factory<MessageInfoActivity>) activity -> instance -> {
            injectBaseActivity(instance);
            instance.navigator = new MessageInfoNavigator(instance);
            // The id and folder are read once, when the activity is injected, and captured by the
            // presenter provider, so a later intent delivered to the same activity changes
            // neither. Missing extras give null, because getStringExtra and getSerializableExtra
            // return null and the cast to MessageFolderType passes null through.
            android.content.Intent intent = instance.getIntent();
            instance.presenterProvider = messageInfoPresenterProvider(intent.getStringExtra("BUNDLE_MESSAGE_ID"),
                    (MessageFolderType) intent.getSerializableExtra("BUNDLE_MESSAGE_FOLDER_TYPE"));
            // Besides the base fields, the message screen gets a snackbar over its decor view, a
            // clipboard helper, a file list adapter, the theme switcher and the single
            // PrefManager.
            instance.snackbarDelegate = new app.snackbar.SnackbarDelegate(instance.getWindow().getDecorView());
            instance.clipboardDelegate = new clipboard.ClipboardDelegate(instance);
            instance.fileAdapter = new FileListAdapter(instance);
            instance.themeSwitcher = themeSwitcherProvider.get();
            instance.prefManager = prefManagerProvider.get();
        });
        activityInjectors.put(SendMessageActivity.class, () -> (AndroidInjector.Factory<SendMessageActivity>) activity -> instance -> {
            injectBaseActivity(instance);
            instance.navigator = new SendMessageNavigator(instance);
            android.content.Intent intent = instance.getIntent();
            // No BUNDLE_REPLY_MESSAGE_ID means a new message. With it, the screen replies and
            // takes sender, subject, date and text from the same intent; any of those missing from
            // the intent is null in the Reply.
            String replyTo = intent.getStringExtra(SendMessageActivity.BUNDLE_REPLY_MESSAGE_ID);
            SendMessageType type = replyTo == null ? SendMessageType.NewMessage.INSTANCE
                    : new SendMessageType.Reply(replyTo, intent.getStringExtra(SendMessageActivity.BUNDLE_REPLY_SENDER),
                    intent.getStringExtra(SendMessageActivity.BUNDLE_REPLY_SUBJECT),
                    intent.getStringExtra(SendMessageActivity.BUNDLE_REPLY_DATE), intent.getStringExtra(SendMessageActivity.BUNDLE_REPLY_TEXT));
            // The type is fixed at injection, and each get() builds a new presenter for that same
            // type.
            instance.presenterProvider = () -> sendMessagePresenter(type);
        });
        activityInjectors.put(ReceiversActivity.class, () -> (AndroidInjector.Factory<ReceiversActivity>) activity -> instance -> {
            injectBaseActivity(instance);
            // Through the screen's module (app/receivers/di): its navigator opens a message or an announcement a push brings.
            instance.eventLogger = AnalyticsProvider.create(analyticsProvider).get();
            ReceiversActivityInjector.injectNavigator(instance, RouterProvider.provideRouter(instance));
            // this::receiversPresenter makes a new ReceiversPresenter on every get(), each with a
            // new group repository but the single UserCache.
            ReceiversActivityInjector.injectSession(instance, this::receiversPresenter);
            ReceiversActivityInjector.injectMessenger(instance, ReceiversPresenterProvider.providePresenter(instance, IndexFinderProvider.create()));
            ReceiversActivityInjector.injectRepository(instance, schedulerProvider.get());
            ReceiversActivityInjector.injectLogger(instance, ReceiversStorageProvider.provideReceiversStorage(instance));
        });
        // Messages section: the folder tabs with the shared search, and each folder's list.
        fragmentInjectors.put(MessagesFragment.class, () -> (AndroidInjector.Factory<MessagesFragment>) fragment -> instance -> {
            // requireActivity throws IllegalStateException when the fragment is not attached, so
            // this and every other fragment injector here must run after the fragment is attached
            // to its activity.
            instance.analytics = eventLoggerProvider.get();
            instance.providerPresenter = this::messagesPresenter;
            // The section builds a dispatcher over the same fragmentInjectors map, so a
            // MessageListFragment it hosts finds its entry there.
            instance.supportFragmentInjector = DispatchingAndroidInjector_Factory.newInstance(fragmentInjectors, Collections.emptyMap());
            instance.messagesFilter = messagesFilterProvider.get();
            instance.pagerAdapter = new MessagesPagerAdapter(instance);
            instance.schedulers = schedulerProvider.get();
            instance.snackbarDelegate = new app.snackbar.SnackbarDelegate(instance.requireActivity().getWindow().getDecorView());
        });
        fragmentInjectors.put(MessageListFragment.class, () -> (AndroidInjector.Factory<MessageListFragment>) fragment -> instance -> {
            instance.analytics = eventLoggerProvider.get();
            MessageListFragmentInjector.injectMessageRouter(instance, provideAdapter(instance, new MessageListCallback()));
            MessageListFragmentInjector.injectLayoutManager(instance, provideLayoutManager(instance));
            MessageListFragmentInjector.injectMessageFormatter(instance, new MessageFormatter());
            // The presenter provider reads the folder from this fragment through
            // MessageTypeFactory, so each list fragment's presenter is built for its own folder.
            MessageListFragmentInjector.injectImageLoader(instance, (Provider<MessageListPresenter>) () -> messageListPresenter(MessageTypeFactory.provideMessageType(instance)));
            MessageListFragmentInjector.injectDateFormatter(instance, BinderFactory.provideBinder(instance));
            MessageListFragmentInjector.injectResourceManager(instance, new app.snackbar.SnackbarDelegate(instance.requireActivity().getWindow().getDecorView()));
            instance.messagesSource = messagesSourceProvider.get();
        });
        // The push service takes its fields from the same map (AndroidInjection.inject(Service)).
        activityInjectors.put(FirebaseMsgService.class, () -> (AndroidInjector.Factory<FirebaseMsgService>) service -> instance -> {
            // The push service's fields are plain values resolved now: one new-notification use
            // case, one TokenManager and one SchedulerProvider, kept for as long as the service
            // holds these fields.
            MessagingInjector.setDispatcher(instance, newNotificationUseCaseProvider.get());
            MessagingInjector.setRouter(instance, tokenManagerProvider.get());
            MessagingInjector.setStorage(instance, schedulerProvider.get());
        });
        // Shared (students)
        selectionStateProvider = (Provider) DoubleCheck.provider(SelectionStateProvider.create());
        // Students come from the provideDao17 DAO, which the profile repository also uses, through
        // a student mapper. selectionStateProvider, made just above as a single SettingsStorage,
        // is taken by the schedule, diary, marks, final grades, updates, about-user and extra menu
        // item presenters and by the appointment and marks use cases.
        Provider<NotesService> studentsRepositoryProvider = (Provider) LessonRepositoryFactory.create(
                () -> databaseModule.provideDao17(databaseProvider.get()), StudentMapperFactory.getInstance());
        observeStudentsUseCaseProvider = () -> new ObserveStudentsUseCase(studentsRepositoryProvider.get());
        observePeriodsUseCaseProvider = () -> new ObservePeriodsUseCase(periodsRepositoryProvider.get());
        observeWeeksUseCaseProvider = () -> new ObserveWeeksUseCase(observePeriodsUseCaseProvider.get());
        // Must stay here. registerStatements passes apiServiceProvider, databaseProvider and other
        // fields straight to factories, and it reads them inside a method, where the compiler does
        // not check that they are set. Run earlier, those factories would receive null. Every
        // provider it reads is assigned above this line.
        registerStatements(databaseModule);
        // Schedule: the weeks (SchedulePresenter) and a week's page (SchedulePagePresenter) over ScheduleRepository
        Provider<com.tornetra.client.feature.schedule.presenter.SchedulePresenter> schedulePresenterProvider =
                SchedulePresenterFactory.create(observeWeeksUseCaseProvider,
                        dateRangeFormatterProvider, selectionStateProvider,
                        FindSelectedItem::new, disposablesProvider, schedulerProvider, errorHandlerProvider);
        // The schedule repository over the core API and provideDao16, with a ScheduleMapper that
        // gets a DateParser factory, and an AppointmentMapper. The page presenter's two use cases
        // each resolve it on their own.
        Provider<ScheduleRepository> scheduleRepositoryProvider = ScheduleRepositoryFactory.create(
                apiServiceProvider, () -> databaseModule.provideDao16(databaseProvider.get()),
                ScheduleMapperProvider.create(DateParser::new), AppointmentMapperProvider.create());
        // The week page presenter gets a schedule use case and an appointment use case, both built
        // per get() over scheduleRepositoryProvider; the appointment use case also takes the
        // single SettingsStorage. It also gets a schedule view mapper over the client provider and
        // a DateParser factory.
        Provider<com.tornetra.client.feature.schedulePage.presenter.SchedulePagePresenter> schedulePagePresenterProvider =
                SchedulePagePresenterFactory.create(() -> new lb.GetScheduleUseCase(scheduleRepositoryProvider.get()),
                        ScheduleViewMapperFactory.create(ClientProvider.getInstance(), DateParser::new),
                        () -> new lb.MakeAppointmentUseCase(scheduleRepositoryProvider.get(), selectionStateProvider.get()),
                        resourceStringsProvider, routerProvider, disposablesProvider, schedulerProvider, errorHandlerProvider);
        // The week list fragment gets the schedule presenter provider built above, period and pair
        // adapters, a snackbar, and a dispatcher over fragmentInjectors for the fragments it
        // hosts.
        fragmentInjectors.put(com.tornetra.client.feature.schedule.view.ScheduleFragment.class,
                () -> (AndroidInjector.Factory<com.tornetra.client.feature.schedule.view.ScheduleFragment>) fragment -> instance -> {
            instance.analytics = eventLoggerProvider.get();
            ScheduleFragmentInjector.injectNavigator(instance, SchedulePresenterProvider.createPresenter(instance));
            ScheduleFragmentInjector.injectRouter(instance, new PeriodAdapter());
            ScheduleFragmentInjector.injectAnalytics(instance, schedulePresenterProvider);
            ScheduleFragmentInjector.injectResources(instance, new SnackbarDelegate(instance.requireActivity().getWindow().getDecorView()));
            ScheduleFragmentInjector.injectSettings(instance, new PairTextAdapter());
            ScheduleFragmentInjector.injectScheduler(instance, DispatchingAndroidInjector_Factory.newInstance(fragmentInjectors, Collections.emptyMap()));
        });
        fragmentInjectors.put(com.tornetra.client.feature.schedulePage.view.SchedulePageFragment.class,
                () -> (AndroidInjector.Factory<com.tornetra.client.feature.schedulePage.view.SchedulePageFragment>) fragment -> instance -> {
            // The week page fragment gets a new ScheduleAdapter, which receives the fragment for
            // both of its arguments, and the page presenter provider that every page shares.
            instance.analytics = eventLoggerProvider.get();
            instance.snackbarDelegate = new SnackbarDelegate(instance.requireActivity().getWindow().getDecorView());
            instance.adapter = new schedule.ScheduleAdapter(instance, instance);
            instance.presenterProvider = schedulePagePresenterProvider;
        });
        // Downloads: the download question dialog, of the link it was opened with
        fragmentInjectors.put(DownloadFileDialog.class, () -> (AndroidInjector.Factory<DownloadFileDialog>) fragment -> instance -> {
            instance.eventLogger = eventLoggerProvider.get();
            instance.snackbarDelegate = new SnackbarDelegate(instance.requireActivity().getWindow().getDecorView());
            // The link is read when the presenter is asked for, not when the dialog is injected:
            // the lambda runs DownloadLinkFactory over a new DownloadLinkReader and the dialog
            // each time.
            instance.presenterProvider = () -> downloadFilePresenter(DownloadLinkFactory.provideLink(new DownloadLinkReader(), instance));
        });
        // Downloads: the updates feed of the student chosen, cached page by page
        Provider<PagingService> updatesRepositoryProvider = (Provider) JournalSourceFactory.create(apiServiceProvider,
                () -> databaseModule.provideDao19(databaseProvider.get()), UpdateMapperFactory.create(DateParser::new));
        // The updates repository is read from its provider inside the lambda, so each presenter
        // the fragment asks for takes its own get(). The cache behind it goes through provideDao19
        // and a mapper over a DateParser factory.
        fragmentInjectors.put(UpdatesFragment.class, () -> (AndroidInjector.Factory<UpdatesFragment>) fragment -> instance -> {
            instance.analytics = eventLoggerProvider.get();
            instance.snackbarDelegate = new SnackbarDelegate(instance.requireActivity().getWindow().getDecorView());
            instance.presenterProvider = () -> updatesPresenter(updatesRepositoryProvider.get());
        });
        // Extras: the about-user screen, through app.aboutuser's factories.
        activityInjectors.put(AboutUserActivity.class, () -> (AndroidInjector.Factory<AboutUserActivity>) activity -> instance -> {
            injectBaseActivity(instance);
            // Like the receivers screen, the about-user screen replaces the event logger
            // injectBaseActivity set with one from its own analytics factory. The navigator and
            // snackbar come from app.aboutuser factories, which are given this activity and
            // resolved at once.
            instance.eventLogger = AnalyticsProviderFactory.create(analyticsProvider).get();
            instance.navigator = AboutUserRouterFactory.create(() -> instance).get();
            instance.snackbarDelegate = AboutUserPresenterFactory.create(() -> instance).get();
            // A new AboutUserPresenter on each get(), from aboutUserPresenter().
            instance.presenterProvider = this::aboutUserPresenter;
        });

        // Announcements: the section's list in the main screen and the screen of one announcement.
        fragmentInjectors.put(AnnouncementsFragment.class,
                () -> (AndroidInjector.Factory<AnnouncementsFragment>) fragment -> instance -> {
            // A new AnnouncementsModule per injection; the scroll delegate, layout manager and
            // item view factory are all made from it and this fragment.
            AnnouncementsModule module = new AnnouncementsModule();
            instance.analytics = eventLoggerProvider.get();
            instance.snackbarDelegate = new SnackbarDelegate(instance.requireActivity().getWindow().getDecorView());
            instance.scrollDelegate = announcements.di.AdapterFactory.provideAdapter(module, instance);
            instance.layoutManager = announcements.di.LayoutManagerFactory.provideLayoutManager(module, instance);
            instance.adapter = new AnnouncementsAdapter(ViewFactory.provideView(module, instance),
                    new AnnouncementDiffCallback());
            // The presenter provider is built inside the injector, once per fragment injection.
            // List pages come through a new GetAnnouncementsUseCase with a new PageDelegate, and
            // live changes through ObserveAnnouncementChangesUseCase, both over the single
            // announcement repository.
            instance.providerPresenter = AnnouncementsPresenterFactory.create(routerProvider,
                    () -> new GetAnnouncementsUseCase(announcementRepositoryProvider.get()), PageDelegate::new,
                    messageViewMapperProvider,
                    () -> new ObserveAnnouncementChangesUseCase(announcementRepositoryProvider.get()),
                    disposablesProvider, schedulerProvider, errorHandlerProvider);
        });
        activityInjectors.put(AnnouncementInfoActivity.class,
                () -> (AndroidInjector.Factory<AnnouncementInfoActivity>) activity -> instance -> {
            injectBaseActivity(instance);
            // The announcement screen reuses the message screen's navigator, clipboard helper and
            // file list adapter. Its presenter provider is fixed at injection to the
            // BUNDLE_ANNOUNCEMENT_ID extra, which is null when the intent has none.
            AnnouncementInfoActivity_MembersInjector.injectNavigator(instance, new MessageInfoNavigator(instance));
            AnnouncementInfoActivity_MembersInjector.injectPresenterProvider(instance,
                    announcementInfoPresenterProvider(instance.getIntent().getStringExtra("BUNDLE_ANNOUNCEMENT_ID")));
            AnnouncementInfoActivity_MembersInjector.injectSnackbarDelegate(instance,
                    new SnackbarDelegate(instance.getWindow().getDecorView()));
            AnnouncementInfoActivity_MembersInjector.injectClipboardDelegate(instance, new clipboard.ClipboardDelegate(instance));
            AnnouncementInfoActivity_MembersInjector.injectFileAdapter(instance, new FileListAdapter(instance));
        });
        // Lessons: the lessons of a journal, started with the grid's Data, and the lesson editor.
        activityInjectors.put(com.tornetra.client.feature.syviLin.view.SyviLinActivity.class, () -> (AndroidInjector.Factory<com.tornetra.client.feature.syviLin.view.SyviLinActivity>) activity -> instance -> {
            injectBaseActivity(instance);
            instance.navigator = new MessageInfoNavigator(instance);
            instance.snackbarDelegate = new SnackbarDelegate(instance.getWindow().getDecorView());
            // The extra under STATEMENT_LESSONS_DATA_KEY is cast to SyviLinActivity's Data and
            // captured by the presenter provider; an intent without it gives a null Data.
            instance.presenterProvider = syviLinPresenterProvider((com.tornetra.client.feature.syviLin.view.SyviLinActivity.Companion.Data)
                    instance.getIntent().getSerializableExtra(com.tornetra.client.feature.syviLin.view.SyviLinActivity.STATEMENT_LESSONS_DATA_KEY));
        });
        // The lesson editor gets a navigator, snackbar, keyboard animation delegate, info list
        // adapter, clipboard helper and schedulers. It then gets a presenter provider built for
        // the StatementLessonData under STATEMENT_LESSON_DATA_KEY, with its own journal repository
        // provider.
        activityInjectors.put(com.tornetra.client.feature.statementLesson.view.StatementLessonActivity.class, () -> (AndroidInjector.Factory<com.tornetra.client.feature.statementLesson.view.StatementLessonActivity>) activity -> instance -> {
            injectBaseActivity(instance);
            StatementLessonInjector.injectRouter(instance, new MessageInfoNavigator(instance));
            StatementLessonInjector.injectAdapter(instance, new SnackbarDelegate(instance.getWindow().getDecorView()));
            StatementLessonInjector.injectLessonRepository(instance, new KeyboardAnimationDelegate(instance.getWindow().getDecorView()));
            StatementLessonInjector.injectStatementHolder(instance, new lessonInfo.InfoListAdapter(instance, instance));
            StatementLessonInjector.injectSubjectRepository(instance, new clipboard.ClipboardDelegate(instance));
            StatementLessonInjector.injectLessonPresenterDep(instance, schedulerProvider.get());
            StatementLessonInjector.injectProvider(instance, statementLessonPresenterProvider((com.tornetra.client.feature.statementLesson.view.StatementLessonActivity.Companion.StatementLessonData)
                    instance.getIntent().getSerializableExtra(com.tornetra.client.feature.statementLesson.view.StatementLessonActivity.STATEMENT_LESSON_DATA_KEY)));
        });
        // State-services sign-in: signed in, the app starts over from the splash screen, which brings
        // the profile up to date and goes on to the main screen.
        activityInjectors.put(GosAuthorizationActivity.class, () -> (AndroidInjector.Factory<GosAuthorizationActivity>) activity -> instance -> {
            injectBaseActivity(instance);
            // Besides the base fields and startOverNavigator, the snackbar is the only field this
            // screen gets.
            instance.navigator = startOverNavigator(instance);
            instance.snackbarDelegate = new SnackbarDelegate(instance.getWindow().getDecorView());
            // Built by hand on each get(). AuthRepositoryFactory, not the AuthRepositoryFactory2
            // behind authRepositoryProvider, makes a repository with AuthGosDelegate, the session,
            // a token manager, the logger and a data cleaner, without the auth API or
            // ConfigProvider. The three base fields are then set before the presenter is returned.
            instance.providerPresenter = () -> {
                GosAuthorizationPresenter presenter = new GosAuthorizationPresenter(routerProvider.get(), new AuthorizeByGosUseCase(
                        AuthRepositoryFactory.create(userSessionProvider, AuthGosDelegate::new, tokenManagerProvider,
                                crashlyticUserInfoLoggerProvider, dataCleanerProvider).get()));
                PresenterInjector.injectDisposables(presenter, disposablesProvider.get());
                PresenterInjector.injectSchedulers(presenter, schedulerProvider.get());
                PresenterInjector.injectErrorHandler(presenter, errorHandlerProvider.get());
                return presenter;
            };
        });
        // Extras: the page of a server's extra menu item in the main screen.
        fragmentInjectors.put(ExtraMenuItemFragment.class, () -> (AndroidInjector.Factory<ExtraMenuItemFragment>) fragment -> instance -> {
            instance.analytics = eventLoggerProvider.get();
            // this::extraMenuItemPresenter gives a new presenter on each get().
            ExtraMenuItemFragmentInjector.injectImageLoader(instance, (Provider<ExtraMenuItemPresenter>) this::extraMenuItemPresenter);
            ExtraMenuItemFragmentInjector.injectResourceManager(instance, new SnackbarDelegate(instance.requireActivity().getWindow().getDecorView()));
            ExtraMenuItemFragmentInjector.injectNavigator(instance, new PairTextAdapter());
        });

        // Diary (students): the student and week chosen, and the week pages of the kept student's days
        Provider<DiaryPresenter> diaryPresenterProvider = () -> {
            // Built by hand over the shared students and weeks use cases, the date range
            // formatter, the single SettingsStorage, a new FindSelectedItem and the profile
            // repository. injectPresenter then sets the three BasePresenter fields before the
            // provider returns it.
            DiaryPresenter presenter = new DiaryPresenter(observeStudentsUseCaseProvider.get(), observeWeeksUseCaseProvider.get(),
                    dateRangeFormatterProvider.get(), selectionStateProvider.get(), new FindSelectedItem(), profileRepositoryProvider.get());
            injectPresenter(presenter);
            return presenter;
        };
        Provider<DiaryPagePresenter> diaryPagePresenterProvider = () -> {
            // Every page presenter builds its own diary repository (core API, DaoA, and a diary
            // mapper with lesson marks and file mappers) and its own item mapper, whose interactor
            // reads the core API with the provideDao1 and provideDao18 DAOs. Only the
            // SettingsStorage is shared between pages.
            DiaryPagePresenter presenter = new DiaryPagePresenter(
                    (DiaryRepository) DiaryRepositoryFactory.create(apiServiceProvider, DaoAFactory.create(databaseModule, databaseProvider),
                            DiaryMapperFactory.create(DateParser::new, LessonMarksMapperFactory.create(), fileMapperProvider)).get(),
                    DiaryItemMapperProvider.create(ClientProvider.getInstance(), DateParser::new, fileViewMapperProvider, DateMapperFactory.create(DateParser::new),
                            (Provider) InteractorFactory.create(apiServiceProvider, ProvideDao1Factory.create(databaseModule, databaseProvider),
                                    () -> databaseModule.provideDao18(databaseProvider.get()))).get(),
                    selectionStateProvider.get());
            injectPresenter(presenter);
            return presenter;
        };
        fragmentInjectors.put(DiaryFragment.class, () -> (AndroidInjector.Factory<DiaryFragment>) fragment -> instance -> {
            instance.analytics = eventLoggerProvider.get();
            // The diary fragment gets the presenter provider above, period and pair adapters, a
            // snackbar, and a dispatcher over fragmentInjectors for the fragments it hosts.
            DiaryFragmentInjector.injectRouter(instance, DiaryPresenterProvider.providePresenter(instance));
            DiaryFragmentInjector.injectInteractor(instance, new PeriodAdapter());
            DiaryFragmentInjector.injectMessenger(instance, new PairTextAdapter());
            DiaryFragmentInjector.injectSession(instance, diaryPresenterProvider);
            DiaryFragmentInjector.injectRepository(instance, new SnackbarDelegate(instance.requireActivity().getWindow().getDecorView()));
            DiaryFragmentInjector.injectLogger(instance, DispatchingAndroidInjector_Factory.newInstance(fragmentInjectors, Collections.emptyMap()));
        });
        fragmentInjectors.put(DiaryPageFragment.class, () -> (AndroidInjector.Factory<DiaryPageFragment>) fragment -> instance -> {
            instance.analytics = eventLoggerProvider.get();
            // The items adapter takes three values the diary2 factories read from this fragment,
            // plus tooltip helpers over its context. requireContext, like requireActivity, throws
            // when the fragment is not attached.
            DiaryPageInjector.injectRouter(instance, new DiaryItemsAdapter(DiaryPresenterFactory.providePresenter(instance), DiaryFilterFactory.provideFilter(instance),
                    DiaryExtraFactory.provideExtra(instance), new TooltipDelegate(instance.requireContext()), new TooltipGravityDelegate()));
            // The page navigates with a MainNavigator over its hosting activity rather than over
            // the fragment.
            DiaryPageInjector.injectNavigator(instance, new MainNavigator(instance.requireActivity()));
            DiaryPageInjector.injectMessages(instance, diaryPagePresenterProvider);
            DiaryPageInjector.injectSettings(instance, new SnackbarDelegate(instance.requireActivity().getWindow().getDecorView()));
            DiaryPageInjector.injectResources(instance, resourceStringsProvider.get());
        });

        // Marks: the student and period chosen, and the period pages of the kept student's marks
        Provider<MarksPresenter> marksPresenterProvider = MarksPresenterFactory.create(observeStudentsUseCaseProvider, observePeriodsUseCaseProvider,
                dateRangeFormatterProvider, selectionStateProvider, FindSelectedItem::new, disposablesProvider, errorHandlerProvider, schedulerProvider);
        // Each GetMarksUseCase builds a new data source over the core API, DaoI and a lesson-marks
        // mapper, plus the single SettingsStorage. marksPresenterProvider above takes the shared
        // students and periods use cases and the date range formatter.
        Provider<MarksPagePresenter> marksPagePresenterProvider = MarksPagePresenterFactory.create(
                () -> new GetMarksUseCase(DataSourceFactory.create(apiServiceProvider, DaoIFactory.create(databaseModule, databaseProvider), LessonMarksMapperFactory.create()).get(),
                        selectionStateProvider.get()),
                DateMapperFactory.create(DateParser::new), disposablesProvider, schedulerProvider, errorHandlerProvider);
        fragmentInjectors.put(MarksFragment.class, () -> (AndroidInjector.Factory<MarksFragment>) fragment -> instance -> {
            instance.analytics = eventLoggerProvider.get();
            // providePresenter is the static import from app.marks.MarksPresenterFactory, a
            // different class from app.marks.di.MarksPresenterFactory, which builds
            // marksPresenterProvider.
            MarksFragmentInjector.injectFactory(instance, providePresenter(instance));
            MarksFragmentInjector.injectNavigator(instance, new PeriodAdapter());
            MarksFragmentInjector.injectRouter(instance, new PairTextAdapter());
            MarksFragmentInjector.injectProvider(instance, marksPresenterProvider);
            MarksFragmentInjector.injectAnalytics(instance, new SnackbarDelegate(instance.requireActivity().getWindow().getDecorView()));
            MarksFragmentInjector.injectSchedulers(instance, DispatchingAndroidInjector_Factory.newInstance(fragmentInjectors, Collections.emptyMap()));
        });
        fragmentInjectors.put(MarksPageFragment.class, () -> (AndroidInjector.Factory<MarksPageFragment>) fragment -> instance -> {
            instance.analytics = eventLoggerProvider.get();
            // The marks page adapter gets tooltip helpers over the fragment's context, so the
            // fragment must be attached when this runs.
            MarksPageInjector.injectRouter(instance, new MarksPageAdapter(new TooltipDelegate(instance.requireContext()), new TooltipGravityDelegate()));
            MarksPageInjector.injectProvider(instance, marksPagePresenterProvider);
            MarksPageInjector.injectAdapter(instance, new SnackbarDelegate(instance.requireActivity().getWindow().getDecorView()));
        });

        // Final grades: the students with their final grades, the kept student's table
        Provider<FinalGradesPresenter> finalGradesPresenterProvider = FinalGradesPresenterFactory.create(schedulerProvider,
                () -> new GetFinalGradesUseCase(FinalAssessmentsRepositoryFactory.create(apiServiceProvider, DaoBFactory.create(databaseModule, databaseProvider)).get(),
                        observeStudentsUseCaseProvider.get()),
                selectionStateProvider, dateRangeFormatterProvider, FindSelectedItem::new, disposablesProvider, errorHandlerProvider);
        // Final grades come through a new use case per get(), over a repository made from the core
        // API and DaoB and over a new ObserveStudentsUseCase. The fragment gets the presenter
        // provider, a snackbar, a pair adapter and a tooltip gravity helper.
        fragmentInjectors.put(FinalGradesFragment.class, () -> (AndroidInjector.Factory<FinalGradesFragment>) fragment -> instance -> {
            instance.analytics = eventLoggerProvider.get();
            FinalGradesFragmentInjector.injectRouter(instance, finalGradesPresenterProvider);
            FinalGradesFragmentInjector.injectAdapter(instance, new SnackbarDelegate(instance.requireActivity().getWindow().getDecorView()));
            FinalGradesFragmentInjector.injectLoader(instance, new PairTextAdapter());
            FinalGradesFragmentInjector.injectNavigator(instance, new TooltipGravityDelegate());
        });
    }

    /**
     * Each call returns a new Factory, and each create builds a complete new graph, so two graphs
     * would hold separate singletons: two databases, two sessions and two clients.
     */
    public static Factory factory() {
        return new Factory();
    }

    /**
     * Fills the application's fields. The dispatcher over activityInjectors is complete here
     * because the constructor has already filled the map. The application then gets the theme
     * switcher, the single PrefManager, remote config and the single ConfigProvider.
     */
    @Override
    public void inject(TorneTraApp instance) {
        DaggerApplication_MembersInjector.injectAndroidInjector(instance,
                DispatchingAndroidInjector_Factory.newInstance(activityInjectors, Collections.emptyMap()));
        instance.themeSwitcher = themeSwitcherProvider.get();
        instance.prefManager = prefManagerProvider.get();
        instance.remoteConfig = remoteConfigProvider.get();
        instance.configProvider = configProvider.get();
    }

    /** The navigator of a screen that only goes back: it opens nothing. */
    public static Navigator backOnlyNavigator(androidx.fragment.app.FragmentActivity activity) {
        // android.R.id.content, the activity's root content view, is the container both navigators
        // are given.
        return new Navigator(activity, android.R.id.content) {
            @Override
            public android.content.Intent createIntent(Screen screen) {
                return null;
            }

            @Override
            public Fragment createFragment(Screen screen) {
                return null;
            }
        };
    }

    /** The navigator of a sign-in screen: signed in, the app starts over from the launcher's splash screen. */
    public static Navigator startOverNavigator(androidx.fragment.app.FragmentActivity activity) {
        return new Navigator(activity, android.R.id.content) {
            @Override
            public android.content.Intent createIntent(Screen screen) {
                // Only a ForwardRoute becomes an intent: the launch intent LauncherIconManager
                // creates, with NEW_TASK and CLEAR_TASK, which clear the task the launched
                // activity starts in and make that activity the task's root. Every other screen
                // gives null.
                return screen instanceof ForwardRoute ? new LauncherIconManager(activity).createLaunchIntent()
                        .addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK | android.content.Intent.FLAG_ACTIVITY_CLEAR_TASK) : null;
            }

            @Override
            public Fragment createFragment(Screen screen) {
                return null;
            }
        };
    }

    /** The presenter of one message, of the id and folder its screen was opened with. */
    public final Provider<MessageInfoPresenter> messageInfoPresenterProvider(String messageId, MessageFolderType folder) {
        // The id and folder are fixed in constant lambdas, so every presenter this provider makes
        // reads the same message. The message comes through a use case over the single message
        // repository and is mapped by the model view mapper.
        return MessageInfoPresenterFactory.create(() -> messageId, () -> folder,
                MessageByIdUseCaseFactory.create(messageRepositoryProvider),
                modelViewMapperProvider, DateParser::new,
                disposablesProvider, schedulerProvider, errorHandlerProvider, routerProvider,
                () -> new ObserveNotificationsUseCase(notificationRepositoryProvider.get()),
                resourceStringsProvider);
    }

    /** The presenter of one announcement, of the id its screen was opened with. */
    public final Provider<AnnouncementInfoPresenter> announcementInfoPresenterProvider(String announcementId) {
        // As with the message screen, the id is fixed in a constant lambda. The info use case and
        // the presenter itself both take the single announcement repository, and results are
        // mapped by the message view mapper.
        return AnnouncementInfoPresenterFactory.newInstance(() -> announcementId,
                () -> new GetAnnouncementInfoUseCase(announcementRepositoryProvider.get()), announcementRepositoryProvider,
                messageViewMapperProvider,
                disposablesProvider, schedulerProvider, errorHandlerProvider, routerProvider,
                () -> new ObserveNotificationsUseCase(notificationRepositoryProvider.get()),
                resourceStringsProvider);
    }

    /** The presenter of the send screen, for a new message or a reply. */
    public final SendMessagePresenter sendMessagePresenter(SendMessageType type) {
        // The presenter holds both a new-message and a reply use case over the single message
        // repository, whichever type it was given, along with the single UserCache and the
        // messages sink. Attachments map through the user view mapper.
        SendMessagePresenter presenter = new SendMessagePresenter(userCacheProvider.get(), profileRepositoryProvider.get(),
                fileRepositoryProvider.get(), SendNewMessageUseCaseFactory.newInstance(messageRepositoryProvider.get()),
                ReplyMessageUseCaseFactory.newInstance(messageRepositoryProvider.get()), type,
                AttachmentViewMapperProvider.create(userViewMapperProvider).get(),
                messagesSinkProvider.get());
        // Six fields are set after construction: three through app.mvp.PresenterInjector and three
        // through basepresenter.PresenterDependencyInjector. Each is a fresh get() at the moment
        // the presenter is built.
        app.mvp.PresenterInjector.injectDisposables(presenter, disposablesProvider.get());
        app.mvp.PresenterInjector.injectSchedulers(presenter, schedulerProvider.get());
        app.mvp.PresenterInjector.injectErrorHandler(presenter, errorHandlerProvider.get());
        basepresenter.PresenterDependencyInjector.injectRouter(presenter, routerProvider.get());
        basepresenter.PresenterDependencyInjector.injectTracker(presenter, new ObserveNotificationsUseCase(notificationRepositoryProvider.get()));
        basepresenter.PresenterDependencyInjector.injectStringProvider(presenter, resourceStringsProvider.get());
        return presenter;
    }

    /** The presenter of the receivers screen: the groups from the server, the choice kept in UserCache. */
    public final ReceiversPresenter receiversPresenter() {
        // A new user-group repository for each presenter, over the core API, the user-group DAO
        // and a mapper of groups with their sub-groups through the user mapper. The view side
        // mirrors it with group and sub-group view mappers.
        UserGroupRepository userGroupRepository = UserGroupRepositoryFactory.create(apiServiceProvider, userGroupDaoProvider,
                UserGroupMapperFactory.create(userMapperProvider, SubGroupMapperFactory.create(userMapperProvider))).get();
        // userCacheProvider.get() is the same UserCache the send and messages presenters hold, so
        // the receivers chosen here are the ones they see.
        ReceiversPresenter presenter = new ReceiversPresenter(new GetReceiverGroupsUseCase(userGroupRepository),
                GroupViewMapperFactory.create(userViewMapperProvider, SubGroupViewMapperFactory.create(userViewMapperProvider)).get(), userCacheProvider.get(),
                GroupUsersProvider.create(), userViewMapperProvider.get(), GroupSelectionStateProvider.create(), GroupSearchProvider.create());
        app.mvp.PresenterInjector.injectDisposables(presenter, disposablesProvider.get());
        app.mvp.PresenterInjector.injectSchedulers(presenter, schedulerProvider.get());
        app.mvp.PresenterInjector.injectErrorHandler(presenter, errorHandlerProvider.get());
        basepresenter.PresenterDependencyInjector.injectRouter(presenter, routerProvider.get());
        basepresenter.PresenterDependencyInjector.injectTracker(presenter, new ObserveNotificationsUseCase(notificationRepositoryProvider.get()));
        basepresenter.PresenterDependencyInjector.injectStringProvider(presenter, resourceStringsProvider.get());
        return presenter;
    }

    /** The presenter of the messages section: a message sent shows the sent folder. */
    public final MessagesPresenter messagesPresenter() {
        // The messages section's presenter holds the router, the single UserCache, and the single
        // message repository twice: once directly and once inside the folders use case.
        MessagesPresenter presenter = new MessagesPresenter(routerProvider.get(), userCacheProvider.get(),
                messageRepositoryProvider.get(), ObserveFoldersUseCaseFactory.newInstance(messageRepositoryProvider.get()));
        app.mvp.PresenterInjector.injectDisposables(presenter, disposablesProvider.get());
        app.mvp.PresenterInjector.injectSchedulers(presenter, schedulerProvider.get());
        app.mvp.PresenterInjector.injectErrorHandler(presenter, errorHandlerProvider.get());
        return presenter;
    }

    /** The presenter of one folder's list: its pages from the server, live changes of its messages. */
    public final MessageListPresenter messageListPresenter(MessageFolderType folder) {
        // Each folder's presenter gets the folder it was asked for, three use cases over the
        // single message repository and a new PageDelegate of its own.
        MessageListPresenter presenter = new MessageListPresenter(routerProvider.get(), folder,
                MessagesPageUseCaseFactory.newInstance(messageRepositoryProvider.get()),
                ObserveMessagesByTypeUseCaseFactory.newInstance(messageRepositoryProvider.get()),
                ObserveFoldersUseCaseFactory.newInstance(messageRepositoryProvider.get()), new PageDelegate(),
                modelViewMapperProvider.get(), resourceStringsProvider.get());
        app.mvp.PresenterInjector.injectDisposables(presenter, disposablesProvider.get());
        app.mvp.PresenterInjector.injectSchedulers(presenter, schedulerProvider.get());
        app.mvp.PresenterInjector.injectErrorHandler(presenter, errorHandlerProvider.get());
        return presenter;
    }
    /** The fields that the presenters of the students' screens take from BasePresenter. */
    public final void injectPresenter(com.tornetra.client.base.BasePresenter presenter) {
        // Each call sets a new CompositeDisposable, a new SchedulerProvider and a new error
        // handler. The diary presenters call it right after their constructor, before the provider
        // hands them out.
        PresenterInjector.injectDisposables(presenter, disposablesProvider.get());
        PresenterInjector.injectSchedulers(presenter, schedulerProvider.get());
        PresenterInjector.injectErrorHandler(presenter, errorHandlerProvider.get());
    }

    /** The fields that every activity takes from BaseActivity. */
    public final void injectBaseActivity(BaseActivity instance) {
        // Every activity gets a dispatcher over fragmentInjectors for the fragments it hosts, the
        // NavigatorHolder of the single Cicerone, a new event logger and a new
        // CompositeDisposable. Screens that set eventLogger again must do so after this call.
        instance.supportFragmentInjector = DispatchingAndroidInjector_Factory.newInstance(fragmentInjectors, Collections.emptyMap());
        instance.navigatorHolder = navigatorHolderProvider.get();
        instance.eventLogger = eventLoggerProvider.get();
        instance.disposables = disposablesProvider.get();
    }

    // Extras
    /** The presenter of the about-user screen: the students, the kept choice, the student's data. */
    public final AboutUserPresenter aboutUserPresenter() {
        // Two profile use cases, both over the profile repository and resolved at once, with the
        // shared students use case, the single SettingsStorage and the router.
        AboutUserPresenter presenter = new AboutUserPresenter(observeStudentsUseCaseProvider.get(),
                StudentProfileUseCaseFactory.create(profileRepositoryProvider).get(), SchoolUrlUseCaseFactory.create(profileRepositoryProvider).get(),
                selectionStateProvider.get(), routerProvider.get());
        app.mvp.PresenterInjector.injectDisposables(presenter, disposablesProvider.get());
        app.mvp.PresenterInjector.injectSchedulers(presenter, schedulerProvider.get());
        app.mvp.PresenterInjector.injectErrorHandler(presenter, errorHandlerProvider.get());
        return presenter;
    }

    /** The presenter of an extra menu item's page: the students and the kept choice. */
    public final ExtraMenuItemPresenter extraMenuItemPresenter() {
        // The extra menu item page's presenter takes the shared students use case, the date range
        // formatter, the single SettingsStorage and a new FindSelectedItem.
        ExtraMenuItemPresenter presenter = new ExtraMenuItemPresenter(observeStudentsUseCaseProvider.get(),
                dateRangeFormatterProvider.get(), selectionStateProvider.get(), new FindSelectedItem(), routerProvider.get());
        app.mvp.PresenterInjector.injectDisposables(presenter, disposablesProvider.get());
        app.mvp.PresenterInjector.injectSchedulers(presenter, schedulerProvider.get());
        app.mvp.PresenterInjector.injectErrorHandler(presenter, errorHandlerProvider.get());
        return presenter;
    }

    /**
     * The factory form AndroidInjector expects; create makes a complete new graph for the
     * application it is given.
     */
    public static final class Factory implements AndroidInjector.Factory<TorneTraApp> {
        @Override
        public AppComponent create(TorneTraApp app) {
            return new AppComponent(app);
        }
    }

    // Statements: the journals list (the main screen's first section) and the statement grid.
    public Provider<com.tornetra.client.feature.statements.presenter.StatementsPresenter> statementsPresenterProvider;

    /**
     * Called once, from the constructor. It sets statementsPresenterProvider, which stays null
     * until then, and puts StatementsFragment and StatementActivity into the maps.
     */
    public final void registerStatements(DatabaseModule databaseModule) {
        // The journals repository over the core API, a journals mapper and four DAOs (ProvideDao3,
        // DaoG, DaoD, DaoH). The list presenter's use case is built from this provider on each
        // get().
        Provider<app.api.ListService> journalsRepositoryProvider = (Provider) app.repository.JournalsRepositoryFactory.create(apiServiceProvider,
                app.mapper.JournalsMapperFactory.create(), ProvideDao3Factory.create(databaseModule, databaseProvider),
                DaoGFactory.create(databaseModule, databaseProvider), DaoDFactory.create(databaseModule, databaseProvider),
                DaoHFactory.create(databaseModule, databaseProvider));
        // Each get() builds a new list presenter and sets its three base fields; the fragment
        // receives this provider.
        statementsPresenterProvider = () -> {
            com.tornetra.client.feature.statements.presenter.StatementsPresenter presenter = new com.tornetra.client.feature.statements.presenter.StatementsPresenter(
                    routerProvider.get(), app.journal.usecase.JournalsUseCaseFactory.create(journalsRepositoryProvider).get(), resourceStringsProvider.get());
            PresenterInjector.injectDisposables(presenter, disposablesProvider.get());
            PresenterInjector.injectSchedulers(presenter, schedulerProvider.get());
            PresenterInjector.injectErrorHandler(presenter, errorHandlerProvider.get());
            return presenter;
        };
        fragmentInjectors.put(com.tornetra.client.feature.statements.view.StatementsFragment.class, () -> (AndroidInjector.Factory<com.tornetra.client.feature.statements.view.StatementsFragment>) fragment -> instance -> {
            instance.analytics = eventLoggerProvider.get();
            statements.mvp.StatementsFragmentMembersInjector.injectAdapter(instance, new adapter.StatementsAdapter(instance));
            statements.mvp.StatementsFragmentMembersInjector.injectProviderPresenter(instance, statementsPresenterProvider);
            statements.mvp.StatementsFragmentMembersInjector.injectSnackbarDelegate(instance, new app.snackbar.SnackbarDelegate(instance.requireActivity().getWindow().getDecorView()));
        });
        // One journal repository provider, made once here, for all seven grid use cases. The
        // lessons list and the lesson editor call journalRepositoryProvider() again and so hold
        // other providers.
        Provider<app.api.OrderService> journalRepositoryProvider = journalRepositoryProvider();
        // The journal info repository over the core API, a journal model mapper with a DateParser
        // factory, and DaoE; only the grid's info use case reads it.
        Provider<app.api.ItemService> journalInfoRepositoryProvider = (Provider) app.repository.JournalInfoRepositoryFactory.create(apiServiceProvider,
                app.mapper.JournalModelMapperProvider.create(DateParser::new), DaoEFactory.create(databaseModule, databaseProvider));
        // The grid of the journal that its screen was opened with (STATEMENT_DATA_KEY).
        activityInjectors.put(com.tornetra.client.feature.statement.view.StatementActivity.class, () -> (AndroidInjector.Factory<com.tornetra.client.feature.statement.view.StatementActivity>) activity -> instance -> {
            injectBaseActivity(instance);
            // Like the receivers and about-user screens, the grid replaces the event logger
            // injectBaseActivity set with one from its own analytics factory, so this line must
            // come after that call.
            instance.eventLogger = app.statement.di.AnalyticsFactory.create(analyticsProvider).get();
            app.statement.viewstate.StatementActivityInjector.injectLoader(instance, app.statement.di.StatementGatewayFactory.provideStatementGateway(instance));
            // Four RatingAdapters, each over a different delegate; the text, detail and status
            // delegates get hosts that the statement module reads from this activity.
            app.statement.viewstate.StatementActivityInjector.injectNavigator(instance, new app.ui.ratings.RatingAdapter(new app.ui.delegates.TextInfoDelegate(app.statement.di.StatementNavigatorFactory.provideNavigatorHost(instance))));
            app.statement.viewstate.StatementActivityInjector.injectRouter(instance, new app.ui.ratings.RatingAdapter(new app.ui.delegates.SummaryInfoDelegate()));
            app.statement.viewstate.StatementActivityInjector.injectPresenterState(instance, new app.ui.ratings.RatingAdapter(new app.ui.delegates.DetailInfoDelegate(app.statement.di.StatementHostFactory.provideStatementHost(instance))));
            app.statement.viewstate.StatementActivityInjector.injectDialogs(instance, new app.ui.ratings.RatingAdapter(new app.ui.delegates.StatusDelegate(app.statement.di.StatementScreenHostFactory.provideStatementScreenHost(instance))));
            app.statement.viewstate.StatementActivityInjector.injectAnalytics(instance, (app.navigation.Navigator) app.statement.di.StatementRouterFactory.provideRouter(instance));
            app.statement.viewstate.StatementActivityInjector.injectSettings(instance, new app.adapter.PeriodAdapter());
            app.statement.viewstate.StatementActivityInjector.injectScheduler(instance, app.statement.di.StatementTrackerFactory.provideTracker(instance));
            // The grid presenter reads its journal from this activity through
            // StatementDataFactory. It takes the info use case and seven use cases over the one
            // journal repository provider. Its error handler comes from app.statement.di and is
            // built only from a message parser and the resource strings, without the session
            // cleaner, router and event logger of the app-wide handler.
            app.statement.viewstate.StatementActivityInjector.injectResources(instance, app.statement.StatementPresenterFactory.create(app.statement.di.StatementDataFactory.create(() -> instance),
                    app.journal.usecase.JournalInfoUseCaseFactory.create(journalInfoRepositoryProvider),
                    app.journal.usecase.JournalDataUseCaseFactory.create(journalRepositoryProvider),
                    app.journal.usecase.GradeUpdateUseCaseFactory.create(journalRepositoryProvider),
                    app.journal.usecase.RepositoryUseCaseFactory.create(journalRepositoryProvider),
                    app.journal.usecase.SetMarkUseCaseFactory.create(journalRepositoryProvider),
                    app.journal.usecase.AddColumnUseCaseFactory.create(journalRepositoryProvider),
                    app.journal.usecase.ColumnUseCaseFactory.create(journalRepositoryProvider),
                    app.journal.usecase.SomeUseCaseFactory.create(journalRepositoryProvider), prefManagerProvider,
                    disposablesProvider, schedulerProvider, app.statement.di.ErrorHandlerFactory.create(ErrorMessageParserFactory.create(gsonProvider), resourceStringsProvider::get), routerProvider,
                    () -> new ObserveNotificationsUseCase(notificationRepositoryProvider.get()), resourceStringsProvider));
        });
    }
    // Downloads
    /** The presenter of the download question dialog: OK downloads the link through the file repository. */
    public final DownloadFilePresenter downloadFilePresenter(String link) {
        // The link is fixed at construction, and the presenter holds whatever
        // fileRepositoryProvider.get() returns.
        DownloadFilePresenter presenter = new DownloadFilePresenter(fileRepositoryProvider.get(), link);
        PresenterInjector.injectDisposables(presenter, disposablesProvider.get());
        PresenterInjector.injectSchedulers(presenter, schedulerProvider.get());
        PresenterInjector.injectErrorHandler(presenter, errorHandlerProvider.get());
        return presenter;
    }

    /** The presenter of the updates feed: the students and their choice are the shared ones. */
    public final UpdatesPresenter updatesPresenter(PagingService updatesRepository) {
        // The repository comes from the caller, which is what updatesRepositoryProvider.get() gave
        // for this presenter; the activity mapper gets a DateParser of its own.
        UpdatesPresenter presenter = new UpdatesPresenter(observeStudentsUseCaseProvider.get(), selectionStateProvider.get(),
                updatesRepository, ActivityMapperFactory.newInstance(new DateParser()));
        PresenterInjector.injectDisposables(presenter, disposablesProvider.get());
        PresenterInjector.injectSchedulers(presenter, schedulerProvider.get());
        PresenterInjector.injectErrorHandler(presenter, errorHandlerProvider.get());
        return presenter;
    }
    // Lessons: the journal's repository and the presenters of the lessons list and the lesson editor.
    public final Provider<app.api.OrderService> journalRepositoryProvider() {
        // A DatabaseModule of its own rather than the constructor's; the DAO factories still read
        // the single database through databaseProvider.
        DatabaseModule databaseModule = new DatabaseModule();
        // Every call returns a new repository provider over the core API, journal and lesson
        // mappers, DaoC, DaoF and a DateParser factory, so the grid, the lessons list and the
        // lesson editor each hold a different one.
        return (Provider) app.repository.JournalRepositoryFactory.create(apiServiceProvider, app.mapper.JournalMapperFactory.create(DateParser::new),
                app.mapper.LessonMapperProvider.create(DateParser::new), DaoCFactory.create(databaseModule, databaseProvider),
                DaoFFactory.create(databaseModule, databaseProvider), DateParser::new);
    }

    /** The presenter of the lessons of the journal and period of the Data its screen was started with. */
    public final Provider<com.tornetra.client.feature.syviLin.presenter.SyviLinPresenter> syviLinPresenterProvider(
            com.tornetra.client.feature.syviLin.view.SyviLinActivity.Companion.Data data) {
        // The Data is fixed in a constant lambda, and the period data use case reads a journal
        // repository provider made for this call.
        return syvilin.factory.SyviLinPresenterFactory.create(() -> data,
                app.journal.usecase.JournalPeriodDataUseCaseFactory.create(journalRepositoryProvider()), DateParser::new,
                disposablesProvider, schedulerProvider, errorHandlerProvider, routerProvider,
                () -> new ObserveNotificationsUseCase(notificationRepositoryProvider.get()), resourceStringsProvider);
    }

    /** The presenter of the lesson editor, of the lesson its screen was opened with. */
    public final Provider<com.tornetra.client.feature.statementLesson.presenter.StatementLessonPresenter> statementLessonPresenterProvider(
            com.tornetra.client.feature.statementLesson.view.StatementLessonActivity.Companion.StatementLessonData data) {
        // One repository provider, made for this call, serves all five journal use cases of this
        // editor. The profile and file repositories are passed as providers and resolved by the
        // factory.
        Provider<app.api.OrderService> journalRepository = journalRepositoryProvider();
        return statement2.StatementLessonPresenterFactory.create(() -> data,
                app.journal.usecase.JournalTermDataUseCaseFactory.create(journalRepository),
                app.journal.usecase.LessonDetailUseCaseFactory.create(journalRepository),
                app.journal.usecase.SaveHometaskUseCaseFactory.create(journalRepository),
                app.journal.usecase.UpdateHometaskUseCaseFactory.create(journalRepository),
                app.journal.usecase.ClearJournalUseCaseFactory.create(journalRepository),
                profileRepositoryProvider, fileRepositoryProvider, DateParser::new, disposablesProvider, schedulerProvider,
                errorHandlerProvider, routerProvider, () -> new ObserveNotificationsUseCase(notificationRepositoryProvider.get()),
                resourceStringsProvider);
    }

    // Factories: the mappers and formatters that several screens take, through their given factories, and the
    // Firebase analytics that the screens' modules wrap (receivers, statement)
    public final Provider<com.google.firebase.analytics.FirebaseAnalytics> analyticsProvider;
    /**
     * These initializers run before the constructor body, so the providers built there can use
     * them even though they are declared here. userMapperProvider feeds the message, announcement
     * and group mappers, and fileMapperProvider feeds the message and announcement mappers.
     */
    public final Provider<UserMapper> userMapperProvider = UserMapperProvider.getInstance();
    public final Provider<FileMapper> fileMapperProvider = FileMapperFactory.getInstance();
    public final Provider<UserViewMapper> userViewMapperProvider = UserViewMapperProvider.getInstance();
    public final Provider<FileViewMapper> fileViewMapperProvider = FileViewMapperProvider.getInstance();
    /**
     * modelViewMapperProvider serves the message screen and each folder's list;
     * messageViewMapperProvider, made from the same two view mappers, serves the announcements
     * list and the announcement screen.
     */
    public final Provider<ModelViewMapper> modelViewMapperProvider = ModelViewMapperFactory.create(userViewMapperProvider, fileViewMapperProvider);
    public final Provider<MessageViewMapper> messageViewMapperProvider = MessageViewMapperProvider.create(userViewMapperProvider, fileViewMapperProvider);
    /**
     * Each use goes through a DateParser factory. The schedule, diary, marks, final grades and
     * extra menu item presenters take this formatter.
     */
    public final Provider<DateRangeFormatter> dateRangeFormatterProvider = DateRangeFormatterFactory.create(DateParser::new);
}
