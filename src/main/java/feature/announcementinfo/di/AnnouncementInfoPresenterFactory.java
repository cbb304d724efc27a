package feature.announcementinfo.di;

import com.tornetra.client.feature.announcementInfo.presenter.AnnouncementInfoPresenter;

import app.diary.mapper.MessageViewMapper;
import app.errorhandling.ErrorHandler;

import base.NavigationPresenterInjector;
import base.PresenterInjector;

import dagger.internal.Factory;

import ee.a_2;

import event.EventBus;

import interactor.AnnouncementInteractor;

import app.navigation.Router;

import routing.AppRouter;

import app.api.StringProvider;
import app.api.UserService;

/**
 * Dagger factory that builds the announcement presenter, then field-injects the base presenter and
 * navigation presenter members.
 */
public final class AnnouncementInfoPresenterFactory implements Factory {

    /**
     * The field names do not match what each provider supplies; get() shows the real types, e.g.
     * schedulersProvider yields a UserService.
     */
    public final a_2 announcementIdProvider;
    public final a_2 announcementInteractorProvider;
    public final a_2 schedulersProvider;
    public final a_2 analyticsProvider;
    public final a_2 subscriptionsProvider;
    public final a_2 eventBusProvider;
    public final a_2 networkStateProvider;
    public final a_2 messageProvider;
    public final a_2 routerProvider;
    public final a_2 resourceProvider;

    public AnnouncementInfoPresenterFactory(a_2 announcementIdProvider, a_2 announcementInteractorProvider, a_2 schedulersProvider, a_2 analyticsProvider, a_2 subscriptionsProvider, a_2 eventBusProvider, a_2 networkStateProvider, a_2 messageProvider, a_2 routerProvider, a_2 resourceProvider) {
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
     * Only stores the providers; each get() call builds a new presenter.
     */
    public static AnnouncementInfoPresenterFactory newInstance(a_2 announcementIdProvider, a_2 announcementInteractorProvider, a_2 schedulersProvider, a_2 analyticsProvider, a_2 subscriptionsProvider, a_2 eventBusProvider, a_2 networkStateProvider, a_2 messageProvider, a_2 routerProvider, a_2 resourceProvider) {
        return new AnnouncementInfoPresenterFactory(announcementIdProvider, announcementInteractorProvider, schedulersProvider, analyticsProvider, subscriptionsProvider, eventBusProvider, networkStateProvider, messageProvider, routerProvider, resourceProvider);
    }

    /**
     * Constructor-only creation: the injected members are still unset until get() fills them in.
     */
    public static AnnouncementInfoPresenter newPresenter(String announcementId, AnnouncementInteractor announcementInteractor, UserService schedulers, MessageViewMapper analytics) {
        return new AnnouncementInfoPresenter(announcementId, announcementInteractor, schedulers, analytics);
    }

    @Override
    public AnnouncementInfoPresenter get() {
        // The casts depend on the provider order used when the factory was created; swapping two
        // arguments fails only at runtime.
        AnnouncementInfoPresenter instance = newPresenter((String) announcementIdProvider.get(), (AnnouncementInteractor) announcementInteractorProvider.get(), (UserService) schedulersProvider.get(), (MessageViewMapper) analyticsProvider.get());
        PresenterInjector.injectDisposables(instance, (io.reactivex.disposables.b_2) subscriptionsProvider.get());
        PresenterInjector.injectEventBus(instance, (EventBus) eventBusProvider.get());
        PresenterInjector.injectErrorHandler(instance, (ErrorHandler) networkStateProvider.get());
        NavigationPresenterInjector.injectRouter(instance, (Router) messageProvider.get());
        NavigationPresenterInjector.injectAppRouter(instance, (AppRouter) routerProvider.get());
        NavigationPresenterInjector.injectStringProvider(instance, (StringProvider) resourceProvider.get());
        return instance;
    }
}
