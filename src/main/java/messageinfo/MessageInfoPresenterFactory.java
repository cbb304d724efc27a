/*
 * Dagger factory that builds a MessageInfoPresenter. get() pulls one value from each of eleven
 * providers, passes the first five to the constructor, then hands the other six to the static
 * PresenterInjector and PresenterDependencyInjector setters. Providers are matched by position, as
 * the casts in get() show. Each get() call creates a new presenter.
 */
package messageinfo;

import com.tornetra.client.feature.messageinfo.presenter.MessageInfoPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.message.usecase.MessageByIdUseCase;

import io.reactivex.disposables.CompositeDisposable;

import app.diary.mapper.ModelViewMapper;

import app.messages.MessageFolderType;

import app.navigation.Router;

import app.dates.DateParser;

import app.schedulers.SchedulerProvider;

import usecase.ObserveNotificationsUseCase;

import app.errorhandling.ErrorHandler;

import app.api.StringProvider;

import app.mvp.PresenterInjector;
import basepresenter.PresenterDependencyInjector;

public final class MessageInfoPresenterFactory implements Factory {

    public final Provider disposablesProvider;
    public final Provider dataProvider;
    public final Provider resourcesProvider;
    public final Provider analyticsProvider;
    public final Provider useCaseProvider;
    public final Provider gatewayProvider;
    public final Provider mapperProvider;
    public final Provider trackerProvider;
    public final Provider messageIdProvider;
    public final Provider routerProvider;
    public final Provider schedulerProvider;

    public MessageInfoPresenterFactory(Provider messageIdProvider, Provider useCaseProvider, Provider dataProvider, Provider gatewayProvider, Provider mapperProvider, Provider disposablesProvider, Provider routerProvider, Provider resourcesProvider, Provider analyticsProvider, Provider trackerProvider, Provider schedulerProvider) {
        this.messageIdProvider = messageIdProvider;
        this.useCaseProvider = useCaseProvider;
        this.dataProvider = dataProvider;
        this.gatewayProvider = gatewayProvider;
        this.mapperProvider = mapperProvider;
        this.disposablesProvider = disposablesProvider;
        this.routerProvider = routerProvider;
        this.resourcesProvider = resourcesProvider;
        this.analyticsProvider = analyticsProvider;
        this.trackerProvider = trackerProvider;
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public MessageInfoPresenter get() {
        // Constructor inputs in order: messageIdProvider gives the message id String,
        // useCaseProvider the MessageFolderType, dataProvider the MessageByIdUseCase,
        // gatewayProvider the ModelViewMapper and mapperProvider the DateParser. A provider that
        // yields another type throws ClassCastException here.
        final MessageInfoPresenter instance = newMessageInfoPresenter(
                (String) messageIdProvider.get(),
                (MessageFolderType) useCaseProvider.get(),
                (MessageByIdUseCase) dataProvider.get(),
                (ModelViewMapper) gatewayProvider.get(),
                (DateParser) mapperProvider.get()
        );
        // These members are set only after the constructor returns, so the presenter's constructor
        // cannot use them. disposablesProvider gives the CompositeDisposable, routerProvider the
        // SchedulerProvider and resourcesProvider the ErrorHandler.
        PresenterInjector.injectDisposables(instance, (CompositeDisposable) disposablesProvider.get());
        PresenterInjector.injectSchedulers(instance, (SchedulerProvider) routerProvider.get());
        PresenterInjector.injectErrorHandler(instance, (ErrorHandler) resourcesProvider.get());
        // analyticsProvider supplies the Router, trackerProvider the ObserveNotificationsUseCase
        // and schedulerProvider the StringProvider.
        PresenterDependencyInjector.injectRouter(instance, (Router) analyticsProvider.get());
        PresenterDependencyInjector.injectTracker(instance, (ObserveNotificationsUseCase) trackerProvider.get());
        PresenterDependencyInjector.injectStringProvider(instance, (StringProvider) schedulerProvider.get());

        return instance;
    }

    /**
     * Takes the providers in the constructor's order, so the nth argument feeds the nth dependency
     * read in get(): the first gives the message id and the eleventh the StringProvider.
     */
    public static MessageInfoPresenterFactory create(Provider messageIdProvider, Provider useCaseProvider, Provider dataProvider, Provider gatewayProvider, Provider mapperProvider, Provider disposablesProvider, Provider routerProvider, Provider resourcesProvider, Provider analyticsProvider, Provider trackerProvider, Provider schedulerProvider) {
        return new MessageInfoPresenterFactory(messageIdProvider, useCaseProvider, dataProvider, gatewayProvider, mapperProvider, disposablesProvider, routerProvider, resourcesProvider, analyticsProvider, trackerProvider, schedulerProvider);
    }

    /**
     * Builds the presenter without the injected members; callers that go through get() receive
     * them set.
     */
    public static MessageInfoPresenter newMessageInfoPresenter(String messageId, MessageFolderType folder, MessageByIdUseCase getMessageByIdUseCase, ModelViewMapper viewMapper, DateParser dateParser) {
        return new MessageInfoPresenter(messageId, folder, getMessageByIdUseCase, viewMapper, dateParser);
    }

}
