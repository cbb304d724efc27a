package messageinfo;

import com.tornetra.client.feature.messageinfo.presenter.MessageInfoPresenter;

import de.c_2;

import ee.a_2;

import app.message.usecase.MessageByIdUseCase;

import io.reactivex.disposables.b_2;

import app.diary.mapper.ModelViewMapper;

import app.messages.MessageFolderType;

import app.navigation.Router;

import app.dates.DateParser;

import analytics.Analytics;

import tracking.Tracker;

import app.errorhandling.ErrorHandler;

import app.api.StringProvider;

import basepresenter.BasePresenterInjector;
import basepresenter.PresenterDependencyInjector;

/**
 * Builds a MessageInfoPresenter, first through the constructor and then through field injection.
 */
public final class MessageInfoPresenterFactory implements c_2 {

    public final a_2 disposablesProvider;
    public final a_2 dataProvider;
    public final a_2 resourcesProvider;
    public final a_2 analyticsProvider;
    public final a_2 useCaseProvider;
    public final a_2 gatewayProvider;
    public final a_2 mapperProvider;
    public final a_2 trackerProvider;
    public final a_2 messageIdProvider;
    public final a_2 routerProvider;
    public final a_2 schedulerProvider;

    /**
     * The provider order here is the order the generated graph passes them. Reordering these
     * parameters changes which provider feeds which dependency.
     */
    public MessageInfoPresenterFactory(a_2 messageIdProvider, a_2 useCaseProvider, a_2 dataProvider, a_2 gatewayProvider, a_2 mapperProvider, a_2 disposablesProvider, a_2 routerProvider, a_2 resourcesProvider, a_2 analyticsProvider, a_2 trackerProvider, a_2 schedulerProvider) {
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
        // The casts depend on each provider's actual output type, not on the field names. For
        // example, useCaseProvider is read as the message folder type.
        final MessageInfoPresenter instance = newMessageInfoPresenter(
                (String) messageIdProvider.get(),
                (MessageFolderType) useCaseProvider.get(),
                (MessageByIdUseCase) dataProvider.get(),
                (ModelViewMapper) gatewayProvider.get(),
                (DateParser) mapperProvider.get()
        );
        // Injection runs after construction, so the presenter's constructor must not use these
        // injected members.
        BasePresenterInjector.injectDisposable(instance, (b_2) disposablesProvider.get());
        BasePresenterInjector.injectAnalytics(instance, (Analytics) routerProvider.get());
        BasePresenterInjector.injectErrorHandler(instance, (ErrorHandler) resourcesProvider.get());
        // Each call fetches the provider value anew, and the cast type decides what is injected.
        PresenterDependencyInjector.injectRouter(instance, (Router) analyticsProvider.get());
        PresenterDependencyInjector.injectTracker(instance, (Tracker) trackerProvider.get());
        PresenterDependencyInjector.injectStringProvider(instance, (StringProvider) schedulerProvider.get());

        return instance;
    }

    /**
     * Static entry point that simply forwards all eleven providers in the same order.
     */
    public static MessageInfoPresenterFactory create(a_2 messageIdProvider, a_2 useCaseProvider, a_2 dataProvider, a_2 gatewayProvider, a_2 mapperProvider, a_2 disposablesProvider, a_2 routerProvider, a_2 resourcesProvider, a_2 analyticsProvider, a_2 trackerProvider, a_2 schedulerProvider) {
        return new MessageInfoPresenterFactory(messageIdProvider, useCaseProvider, dataProvider, gatewayProvider, mapperProvider, disposablesProvider, routerProvider, resourcesProvider, analyticsProvider, trackerProvider, schedulerProvider);
    }

    public static MessageInfoPresenter newMessageInfoPresenter(String messageId, MessageFolderType folder, MessageByIdUseCase getMessageByIdUseCase, ModelViewMapper viewMapper, DateParser dateParser) {
        return new MessageInfoPresenter(messageId, folder, getMessageByIdUseCase, viewMapper, dateParser);
    }

}
