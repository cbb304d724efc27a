/*
 * Drives the main screen and its navigation drawer. On first view attach it loads the user
 * profile, restores the saved theme, requests and then streams notification counts, and fetches a
 * remote-config message that is shown once per id. Rx work runs on the io scheduler and is
 * observed on the ui scheduler, and every subscription joins the base presenter's disposables
 * container. A loaded profile is kept in currentProfileEntity and checked against
 * allowedProfileTypes; a profile with no allowed role gets a dialog whose buttons log out, one
 * also opening the store page. Drawer choices are tracked in currentSelection and turned into
 * router actions, and a successful logout reapplies the saved theme and routes to login.
 */
package com.tornetra.client.feature.main.presenter;

import ab.LogoutUseCase;

import app.theme.ThemeSwitcher;
import app.theme.ThemeSwitcher.ThemeMode;

import com.tornetra.client.base.BaseNotificationPresenter;
import com.tornetra.domain.entity.ProfileEntity;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import com.tornetra.client.utils.dialogs.DialogContract;

import domain.profile.ProfileWithPeriodsUseCase;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import prefs.PrefManager;

import hb.RequestNotificationsCountUseCase;

import app.snackbar.MessageType;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.rxkotlin.DisposableKt;
import io.reactivex.rxkotlin.SubscribersKt;

import java.util.Iterator;
import java.util.List;

import moxy.InjectViewState;

import app.drawer.badge.DrawerBadgeGroup;
import app.drawer.badge.DrawerBadgeGroup.AnnouncementsBadgeGroup;
import app.drawer.badge.DrawerBadgeGroup.MessagesBadgeGroup;
import app.drawer.badge.DrawerBadgeGroup.ScheduleBadgeGroup;
import app.drawer.badge.DrawerBadgeGroup.StatementBadgeGroup;

import org.json.JSONObject;

import app.journal.model.NotificationCount;
import app.journal.model.NotificationType;

import app.main.view.MainView;

import ru.smolensk.teacher.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.navigation.Action;
import app.navigation.NavigateToLoginAction;
import app.navigation.OpenAnnouncementsAction;
import app.navigation.OpenLinkAction;
import app.navigation.OpenMenuAction;
import app.navigation.OpenMessagesAction;
import app.navigation.OpenScheduleAction;
import app.navigation.OpenStatementAction;

import app.api.DownloadService;

/**
 * Moxy builds this presenter's view state through MainPresenter$$ViewStateProvider.
 */
@InjectViewState
public final class MainPresenter extends BaseNotificationPresenter<MainView> {
    public static final Companion Companion = new Companion(null);
    public final LogoutUseCase logoutUseCase;
    public final ProfileWithPeriodsUseCase getProfileUseCase;
    public final DownloadService notificationRepository;
    public final RequestNotificationsCountUseCase requestNotificationsCountUseCase;
    public final ThemeSwitcher themeSwitcher;
    public final PrefManager prefManager;
    public final FirebaseRemoteConfig firebaseRemoteConfig;
    /**
     * checkProfileAccess admits a profile that holds at least one of these roles.
     */
    public final List<ProfileEntity.Role> allowedProfileTypes;
    /**
     * Null until the first profile load succeeds, and checkProfileAccess does nothing while it is
     * null.
     */
    public ProfileEntity currentProfileEntity;
    /**
     * Starts null. selectSection compares against it to skip re-selecting the same group, and
     * applyTheme reads it to decide whether to force a re-route.
     */
    public DrawerBadgeGroup currentSelection;

    @Override
    public void onNotificationTypeHandled(NotificationType type) {
        // Only enforces a non-null argument; this presenter takes no further action for a handled
        // notification type.
        Intrinsics.checkParameterIsNotNull(type, "type");
    }

    public final void applyTheme(ThemeMode theme) {
        Intrinsics.checkParameterIsNotNull(theme, "theme");
        // Stores the enum constant's name so loadSavedTheme can restore it with ThemeMode.valueOf,
        // which means the key string must match in both places.
        prefManager.putString("com.tornetra.client.utils.theme.CURRENT_THEME_KEY", theme.name());
        themeSwitcher.applyTheme(theme);
        // With Messages already selected, selectSection would return early, so passing true
        // re-issues OpenMessagesAction after the theme change.
        if (Intrinsics.areEqual(currentSelection, MessagesBadgeGroup.INSTANCE)) {
            selectSection((DrawerBadgeGroup) MessagesBadgeGroup.INSTANCE, true);
        }
    }

    public final void fetchRemoteConfig() {
        // Preference key holding the id of the last remote-config message that was processed.
        final String mainViewMessagePref =
                "com.tornetra.client.feature.main.presenter_lastRemoteConfigMessageIdShown";
        // The listener runs once the fetch-and-activate task completes; a failed task leaves the
        // view and the preference untouched.
        firebaseRemoteConfig.fetchAndActivate().addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                String string = firebaseRemoteConfig.getString("main_view_message");
                Intrinsics.checkExpressionValueIsNotNull(string, "firebaseRemoteConfig.get…ring(\"main_view_message\")");
                JSONObject messageJson = null;
                // Malformed JSON throws here and the exception is swallowed, leaving messageJson
                // null so nothing is shown or stored.
                try {
                    messageJson = new JSONObject(string);
                } catch (Exception e) {
                }
                if (messageJson != null) {
                    // The message is shown only once for each new id
                    int lastShownId = prefManager.getInt(mainViewMessagePref);
                    // optInt reads a missing id as 0, and optString reads a missing message as an
                    // empty string, which blocks showing.
                    int messageId = messageJson.optInt("id");
                    String message = messageJson.optString("message");
                    // Example: with 3 stored, id 4 and non-empty text show an INFO message and 4
                    // is stored. Fetching the same payload again fails 4 < 4 and is skipped.
                    if (lastShownId < messageId && !(message == null || message.length() == 0)) {
                        Intrinsics.checkExpressionValueIsNotNull(message, "message");
                        getViewState().showMessage(MessageType.INFO, message);
                    }
                    // The id is written whether or not the message was shown.
                    prefManager.putInt(mainViewMessagePref, messageId);
                }
            }
        });
    }

    public final void checkProfileAccess() {
        boolean isTeacher;
        // Called before the profile has loaded, this returns without effect. ProfileLoadedHandler
        // calls it after storing the profile.
        if (currentProfileEntity == null) {
            return;
        }

        ProfileEntity profileEntity = currentProfileEntity;
        if (profileEntity == null) {
            Intrinsics.throwUninitializedPropertyAccessException("currentProfileEntity");
        }
        // Scans the profile's roles in order and stops at the first one in allowedProfileTypes. If
        // none matches, the iterator runs out and it is left null. Example: roles [Librarian] stop
        // on the first pass, while an empty role list ends with null.
        Iterator iterator = profileEntity.getRoles()
                .iterator();
        ProfileEntity.Role it;
        do {
            if (iterator.hasNext()) {
                it = (ProfileEntity.Role) iterator.next();
            } else {
                it = null;
                break;
            }
        } while (!allowedProfileTypes.contains(it));

        // Despite the name, isTeacher is true for any allowed role, not only Teacher.
        if (it != null) {
            isTeacher = true;
        } else {
            isTeacher = false;
        }

        if (!isTeacher) {
            // A denied profile gets a dialog with two buttons. The first logs out, and the second
            // logs out and then opens the store page.
            getViewState().showDialog(new DialogContract.DialogModel(getResourceRepository().getString(R.string.error_teacher_only_title), getResourceRepository().getString(R.string.error_teacher_only_message), CollectionsKt.listOf(
                            new DialogContract.DialogButton(
                                    getResourceRepository().getString(R.string.ok), (Function0) new LogoutAction()), new DialogContract.DialogButton(
                                    getResourceRepository().getString(R.string.errot_teacher_only_to_gp_action), (Function0) new LogoutAndOpenStoreAction()))));
        }

    }

    public final ThemeMode loadSavedTheme()
    {
        ThemeMode throwable;

        // A stored name that matches no ThemeMode constant, or a missing name, makes valueOf
        // throw, and the theme falls back to ThemeMode.System.
        try {
            ThemeMode temp = ThemeMode.valueOf(
                    prefManager.getString("com.tornetra.client.utils.theme.CURRENT_THEME_KEY"));

            throwable = temp;
        } catch (Exception e) {
            throwable = ThemeMode.System;
        }

        return throwable;
    }

    public final void loadProfile() {
        // The profile is fetched on the io scheduler and delivered on the ui scheduler, so the
        // handlers can touch the view state directly.
        Single observable = getProfileUseCase.execute(new ProfileWithPeriodsUseCase.Params())
                .subscribeOn(this.getSchedulers().io())
                .observeOn(this.getSchedulers().ui());
        Intrinsics.checkExpressionValueIsNotNull(observable, "getProfileUseCase.execut…bserveOn(schedulers.ui())");
        // subscribeBy takes the error callback first and the success callback second. On success
        // the profile is stored and checkProfileAccess runs.
        Disposable disposable = SubscribersKt.subscribeBy(observable, (Function1) new ProfileErrorHandler(), (Function1) new ProfileLoadedHandler());
        // Registers the subscription in the base presenter's disposables container alongside the
        // other subscriptions.
        DisposableKt.addTo(disposable, this.getDisposables());
    }

    public final void openMenu() {
        // Uses route, unlike openStorePage and the logout success path, which use navigate.
        getRouter().route((Action) OpenMenuAction.INSTANCE);
    }

    public final void logout() {
        Completable observable = logoutUseCase.execute(new LogoutUseCase.Params())
                .subscribeOn(this.getSchedulers().io())
                .observeOn(this.getSchedulers().ui());
        Intrinsics.checkExpressionValueIsNotNull(observable, "logoutUseCase.execute(Lo…bserveOn(schedulers.ui())");
        // A failed logout is only reported to the error handler and issues no navigation. On
        // success the saved theme is reapplied and the router navigates to login.
        Disposable disposable = SubscribersKt.subscribeBy(observable, (Function1) new LogoutErrorHandler(), (Function0) new LogoutSuccessHandler());
        DisposableKt.addTo(disposable, this.getDisposables());
    }

    public final void openStorePage() {
        // LogoutAndOpenStoreAction calls this right after starting logout.
        getRouter().navigate((Action) new OpenLinkAction("https://play.google.com/store/apps/details?id=ru.tornetra.smolensk"));
    }

    /**
     * When z is true the section is routed again even if it is already selected.
     */
    public final void selectSection(DrawerBadgeGroup nextSelection, boolean z) {
        Intrinsics.checkParameterIsNotNull(nextSelection, "nextSelection");
        // The drawer closes before the early-return check, so tapping the current section still
        // closes it.
        getViewState().closeDrawer();
        if (Intrinsics.areEqual(currentSelection, nextSelection) && !z) {
            return;
        }
        // Groups other than these four still update the selection but trigger no route.
        if (nextSelection instanceof StatementBadgeGroup) {
            getRouter().route((Action) OpenStatementAction.INSTANCE);
        } else if (nextSelection instanceof AnnouncementsBadgeGroup) {
            getRouter().route((Action) OpenAnnouncementsAction.INSTANCE);
        } else if (nextSelection instanceof MessagesBadgeGroup) {
            getRouter().route((Action) OpenMessagesAction.INSTANCE);
        } else if (nextSelection instanceof ScheduleBadgeGroup) {
            getRouter().route((Action) OpenScheduleAction.INSTANCE);
        }
        // The view receives the old selection before the field is overwritten. Swapping these two
        // lines would pass the new group twice.
        getViewState().updateSelection(currentSelection, nextSelection);
        currentSelection = nextSelection;
    }

    @Override
    public void onFirstViewAttach() {
        // Order: load the profile, restore the theme, wire up notification counts, then fetch the
        // remote-config message.
        loadProfile();
        applyTheme(loadSavedTheme());
        Completable observable = requestNotificationsCountUseCase.execute(new RequestNotificationsCountUseCase.Params())
                .subscribeOn(this.getSchedulers().io())
                .observeOn(this.getSchedulers().ui());
        Intrinsics.checkExpressionValueIsNotNull(observable, "requestNotificationsCoun…bserveOn(schedulers.ui())");
        // Failures of the count request are ignored; counts reach the view through the counts
        // stream below.
        Disposable disposable = SubscribersKt.subscribeBy(observable, (Function1) NoOpErrorHandler.INSTANCE, () -> Unit.INSTANCE);
        DisposableKt.addTo(disposable, this.getDisposables());
        // Each emitted NotificationCount updates one badge through NotificationsCountHandler. An
        // error is reported and, under Rx rules, ends the stream.
        Observable observable2 = notificationRepository.observeNotificationsCount()
                .subscribeOn(this.getSchedulers().io())
                .observeOn(this.getSchedulers().ui());
        Intrinsics.checkExpressionValueIsNotNull(observable2, "notificationRepository.o…bserveOn(schedulers.ui())");
        // This subscribeBy overload takes the error, completion and next callbacks in that order.
        Disposable disposable2 = SubscribersKt.subscribeBy(observable2, (Function1) new NotificationsErrorHandler(), () -> Unit.INSTANCE, (Function1) new NotificationsCountHandler());
        DisposableKt.addTo(disposable2, this.getDisposables());
        fetchRemoteConfig();
    }

    public MainPresenter(LogoutUseCase logoutUseCase, ProfileWithPeriodsUseCase getProfileUseCase,
            DownloadService notificationRepository, RequestNotificationsCountUseCase requestNotificationsCountUseCase,
            ThemeSwitcher themeSwitcher, PrefManager prefManager,
            FirebaseRemoteConfig firebaseRemoteConfig) {
        super();
        Intrinsics.checkParameterIsNotNull(logoutUseCase, "logoutUseCase");
        Intrinsics.checkParameterIsNotNull(getProfileUseCase, "getProfileUseCase");
        Intrinsics.checkParameterIsNotNull(notificationRepository, "notificationRepository");
        Intrinsics.checkParameterIsNotNull(requestNotificationsCountUseCase,
                "requestNotificationsCountUseCase");
        Intrinsics.checkParameterIsNotNull(themeSwitcher, "themeSwitcher");
        Intrinsics.checkParameterIsNotNull(prefManager, "prefManager");
        Intrinsics.checkParameterIsNotNull(firebaseRemoteConfig, "firebaseRemoteConfig");

        this.logoutUseCase = logoutUseCase;
        this.getProfileUseCase = getProfileUseCase;
        this.notificationRepository = notificationRepository;
        this.requestNotificationsCountUseCase = requestNotificationsCountUseCase;
        this.themeSwitcher = themeSwitcher;
        this.prefManager = prefManager;
        this.firebaseRemoteConfig = firebaseRemoteConfig;
        // The scan uses List.contains, so the order of this list does not change the result.
        this.allowedProfileTypes = CollectionsKt.listOf(ProfileEntity.Role.Teacher, ProfileEntity.Role.Administrator, ProfileEntity.Role.Librarian, ProfileEntity.Role.Sysadmin);

    }

    /**
     * Adapts the per-item callback of the counts stream to Kotlin's Function1. invoke casts its
     * argument and returns Unit.
     */
    private final class NotificationsCountHandler extends Lambda implements Function1 {
        NotificationsCountHandler() {
            super(1);
        }

        public final void showNotificationCounters(NotificationCount receiver) {
            // Passes only the type and the count to the view, one badge update per emission.
            MainPresenter.this.getViewState().showNotificationCount(receiver.getType(), receiver.getCount());
        }

        @Override
        public Object invoke(Object p1) {
            showNotificationCounters((NotificationCount) p1);
            return Unit.INSTANCE;
        }
    }

    /**
     * Sends errors from the counts stream to the base presenter's error handler.
     */
    private final class NotificationsErrorHandler extends Lambda implements Function1 {
        NotificationsErrorHandler() {
            super(1);
        }

        public final void reportNotificationsError(Throwable receiver) {
            Intrinsics.checkParameterIsNotNull(receiver, "it");
            getErrorHandler().handle(receiver);
        }

        @Override
        public Object invoke(Object p1) {
            reportNotificationsError((Throwable) p1);
            return Unit.INSTANCE;
        }
    }

    /**
     * The second dialog button starts logout and then opens the store page without waiting for the
     * asynchronous logout to finish.
     */
    private final class LogoutAndOpenStoreAction extends Lambda implements Function0 {
        LogoutAndOpenStoreAction() {
            super(0);
        }

        public final void logoutAndOpenStore() {
            logout();
            openStorePage();
        }

        @Override
        public Object invoke() {
            logoutAndOpenStore();
            return Unit.INSTANCE;
        }
    }

    /**
     * The first dialog button.
     */
    private final class LogoutAction extends Lambda implements Function0 {
        LogoutAction() {
            super(0);
        }

        public final void logout() {
            // The qualified call is required, because an unqualified logout() here would resolve
            // to this inner method and call itself.
            MainPresenter.this.logout();
        }

        @Override
        public Object invoke() {
            logout();
            return Unit.INSTANCE;
        }
    }

    /**
     * Error callback for logout, forwarding the throwable to the base presenter's error handler.
     */
    private final class LogoutErrorHandler extends Lambda implements Function1 {
        LogoutErrorHandler() {
            super(1);
        }

        public final void reportLogoutError(Throwable receiver) {
            Intrinsics.checkParameterIsNotNull(receiver, "it");
            getErrorHandler().handle(receiver);
        }

        @Override
        public Object invoke(Object p1) {
            reportLogoutError((Throwable) p1);
            return Unit.INSTANCE;
        }
    }

    /**
     * Completion callback for logout.
     */
    private final class LogoutSuccessHandler extends Lambda implements Function0 {
        LogoutSuccessHandler() {
            super(0);
        }

        public final void onLogoutSuccess() {
            // Reapplies the persisted theme through the switcher without writing it back, then
            // leaves for the login screen.
            themeSwitcher.applyTheme(loadSavedTheme());
            getRouter().navigate((Action) NavigateToLoginAction.INSTANCE);
        }

        @Override
        public Object invoke() {
            onLogoutSuccess();
            return Unit.INSTANCE;
        }
    }

    /**
     * Success callback for loadProfile.
     */
    private final class ProfileLoadedHandler extends Lambda implements Function1 {
        ProfileLoadedHandler() {
            super(1);
        }

        public final void onProfileLoaded(ProfileEntity receiver) {
            Intrinsics.checkExpressionValueIsNotNull(receiver, "it");
            // Stored before checkProfileAccess runs, because that method returns early while the
            // field is null.
            currentProfileEntity = receiver;
            getViewState().showUserName(receiver.getFullName());
            getViewState().showDefaultAvatar(receiver.getGender());
            // The extra menu is optional. Without it, no showExtraItems call is made.
            if (receiver.getExtraItemsMenu() != null) {
                getViewState().showExtraItems(receiver.getExtraItemsMenu().extraSectionItems);
            }
            checkProfileAccess();
        }

        @Override
        public Object invoke(Object p1) {
            onProfileLoaded((ProfileEntity) p1);
            return Unit.INSTANCE;
        }
    }

    /**
     * Error callback for loadProfile. A failure leaves currentProfileEntity unchanged, so no
     * access check runs.
     */
    private final class ProfileErrorHandler extends Lambda implements Function1 {
        ProfileErrorHandler() {
            super(1);
        }

        public final void reportProfileError(Throwable receiver) {
            Intrinsics.checkParameterIsNotNull(receiver, "it");
            getErrorHandler().handle(receiver);
        }

        @Override
        public Object invoke(Object p1) {
            reportProfileError((Throwable) p1);
            return Unit.INSTANCE;
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
