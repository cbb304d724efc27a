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
import app.di2.ProvideIdComponentFactory;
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
import app.repository.ResourceStrings;
import com.tornetra.client.feature.messageinfo.presenter.MessageInfoPresenter;
import messageinfo.MessageInfoPresenterFactory;
import app.api.BookmarkService;
import app.api.UploadService;
import app.di2.FilesApiFactory;
import app.diary.mapper.AttachmentViewMapper;
import app.mapper.ModelMapperProvider;
import app.message.usecase.ReplyMessageUseCase;
import app.message.usecase.SendNewMessageUseCase;
import app.messages.DefaultMessagesFilter;
import app.messages.MessagesFilter;
import app.repository.FileRepositoryFactory;
import app.repository.UserCacheFactory;
import com.tornetra.client.feature.sendmessage.presenter.SendMessagePresenter;
import com.tornetra.client.feature.sendmessage.view.SendMessageActivity;
import com.tornetra.client.feature.sendmessage.view.SendMessageNavigator;
import download.DownloadManager;
import model.SendMessageType;
import app.diary.mapper.GroupViewMapper;
import app.diary.mapper.SubGroupViewMapper;
import app.groups.GroupSearch;
import app.groups.GroupSelectionState;
import app.groups.GroupUsers;
import app.mapper.SubGroupMapper;
import app.mapper.UserGroupMapper;
import app.repository.UserGroupRepository;
import com.tornetra.client.feature.receivers.presenter.ReceiversPresenter;
import usecase.GetReceiverGroupsUseCase;
import app.groups.IndexFinder;
import app.groups2.GroupedAdapter;
import com.tornetra.client.feature.receivers.view.ReceiversActivity;
import receivers.ReceiversActivityInjector;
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
import app.repository.ResourceStrings;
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
import app.mapper.WeekMapper;
import app.mvp.PresenterInjector;
import app.profile.AboutAppDialog;
import app.profile.AboutAppDialogInjector;
import app.repository.NotificationRepository;
import app.repository.PeriodsRepository;
import app.snackbar.SnackbarDelegate;
import app.storage.PrefManager2;
import ab.LogoutUseCase;
import domain.profile.ProfileWithPeriodsUseCase;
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
import app.adapter.PairTextAdapter;
import app.adapter.PeriodAdapter;
import app.common.TimeRangeFormatter;
import app.diary.adapter.DiaryItemsAdapter;
import app.diary.mapper.DateRangeFormatter;
import app.diary.mapper.DiaryItemMapperProvider;
import app.diary.mapper.MarksViewMapper;
import app.diary.module.DiaryPresenterProvider;
import app.diary2.DiaryExtraFactory;
import app.diary2.DiaryPresenterFactory;
import app.mapper.DiaryMapperFactory;
import app.mapper.LessonMarksMapper;
import app.repository.AdTargetingRepository;
import app.repository.DiaryRepository;
import app.repository.DiaryRepositoryFactory;
import app.tooltip.TooltipDelegate;
import app.ui.FindSelectedItem;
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
    public final Provider<DataStore<Preferences>> dataStoreProvider;
    public final Provider<UserSession> userSessionProvider;
    public final Provider<TornetraDatabase> databaseProvider;
    public final Provider<CrashlyticUserInfoLogger> crashlyticUserInfoLoggerProvider;
    public final Provider<DataCleaner> dataCleanerProvider;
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
    public final Provider<CompositeDisposable> disposablesProvider = CompositeDisposable::new;
    public final Provider<ErrorHandler> errorHandlerProvider;
    public final Provider<LibraryService> authRepositoryProvider;
    public final Provider<HistoryService> profileRepositoryProvider;
    public final Provider<SplashPresenter> splashPresenterProvider;
    public final Provider<RecordService> schoolsRepositoryProvider;
    public final Provider<SchoolsPresenter> schoolsPresenterProvider;
    public final Provider<AuthorizationPresenter> authorizationPresenterProvider;
    public final Provider<NotificationRepository> notificationRepositoryProvider;
    public final Provider<NewNotificationUseCase> newNotificationUseCaseProvider;
    public final Provider<ReaderService> messageRepositoryProvider;
    public final Provider<BookmarkService> userCacheProvider;
    public final Provider<UploadService> fileRepositoryProvider;
    public final Provider<MessagesFilter> messagesFilterProvider;
    public final Provider<app.data.UserGroupDao> userGroupDaoProvider;
    public final Provider<SyncService> sessionCleanerProvider;
    public final Provider<StringProvider> resourceStringsProvider;
    public final Provider<MainPresenter> mainPresenterProvider;
    public final Map<Class<?>, Provider<AndroidInjector.Factory<?>>> fragmentInjectors = new HashMap<>();
    public final Provider<UserService> announcementRepositoryProvider;
    public final Map<Class<?>, Provider<AndroidInjector.Factory<?>>> activityInjectors = new HashMap<>();
    // Shared (students): the students, periods and weeks, and the student, period and week chosen (one for all screens)
    public final Provider<SettingsStorage> selectionStateProvider;
    public final Provider<ObserveStudentsUseCase> observeStudentsUseCaseProvider;
    public final Provider<ObservePeriodsUseCase> observePeriodsUseCaseProvider;
    public final Provider<ObserveWeeksUseCase> observeWeeksUseCaseProvider;

    public AppComponent(TorneTraApp app) {
        AppModule appModule = new AppModule();
        NetworkModule networkModule = new NetworkModule();
        DatabaseModule databaseModule = new DatabaseModule();
        NavigationModule navigationModule = new NavigationModule();
        contextProvider = ContextFactory.create(new app.di2.AppComponent(), () -> app);
        gsonProvider = DoubleCheck.provider(ProvideIdComponentFactory.create(appModule));
        converterFactoryProvider = ProvideConverterFactoryFactory.create(appModule, gsonProvider);
        themeSwitcherProvider = ProvideThemeSwitcherFactory.create(appModule);
        remoteConfigProvider = FirebaseRemoteConfigFactory.create(appModule);
        Provider<com.google.firebase.analytics.FirebaseAnalytics> analyticsProvider = FirebaseAnalyticsFactory.create(appModule, contextProvider);
        eventLoggerProvider = () -> new FirebaseEventLogger(analyticsProvider.get());
        prefManagerProvider = DoubleCheck.provider((Provider<PrefManager>) () -> new PrefManager(contextProvider.get()));
        configProvider = DoubleCheck.provider((Provider<ConfigProvider>) () -> new ConfigProvider(prefManagerProvider.get()));
        dataStoreProvider = DoubleCheck.provider((Provider<DataStore<Preferences>>) () -> PreferenceDataStoreFactory.INSTANCE.create(
                null, CollectionsKt.emptyList(),
                CoroutineScopeKt.CoroutineScope(Dispatchers.getIO().plus(SupervisorKt.SupervisorJob(null))),
                () -> DataStoreFiles.getDataStoreFile(contextProvider.get(), "settings.preferences_pb")));
        userSessionProvider = DoubleCheck.provider(UserSessionFactory.create(networkModule, gsonProvider, dataStoreProvider));
        databaseProvider = DoubleCheck.provider(DatabaseFactory.create(databaseModule, contextProvider));
        crashlyticUserInfoLoggerProvider = CrashlyticUserInfoLogger::new;
        dataCleanerProvider = () -> new DataCleaner(contextProvider.get(), userSessionProvider.get(), databaseProvider.get());
        baseUrlInterceptorProvider = DoubleCheck.provider(BaseUrlInterceptorFactory.create(networkModule));
        apiBaseUrlInterceptorProvider = DoubleCheck.provider(ApiBaseUrlInterceptorFactory.create(networkModule));
        cookieStoreProvider = DoubleCheck.provider((Provider<CookieStore>) () -> networkModule.provideCookieStore(dataStoreProvider.get()));
        Provider<AuthParamsInterceptor> authParamsProvider = () -> networkModule.provideAuthParamsInterceptor(userSessionProvider.get(), configProvider.get());
        Provider<HttpLoggingInterceptor> loggingProvider = networkModule::provideLoggingInterceptor;
        httpClientProvider = DoubleCheck.provider(HttpClientFactory.create(networkModule, loggingProvider,
                HeadersInterceptorFactory.create(networkModule), authParamsProvider,
                VendorInterceptorFactory.create(userSessionProvider),
                UnauthorizedInterceptorFactory.create(dataCleanerProvider, crashlyticUserInfoLoggerProvider),
                cookieStoreProvider, baseUrlInterceptorProvider));
        apiServiceProvider = DoubleCheck.provider(CoreAppApiFactory.create(networkModule, httpClientProvider, converterFactoryProvider));
        authServiceProvider = DoubleCheck.provider(AuthAppApiFactory.create(networkModule, httpClientProvider, converterFactoryProvider));
        tokenManagerProvider = () -> new TokenManager(apiServiceProvider.get(), contextProvider.get());
        ciceroneProvider = DoubleCheck.provider(ProvideCiceroneFactory.create(navigationModule));
        routerProvider = ProvideRouterFactory.create(navigationModule, ciceroneProvider);
        navigatorHolderProvider = ProvideNavigatorHolderFactory.create(navigationModule, ciceroneProvider);
        schedulerProvider = SchedulerProvider::new;
        sessionCleanerProvider = (Provider) SessionCleanerFactory.create(dataCleanerProvider::get, tokenManagerProvider::get,
                crashlyticUserInfoLoggerProvider::get, cookieStoreProvider::get);
        resourceStringsProvider = (Provider) ResourceStringsFactory.create(contextProvider::get);
        errorHandlerProvider = ErrorHandlerFactory.create(ErrorMessageParserFactory.create(gsonProvider),
                resourceStringsProvider::get, sessionCleanerProvider::get, routerProvider, eventLoggerProvider);
        authRepositoryProvider = (Provider) AuthRepositoryFactory2.create(authServiceProvider, userSessionProvider,
                tokenManagerProvider, crashlyticUserInfoLoggerProvider, dataCleanerProvider, configProvider);
        profileRepositoryProvider = (Provider) PresenterFactory.create(apiServiceProvider, userSessionProvider,
                app.mapper.StudentMapper::new, app.mapper.ProfileUserInfoMapper::new,
                () -> databaseModule.provideDao17(databaseProvider.get()), () -> databaseModule.provideDao15(databaseProvider.get()),
                app.mapper.ProfileMapper::new, crashlyticUserInfoLoggerProvider);
        splashPresenterProvider = SplashPresenterProvider.create(routerProvider,
                () -> new CheckUserAuthorizedUseCase(authRepositoryProvider.get()), profileRepositoryProvider,
                configProvider, remoteConfigProvider, userSessionProvider, baseUrlInterceptorProvider,
                apiBaseUrlInterceptorProvider, disposablesProvider, schedulerProvider, errorHandlerProvider);
        schoolsRepositoryProvider = (Provider) ProviderFactory.create(
                GlobalAppApiFactory.create(networkModule, httpClientProvider, converterFactoryProvider), app.mapper.SchoolMapper::new);
        Provider<UpdatePersistAuthUseCase> updatePersistAuthProvider = () -> new UpdatePersistAuthUseCase(authRepositoryProvider.get());
        schoolsPresenterProvider = SchoolsPresenterFactory.create(routerProvider,
                () -> new SearchSchoolsUseCase(schoolsRepositoryProvider.get()), updatePersistAuthProvider,
                app.diary.mapper.SubjectMapper::new, disposablesProvider, schedulerProvider, errorHandlerProvider);
        authorizationPresenterProvider = AuthorizationPresenterFactory.create(routerProvider,
                () -> new AuthorizeUserUseCase(authRepositoryProvider.get()), () -> new GetAuthEntityUseCase(authRepositoryProvider.get()),
                configProvider, remoteConfigProvider, updatePersistAuthProvider, baseUrlInterceptorProvider,
                apiBaseUrlInterceptorProvider, disposablesProvider, schedulerProvider, errorHandlerProvider);
        // One repository, so that the counters and the notifications a push brings reach the open screens.
        notificationRepositoryProvider = DoubleCheck.provider(NotificationRepositoryFactory.create(() -> new PrefManager2(dataStoreProvider.get())));
        newNotificationUseCaseProvider = () -> new NewNotificationUseCase(notificationRepositoryProvider.get(), contextProvider.get());
        // One repository, so that a message sent reaches the open messages list.
        messageRepositoryProvider = (Provider) DoubleCheck.provider(MessageRepositoryFactory.create(apiServiceProvider,
                MessageMapperFactory.create(UserMapper::new, FileMapper::new),
                () -> databaseModule.provideDao13(databaseProvider.get()), notificationRepositoryProvider));
        // The receivers chosen are kept until the message is sent; the filter is the messages list's.
        userCacheProvider = (Provider) DoubleCheck.provider(UserCacheFactory.create());
        fileRepositoryProvider = (Provider) FileRepositoryFactory.create(() -> new DownloadManager(contextProvider.get()),
                FilesApiFactory.create(networkModule, httpClientProvider, converterFactoryProvider), ModelMapperProvider.getInstance());
        messagesFilterProvider = DoubleCheck.provider((Provider<MessagesFilter>) DefaultMessagesFilter::new);
        userGroupDaoProvider = () -> databaseModule.provideDao20(databaseProvider.get());
        announcementRepositoryProvider = (Provider) ProfileRepositoryProvider.create(apiServiceProvider,
                AnnouncementMapperProvider.create(UserMapper::new, FileMapper::new),
                () -> databaseModule.provideDao2(databaseProvider.get()), userSessionProvider, notificationRepositoryProvider);

        Provider<PeriodsRepository> periodsRepositoryProvider = () -> new PeriodsRepository(apiServiceProvider.get(),
                databaseModule.provideDao14(databaseProvider.get()), new PeriodMapper(new WeekMapper(new DateParser()), new DateParser()));
        mainPresenterProvider = () -> {
            MainPresenter presenter = new MainPresenter(new LogoutUseCase(sessionCleanerProvider.get()),
                    new ProfileWithPeriodsUseCase(profileRepositoryProvider.get(), periodsRepositoryProvider.get()),
                    notificationRepositoryProvider.get(),
                    new RequestNotificationsCountUseCase(apiServiceProvider.get(), notificationRepositoryProvider.get()),
                    themeSwitcherProvider.get(), prefManagerProvider.get(), remoteConfigProvider.get());
            PresenterInjector.injectDisposables(presenter, disposablesProvider.get());
            PresenterInjector.injectSchedulers(presenter, schedulerProvider.get());
            PresenterInjector.injectErrorHandler(presenter, errorHandlerProvider.get());
            presenter.router = routerProvider.get();
            presenter.resourceRepository = resourceStringsProvider.get();
            presenter.observeNotificationsUseCase = new ObserveNotificationsUseCase(notificationRepositoryProvider.get());
            return presenter;
        };

        activityInjectors.put(MainActivity.class, () -> (AndroidInjector.Factory<MainActivity>) activity -> instance -> {
            injectBaseActivity(instance);
            MainActivityInjector.injectRouter(instance, new MainNavigator(instance));
            MainActivityInjector.injectCicerone(instance, mainPresenterProvider);
            MainActivityInjector.injectNavigatorHolder(instance, new SnackbarDelegate(instance.getWindow().getDecorView()));
        });
        fragmentInjectors.put(AboutAppDialog.class, () -> (AndroidInjector.Factory<AboutAppDialog>) fragment -> instance -> {
            AboutAppDialogInjector.injectEventLogger(instance, eventLoggerProvider.get());
            AboutAppDialogInjector.injectProfileRepository(instance, profileRepositoryProvider.get());
            AboutAppDialogInjector.injectSchedulers(instance, schedulerProvider.get());
        });
        activityInjectors.put(SplashActivity.class, () -> (AndroidInjector.Factory<SplashActivity>) activity -> instance -> {
            injectBaseActivity(instance);
            instance.navigator = new SplashNavigator(instance);
            instance.presenterProvider = splashPresenterProvider;
        });
        // The log-in screen goes on to the main screen as the splash screen does.
        activityInjectors.put(AuthorizationActivity.class, () -> (AndroidInjector.Factory<AuthorizationActivity>) activity -> instance -> {
            injectBaseActivity(instance);
            instance.navigator = new SplashNavigator(instance);
            instance.presenterProvider = authorizationPresenterProvider;
        });
        activityInjectors.put(SchoolsActivity.class, () -> (AndroidInjector.Factory<SchoolsActivity>) activity -> instance -> {
            injectBaseActivity(instance);
            instance.navigator = new SchoolsNavigator(instance);
            instance.presenterProvider = schoolsPresenterProvider;
        });
        activityInjectors.put(IconConfigurationActivity.class, () -> (AndroidInjector.Factory<IconConfigurationActivity>) activity -> instance -> {
            injectBaseActivity(instance);
            // The screen only goes back: its navigator opens nothing.
            instance.navigator = backOnlyNavigator(instance);
        });
        // The message of the screen comes with its intent (from a push, say) as its id and folder.
        activityInjectors.put(MessageInfoActivity.class, () -> (AndroidInjector.Factory<MessageInfoActivity>) activity -> instance -> {
            injectBaseActivity(instance);
            instance.navigator = new MessageInfoNavigator(instance);
            android.content.Intent intent = instance.getIntent();
            instance.presenterProvider = messageInfoPresenterProvider(intent.getStringExtra("BUNDLE_MESSAGE_ID"),
                    (MessageFolderType) intent.getSerializableExtra("BUNDLE_MESSAGE_FOLDER_TYPE"));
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
            String replyTo = intent.getStringExtra(SendMessageActivity.BUNDLE_REPLY_MESSAGE_ID);
            SendMessageType type = replyTo == null ? SendMessageType.NewMessage.INSTANCE
                    : new SendMessageType.Reply(replyTo, intent.getStringExtra(SendMessageActivity.BUNDLE_REPLY_SENDER),
                    intent.getStringExtra(SendMessageActivity.BUNDLE_REPLY_SUBJECT),
                    intent.getStringExtra(SendMessageActivity.BUNDLE_REPLY_DATE), intent.getStringExtra(SendMessageActivity.BUNDLE_REPLY_TEXT));
            instance.presenterProvider = () -> sendMessagePresenter(type);
        });
        activityInjectors.put(ReceiversActivity.class, () -> (AndroidInjector.Factory<ReceiversActivity>) activity -> instance -> {
            injectBaseActivity(instance);
            // The screen only goes back, with the receivers chosen: its navigator opens nothing.
            ReceiversActivityInjector.injectNavigator(instance, backOnlyNavigator(instance));
            ReceiversActivityInjector.injectSession(instance, this::receiversPresenter);
            ReceiversActivityInjector.injectMessenger(instance, new GroupedAdapter(new IndexFinder(), instance));
            ReceiversActivityInjector.injectRepository(instance, schedulerProvider.get());
            ReceiversActivityInjector.injectLogger(instance, new app.snackbar.SnackbarDelegate(instance.getWindow().getDecorView()));
        });
        // The push service takes its fields from the same map (AndroidInjection.inject(Service)).
        activityInjectors.put(FirebaseMsgService.class, () -> (AndroidInjector.Factory<FirebaseMsgService>) service -> instance -> {
            MessagingInjector.setDispatcher(instance, newNotificationUseCaseProvider.get());
            MessagingInjector.setRouter(instance, tokenManagerProvider.get());
            MessagingInjector.setStorage(instance, schedulerProvider.get());
        });
        // Shared (students)
        selectionStateProvider = (Provider) DoubleCheck.provider(SelectionStateProvider.create());
        Provider<NotesService> studentsRepositoryProvider = (Provider) LessonRepositoryFactory.create(
                () -> databaseModule.provideDao17(databaseProvider.get()), app.mapper.StudentMapper::new);
        observeStudentsUseCaseProvider = () -> new ObserveStudentsUseCase(studentsRepositoryProvider.get());
        observePeriodsUseCaseProvider = () -> new ObservePeriodsUseCase(periodsRepositoryProvider.get());
        observeWeeksUseCaseProvider = () -> new ObserveWeeksUseCase(observePeriodsUseCaseProvider.get());

        // Diary (students): the student and week chosen, and the week pages of the kept student's days
        Provider<DiaryPresenter> diaryPresenterProvider = () -> {
            DiaryPresenter presenter = new DiaryPresenter(observeStudentsUseCaseProvider.get(), observeWeeksUseCaseProvider.get(),
                    new DateRangeFormatter(new DateParser()), selectionStateProvider.get(), new FindSelectedItem(), profileRepositoryProvider.get());
            injectPresenter(presenter);
            return presenter;
        };
        Provider<DiaryPagePresenter> diaryPagePresenterProvider = () -> {
            DiaryPagePresenter presenter = new DiaryPagePresenter(
                    (DiaryRepository) DiaryRepositoryFactory.create(apiServiceProvider, () -> databaseModule.provideDao4(databaseProvider.get()),
                            DiaryMapperFactory.create(DateParser::new, LessonMarksMapper::new, FileMapper::new)).get(),
                    DiaryItemMapperProvider.create(TimeRangeFormatter::new, DateParser::new, FileViewMapper::new, () -> new MarksViewMapper(new DateParser()),
                            () -> new AdTargetingRepository(apiServiceProvider.get(), databaseModule.provideDao1(databaseProvider.get()),
                                    databaseModule.provideDao18(databaseProvider.get()))).get(),
                    selectionStateProvider.get());
            injectPresenter(presenter);
            return presenter;
        };
        fragmentInjectors.put(DiaryFragment.class, () -> (AndroidInjector.Factory<DiaryFragment>) fragment -> instance -> {
            instance.analytics = eventLoggerProvider.get();
            DiaryFragmentInjector.injectRouter(instance, DiaryPresenterProvider.providePresenter(instance));
            DiaryFragmentInjector.injectInteractor(instance, new PeriodAdapter());
            DiaryFragmentInjector.injectMessenger(instance, new PairTextAdapter());
            DiaryFragmentInjector.injectSession(instance, diaryPresenterProvider);
            DiaryFragmentInjector.injectRepository(instance, new SnackbarDelegate(instance.requireActivity().getWindow().getDecorView()));
            DiaryFragmentInjector.injectLogger(instance, DispatchingAndroidInjector_Factory.newInstance(fragmentInjectors, Collections.emptyMap()));
        });
        fragmentInjectors.put(DiaryPageFragment.class, () -> (AndroidInjector.Factory<DiaryPageFragment>) fragment -> instance -> {
            instance.analytics = eventLoggerProvider.get();
            DiaryPageInjector.injectRouter(instance, new DiaryItemsAdapter(DiaryPresenterFactory.providePresenter(instance), instance,
                    DiaryExtraFactory.provideExtra(instance), new TooltipDelegate(instance.requireContext()), new TooltipGravityDelegate()));
            DiaryPageInjector.injectNavigator(instance, new MainNavigator(instance.requireActivity()));
            DiaryPageInjector.injectMessages(instance, diaryPagePresenterProvider);
            DiaryPageInjector.injectSettings(instance, new SnackbarDelegate(instance.requireActivity().getWindow().getDecorView()));
            DiaryPageInjector.injectResources(instance, resourceStringsProvider.get());
        });

        // Marks: the student and period chosen, and the period pages of the kept student's marks
        Provider<MarksPresenter> marksPresenterProvider = MarksPresenterFactory.create(observeStudentsUseCaseProvider, observePeriodsUseCaseProvider,
                () -> new DateRangeFormatter(new DateParser()), selectionStateProvider, FindSelectedItem::new, disposablesProvider, errorHandlerProvider, schedulerProvider);
        Provider<MarksPagePresenter> marksPagePresenterProvider = MarksPagePresenterFactory.create(
                () -> new GetMarksUseCase(DataSourceFactory.create(apiServiceProvider, DaoIFactory.create(databaseModule, databaseProvider), LessonMarksMapper::new).get(),
                        selectionStateProvider.get()),
                () -> new MarksViewMapper(new DateParser()), disposablesProvider, schedulerProvider, errorHandlerProvider);
        fragmentInjectors.put(MarksFragment.class, () -> (AndroidInjector.Factory<MarksFragment>) fragment -> instance -> {
            instance.analytics = eventLoggerProvider.get();
            MarksFragmentInjector.injectFactory(instance, providePresenter(instance));
            MarksFragmentInjector.injectNavigator(instance, new PeriodAdapter());
            MarksFragmentInjector.injectRouter(instance, new PairTextAdapter());
            MarksFragmentInjector.injectProvider(instance, marksPresenterProvider);
            MarksFragmentInjector.injectAnalytics(instance, new SnackbarDelegate(instance.requireActivity().getWindow().getDecorView()));
            MarksFragmentInjector.injectSchedulers(instance, DispatchingAndroidInjector_Factory.newInstance(fragmentInjectors, Collections.emptyMap()));
        });
        fragmentInjectors.put(MarksPageFragment.class, () -> (AndroidInjector.Factory<MarksPageFragment>) fragment -> instance -> {
            instance.analytics = eventLoggerProvider.get();
            MarksPageInjector.injectRouter(instance, new MarksPageAdapter(new TooltipDelegate(instance.requireContext()), new TooltipGravityDelegate()));
            MarksPageInjector.injectProvider(instance, marksPagePresenterProvider);
            MarksPageInjector.injectAdapter(instance, new SnackbarDelegate(instance.requireActivity().getWindow().getDecorView()));
        });
    }

    public static Factory factory() {
        return new Factory();
    }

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

    /** The presenter of one message, of the id and folder its screen was opened with. */
    public final Provider<MessageInfoPresenter> messageInfoPresenterProvider(String messageId, MessageFolderType folder) {
        return MessageInfoPresenterFactory.create(() -> messageId, () -> folder,
                MessageByIdUseCaseFactory.create(messageRepositoryProvider),
                () -> new ModelViewMapper(new UserViewMapper(), new FileViewMapper()), DateParser::new,
                disposablesProvider, schedulerProvider, errorHandlerProvider, routerProvider,
                () -> new ObserveNotificationsUseCase(notificationRepositoryProvider.get()),
                () -> new ResourceStrings(contextProvider.get()));
    }

    /** The presenter of one announcement, of the id its screen was opened with. */
    public final Provider<AnnouncementInfoPresenter> announcementInfoPresenterProvider(String announcementId) {
        return AnnouncementInfoPresenterFactory.newInstance(() -> announcementId,
                () -> new GetAnnouncementInfoUseCase(announcementRepositoryProvider.get()), announcementRepositoryProvider,
                () -> new MessageViewMapper(new UserViewMapper(), new FileViewMapper()),
                disposablesProvider, schedulerProvider, errorHandlerProvider, routerProvider,
                () -> new ObserveNotificationsUseCase(notificationRepositoryProvider.get()),
                () -> new ResourceStrings(contextProvider.get()));
    }

    /** The presenter of the send screen, for a new message or a reply. */
    public final SendMessagePresenter sendMessagePresenter(SendMessageType type) {
        SendMessagePresenter presenter = new SendMessagePresenter(userCacheProvider.get(), profileRepositoryProvider.get(),
                fileRepositoryProvider.get(), new SendNewMessageUseCase(messageRepositoryProvider.get()),
                new ReplyMessageUseCase(messageRepositoryProvider.get()), type,
                new AttachmentViewMapper(new UserViewMapper()), messagesFilterProvider.get());
        app.mvp.PresenterInjector.injectDisposables(presenter, disposablesProvider.get());
        app.mvp.PresenterInjector.injectSchedulers(presenter, schedulerProvider.get());
        app.mvp.PresenterInjector.injectErrorHandler(presenter, errorHandlerProvider.get());
        basepresenter.PresenterDependencyInjector.injectRouter(presenter, routerProvider.get());
        basepresenter.PresenterDependencyInjector.injectTracker(presenter, new ObserveNotificationsUseCase(notificationRepositoryProvider.get()));
        basepresenter.PresenterDependencyInjector.injectStringProvider(presenter, new ResourceStrings(contextProvider.get()));
        return presenter;
    }

    /** The presenter of the receivers screen: the groups from the server, the choice kept in UserCache. */
    public final ReceiversPresenter receiversPresenter() {
        UserGroupRepository userGroupRepository = new UserGroupRepository(apiServiceProvider.get(),
                userGroupDaoProvider.get(), new UserGroupMapper(new UserMapper(), new SubGroupMapper(new UserMapper())));
        ReceiversPresenter presenter = new ReceiversPresenter(new GetReceiverGroupsUseCase(userGroupRepository),
                new GroupViewMapper(new UserViewMapper(), new SubGroupViewMapper(new UserViewMapper())), userCacheProvider.get(),
                new GroupUsers(), new UserViewMapper(), new GroupSelectionState(), new GroupSearch());
        app.mvp.PresenterInjector.injectDisposables(presenter, disposablesProvider.get());
        app.mvp.PresenterInjector.injectSchedulers(presenter, schedulerProvider.get());
        app.mvp.PresenterInjector.injectErrorHandler(presenter, errorHandlerProvider.get());
        basepresenter.PresenterDependencyInjector.injectRouter(presenter, routerProvider.get());
        basepresenter.PresenterDependencyInjector.injectTracker(presenter, new ObserveNotificationsUseCase(notificationRepositoryProvider.get()));
        basepresenter.PresenterDependencyInjector.injectStringProvider(presenter, new ResourceStrings(contextProvider.get()));
        return presenter;
    }

    /** The fields that the presenters of the students' screens take from BasePresenter. */
    public final void injectPresenter(com.tornetra.client.base.BasePresenter presenter) {
        PresenterInjector.injectDisposables(presenter, disposablesProvider.get());
        PresenterInjector.injectSchedulers(presenter, schedulerProvider.get());
        PresenterInjector.injectErrorHandler(presenter, errorHandlerProvider.get());
    }

    /** The fields that every activity takes from BaseActivity. */
    public final void injectBaseActivity(BaseActivity instance) {
        instance.supportFragmentInjector = DispatchingAndroidInjector_Factory.newInstance(fragmentInjectors, Collections.emptyMap());
        instance.navigatorHolder = navigatorHolderProvider.get();
        instance.eventLogger = eventLoggerProvider.get();
        instance.disposables = disposablesProvider.get();
    }

    public static final class Factory implements AndroidInjector.Factory<TorneTraApp> {
        @Override
        public AppComponent create(TorneTraApp app) {
            return new AppComponent(app);
        }
    }
}
