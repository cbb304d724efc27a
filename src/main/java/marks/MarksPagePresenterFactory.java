/*
 * Dagger Factory that builds a fresh MarksPagePresenter on every get() call. It passes two
 * constructor dependencies to createPresenter, then uses PresenterInjector to set the disposables,
 * schedulers and error handler on the new instance. Field names do not match what the providers
 * supply: modelProvider yields the marks use case and interactorProvider yields the view mapper,
 * and each value is cast on retrieval.
 */
package marks;

import com.tornetra.client.feature.marksPage.presenter.MarksPagePresenter;

import app.diary.mapper.MarksViewMapper;
import app.errorhandling.ErrorHandler;
import dagger.internal.Factory;
import javax.inject.Provider;
import marks.GetMarksUseCase;
import io.reactivex.disposables.CompositeDisposable;
import app.schedulers.SchedulerProvider;
import app.mvp.PresenterInjector;

public final class MarksPagePresenterFactory implements Factory<MarksPagePresenter> {
    /**
     * Raw Provider fields, so a provider that returns the wrong type only fails at the cast inside
     * get(), with a ClassCastException.
     */
    public final Provider modelProvider;
    public final Provider interactorProvider;
    public final Provider disposablesProvider;
    public final Provider routerProvider;
    public final Provider settingsProvider;

    public MarksPagePresenterFactory(Provider modelProvider, Provider interactorProvider, Provider disposablesProvider, Provider routerProvider, Provider settingsProvider) {
        this.modelProvider = modelProvider;
        this.interactorProvider = interactorProvider;
        this.disposablesProvider = disposablesProvider;
        this.routerProvider = routerProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public MarksPagePresenter get() {
        // Each provider is asked again on every call, so two presenters share a dependency only if
        // that provider returns the same instance.
        MarksPagePresenter presenter = createPresenter((GetMarksUseCase)this.modelProvider.get(), (MarksViewMapper)this.interactorProvider.get());
        // Field injection has to follow construction because it writes into the presenter just
        // created.
        PresenterInjector.injectDisposables(presenter, (CompositeDisposable)this.disposablesProvider.get());
        // The router provider supplies the schedulers and the settings provider supplies the error
        // handler; order of injection is independent.
        PresenterInjector.injectSchedulers(presenter, (SchedulerProvider)this.routerProvider.get());
        PresenterInjector.injectErrorHandler(presenter, (ErrorHandler)this.settingsProvider.get());
        return presenter;
    }

    /**
     * Static entry point that stores the five providers without calling any of them.
     */
    public static MarksPagePresenterFactory create(Provider modelProvider, Provider interactorProvider, Provider disposablesProvider, Provider routerProvider, Provider settingsProvider) {
        return new MarksPagePresenterFactory(modelProvider, interactorProvider, disposablesProvider, routerProvider, settingsProvider);
    }

    /**
     * Builds the presenter from its two constructor dependencies only; fields set by injection
     * stay unset until the injector calls in get() run.
     */
    public static MarksPagePresenter createPresenter(GetMarksUseCase modelProvider, MarksViewMapper interactorProvider) {
        return new MarksPagePresenter(modelProvider, interactorProvider);
    }
}
