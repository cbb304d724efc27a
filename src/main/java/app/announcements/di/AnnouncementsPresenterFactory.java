/*
 * Builds AnnouncementsPresenter instances for Dagger from eight Providers held in fields. get()
 * resolves the first five dependencies and hands them to newPresenter, which calls the
 * constructor. It then passes the CompositeDisposable, SchedulerProvider and ErrorHandler to the
 * new presenter through PresenterInjector. create() wires the Providers in. Nothing is cached, so
 * every get() asks each Provider again and returns a new presenter.
 */
package app.announcements.di;

import com.tornetra.client.feature.announcements.presenter.AnnouncementsPresenter;

import app.schedulers.SchedulerProvider;
import app.diary.mapper.MessageViewMapper;
import app.errorhandling.ErrorHandler;
import dagger.internal.Factory;
import javax.inject.Provider;
import io.reactivex.disposables.CompositeDisposable;
import app.navigation.Router;
import app.mvp.PresenterInjector;
import paging.PageDelegate;
import usecase.GetAnnouncementsUseCase;
import usecase.ObserveAnnouncementChangesUseCase;

public final class AnnouncementsPresenterFactory implements Factory<AnnouncementsPresenter> {

    /**
     * The field names do not match their types, so go by the declared Provider types.
     * servicesProvider yields the Router, interactorProvider the GetAnnouncementsUseCase and
     * routerProvider the PageDelegate. schedulersProvider yields the MessageViewMapper,
     * managerProvider the ObserveAnnouncementChangesUseCase, analyticsProvider the
     * SchedulerProvider and viewProvider the ErrorHandler.
     */
    public final Provider<Router> servicesProvider;
    public final Provider<GetAnnouncementsUseCase> interactorProvider;
    public final Provider<PageDelegate> routerProvider;
    public final Provider<MessageViewMapper> schedulersProvider;
    public final Provider<ObserveAnnouncementChangesUseCase> managerProvider;
    public final Provider<CompositeDisposable> disposablesProvider;
    public final Provider<SchedulerProvider> analyticsProvider;
    public final Provider<ErrorHandler> viewProvider;

    /**
     * Only stores the Providers, so no dependency is resolved until get(). Argument order matters:
     * provider to provider5 feed the constructor, and provider6 to provider8 feed the members
     * injected afterwards.
     */
    public AnnouncementsPresenterFactory(Provider<Router> provider,
                                         Provider<GetAnnouncementsUseCase> provider2,
                                         Provider<PageDelegate> provider3,
                                         Provider<MessageViewMapper> provider4,
                                         Provider<ObserveAnnouncementChangesUseCase> provider5,
                                         Provider<CompositeDisposable> provider6,
                                         Provider<SchedulerProvider> provider7,
                                         Provider<ErrorHandler> provider8) {
        this.servicesProvider = provider;
        this.interactorProvider = provider2;
        this.routerProvider = provider3;
        this.schedulersProvider = provider4;
        this.managerProvider = provider5;
        this.disposablesProvider = provider6;
        this.analyticsProvider = provider7;
        this.viewProvider = provider8;
    }

    @Override
    public AnnouncementsPresenter get() {
        // Constructor dependencies are resolved first because the presenter has to exist before
        // anything can be injected into it.
        AnnouncementsPresenter announcementsPresenter = newPresenter(this.servicesProvider.get(), this.interactorProvider.get(), this.routerProvider.get(), this.schedulersProvider.get(), this.managerProvider.get());
        // All three injections finish before the presenter is returned, so a caller of get() never
        // sees it without these members.
        PresenterInjector.injectDisposables(announcementsPresenter, this.disposablesProvider.get());
        PresenterInjector.injectSchedulers(announcementsPresenter, this.analyticsProvider.get());
        PresenterInjector.injectErrorHandler(announcementsPresenter, this.viewProvider.get());
        return announcementsPresenter;
    }

    public static AnnouncementsPresenterFactory create(Provider<Router> provider,
                                                       Provider<GetAnnouncementsUseCase> provider2,
                                                       Provider<PageDelegate> provider3,
                                                       Provider<MessageViewMapper> provider4,
                                                       Provider<ObserveAnnouncementChangesUseCase> provider5,
                                                       Provider<CompositeDisposable> provider6,
                                                       Provider<SchedulerProvider> provider7,
                                                       Provider<ErrorHandler> provider8) {
        return new AnnouncementsPresenterFactory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8);
    }

    /**
     * Runs only the constructor, so a presenter built here lacks the disposables, schedulers and
     * error handler that get() adds.
     */
    public static AnnouncementsPresenter newPresenter(Router router,
                                                      GetAnnouncementsUseCase getAnnouncementsUseCase,
                                                      PageDelegate pageRouter,
                                                      MessageViewMapper announcementMapper,
                                                      ObserveAnnouncementChangesUseCase observeAnnouncementChangesUseCase) {
        return new AnnouncementsPresenter(router, getAnnouncementsUseCase, pageRouter, announcementMapper, observeAnnouncementChangesUseCase);
    }
}
