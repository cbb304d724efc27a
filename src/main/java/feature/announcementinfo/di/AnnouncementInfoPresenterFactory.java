/*
 * Assembles an AnnouncementInfoPresenter for dependency injection. get() reads four providers to
 * build it through newPresenter, then passes the built instance to six static injector calls, each
 * taking one more provider's value. All ten providers are untyped, so get() casts each value, and
 * those casts, not the field names, decide what each provider must supply. Every get() call
 * queries every provider again, so whether two presenters share parts depends on what those
 * providers return.
 */
package feature.announcementinfo.di;

import com.tornetra.client.feature.announcementInfo.presenter.AnnouncementInfoPresenter;

import app.diary.mapper.MessageViewMapper;
import app.errorhandling.ErrorHandler;

import basepresenter.PresenterDependencyInjector;
import app.mvp.PresenterInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.schedulers.SchedulerProvider;

import usecase.GetAnnouncementInfoUseCase;

import app.navigation.Router;

import usecase.ObserveNotificationsUseCase;

import app.api.StringProvider;
import app.api.UserService;

public final class AnnouncementInfoPresenterFactory implements Factory {

    /**
     * By the casts in get(): announcementIdProvider gives a String, announcementInteractorProvider
     * a GetAnnouncementInfoUseCase, schedulersProvider a UserService, analyticsProvider a
     * MessageViewMapper, subscriptionsProvider a CompositeDisposable, eventBusProvider a
     * SchedulerProvider, networkStateProvider an ErrorHandler, messageProvider a Router,
     * routerProvider an ObserveNotificationsUseCase and resourceProvider a StringProvider.
     */
    public final Provider announcementIdProvider;
    public final Provider announcementInteractorProvider;
    public final Provider schedulersProvider;
    public final Provider analyticsProvider;
    public final Provider subscriptionsProvider;
    public final Provider eventBusProvider;
    public final Provider networkStateProvider;
    public final Provider messageProvider;
    public final Provider routerProvider;
    public final Provider resourceProvider;

    public AnnouncementInfoPresenterFactory(Provider announcementIdProvider, Provider announcementInteractorProvider, Provider schedulersProvider, Provider analyticsProvider, Provider subscriptionsProvider, Provider eventBusProvider, Provider networkStateProvider, Provider messageProvider, Provider routerProvider, Provider resourceProvider) {
        this.announcementIdProvider = announcementIdProvider;
        this.announcementInteractorProvider = announcementInteractorProvider;
        this.schedulersProvider = schedulersProvider;
        this.analyticsProvider = analyticsProvider;
        this.subscriptionsProvider = subscriptionsProvider;
        this.eventBusProvider = eventBusProvider;
        this.networkStateProvider = networkStateProvider;
        this.messageProvider = messageProvider;
        this.routerProvider = routerProvider;
        this.resourceProvider = resourceProvider;
    }

    /**
     * The argument order matches the constructor. Every parameter is an untyped Provider, so
     * swapping two still compiles and shows up only as a ClassCastException in get().
     */
    public static AnnouncementInfoPresenterFactory newInstance(Provider announcementIdProvider, Provider announcementInteractorProvider, Provider schedulersProvider, Provider analyticsProvider, Provider subscriptionsProvider, Provider eventBusProvider, Provider networkStateProvider, Provider messageProvider, Provider routerProvider, Provider resourceProvider) {
        return new AnnouncementInfoPresenterFactory(announcementIdProvider, announcementInteractorProvider, schedulersProvider, analyticsProvider, subscriptionsProvider, eventBusProvider, networkStateProvider, messageProvider, routerProvider, resourceProvider);
    }

    public static AnnouncementInfoPresenter newPresenter(String announcementId, GetAnnouncementInfoUseCase announcementInteractor, UserService schedulers, MessageViewMapper analytics) {
        return new AnnouncementInfoPresenter(announcementId, announcementInteractor, schedulers, analytics);
    }

    @Override
    public AnnouncementInfoPresenter get() {
        // Constructor dependencies are resolved first; a provider that yields the wrong type
        // throws ClassCastException here.
        AnnouncementInfoPresenter instance = newPresenter((String) announcementIdProvider.get(), (GetAnnouncementInfoUseCase) announcementInteractorProvider.get(), (UserService) schedulersProvider.get(), (MessageViewMapper) analyticsProvider.get());
        // The remaining six values are set on the already-built instance, so these calls must come
        // after newPresenter.
        PresenterInjector.injectDisposables(instance, (io.reactivex.disposables.CompositeDisposable) subscriptionsProvider.get());
        PresenterInjector.injectSchedulers(instance, (SchedulerProvider) eventBusProvider.get());
        PresenterInjector.injectErrorHandler(instance, (ErrorHandler) networkStateProvider.get());
        PresenterDependencyInjector.injectRouter(instance, (Router) messageProvider.get());
        PresenterDependencyInjector.injectTracker(instance, (ObserveNotificationsUseCase) routerProvider.get());
        PresenterDependencyInjector.injectStringProvider(instance, (StringProvider) resourceProvider.get());
        return instance;
    }
}
