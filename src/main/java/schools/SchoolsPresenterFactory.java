/*
 * Dagger factory for SchoolsPresenter. get() reads seven providers, builds the presenter from the
 * first four and hands the last three to the PresenterInjector setters. Each get() call creates a
 * new presenter.
 */
package schools;

import app.usecase.UpdatePersistAuthUseCase;

import com.tornetra.client.feature.schools.presenter.SchoolsPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import io.reactivex.disposables.CompositeDisposable;

import app.errorhandling.ErrorHandler;

import schoolsearch.SearchSchoolsUseCase;

import app.diary.mapper.SubjectMapper;

import app.navigation.Router;

import app.schedulers.SchedulerProvider;

import app.mvp.PresenterInjector;

public final class SchoolsPresenterFactory implements Factory {

    public final Provider dataProvider;
    public final Provider navigatorProvider;
    public final Provider interactorProvider;
    public final Provider viewProvider;
    public final Provider disposablesProvider;
    public final Provider analyticsProvider;
    public final Provider resourcesProvider;

    /**
     * Each parameter is stored in a field of a different name: interactorProvider goes to
     * viewProvider, navigatorProvider to interactorProvider, and so on, ending with viewProvider
     * in resourcesProvider.
     */
    public SchoolsPresenterFactory(Provider interactorProvider, Provider navigatorProvider, Provider dataProvider, Provider disposablesProvider, Provider analyticsProvider, Provider resourcesProvider, Provider viewProvider) {
        this.viewProvider = interactorProvider;
        this.interactorProvider = navigatorProvider;
        this.navigatorProvider = dataProvider;
        this.dataProvider = disposablesProvider;
        this.disposablesProvider = analyticsProvider;
        this.analyticsProvider = resourcesProvider;
        this.resourcesProvider = viewProvider;
    }

    @Override
    public SchoolsPresenter get() {
        // Together with the constructor, the nth parameter supplies the nth dependency: the first
        // gives the Router, the second the SearchSchoolsUseCase, the third the
        // UpdatePersistAuthUseCase and the fourth the SubjectMapper.
        final SchoolsPresenter instance = newSchoolsPresenter(
                (Router) viewProvider.get(),
                (SearchSchoolsUseCase) interactorProvider.get(),
                (UpdatePersistAuthUseCase) navigatorProvider.get(),
                (SubjectMapper) dataProvider.get()
        );
        // These are set after construction, so the constructor cannot rely on them. The fifth
        // parameter supplies the CompositeDisposable, the sixth the SchedulerProvider and the
        // seventh the ErrorHandler.
        PresenterInjector.injectDisposables(instance, (CompositeDisposable) disposablesProvider.get());
        PresenterInjector.injectSchedulers(instance, (SchedulerProvider) analyticsProvider.get());
        PresenterInjector.injectErrorHandler(instance, (ErrorHandler) resourcesProvider.get());
        return instance;
    }

    /**
     * Passes the providers in constructor order, so the same positional mapping holds for callers
     * of create.
     */
    public static SchoolsPresenterFactory create(Provider interactorProvider, Provider navigatorProvider, Provider dataProvider, Provider disposablesProvider, Provider analyticsProvider, Provider resourcesProvider, Provider viewProvider) {
        return new SchoolsPresenterFactory(interactorProvider, navigatorProvider, dataProvider, disposablesProvider, analyticsProvider, resourcesProvider, viewProvider);
    }

    public static SchoolsPresenter newSchoolsPresenter(Router router, SearchSchoolsUseCase searchSchoolsUseCase, UpdatePersistAuthUseCase updatePersistAuthUseCase, SubjectMapper schoolsViewMapper) {
        return new SchoolsPresenter(router, searchSchoolsUseCase, updatePersistAuthUseCase, schoolsViewMapper);
    }

}
