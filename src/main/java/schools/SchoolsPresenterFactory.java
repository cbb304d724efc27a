package schools;

import auth.UpdatePersistAuthUseCase;

import com.tornetra.client.feature.schools.presenter.SchoolsPresenter;

import de.c_2;

import ee.a_2;

import io.reactivex.disposables.b_2;

import app.errorhandling.ErrorHandler;

import schoolsearch.SearchSchoolsUseCase;

import app.diary.mapper.SubjectMapper;

import app.navigation.Router;

import analytics.Analytics;

import basepresenter.BasePresenterInjector;

/**
 * Builds a SchoolsPresenter, passing four dependencies to the constructor and injecting three
 * through the base injector.
 */
public final class SchoolsPresenterFactory implements c_2 {

    public final a_2 dataProvider;
    public final a_2 navigatorProvider;
    public final a_2 interactorProvider;
    public final a_2 viewProvider;
    public final a_2 disposablesProvider;
    public final a_2 analyticsProvider;
    public final a_2 resourcesProvider;

    /**
     * Each parameter is stored in a differently named field. For example, interactorProvider goes
     * into viewProvider and viewProvider goes into resourcesProvider. get() reads these fields, so
     * changing either side shifts every dependency.
     */
    public SchoolsPresenterFactory(a_2 interactorProvider, a_2 navigatorProvider, a_2 dataProvider, a_2 disposablesProvider, a_2 analyticsProvider, a_2 resourcesProvider, a_2 viewProvider) {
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
        // Argument order follows the presenter constructor: router, search use case, auth update
        // use case, mapper.
        final SchoolsPresenter instance = newSchoolsPresenter(
                (Router) viewProvider.get(),
                (SearchSchoolsUseCase) interactorProvider.get(),
                (UpdatePersistAuthUseCase) navigatorProvider.get(),
                (SubjectMapper) dataProvider.get()
        );
        // Runs after construction, so the base members are unset while the constructor runs.
        BasePresenterInjector.injectDisposable(instance, (b_2) disposablesProvider.get());
        BasePresenterInjector.injectAnalytics(instance, (Analytics) analyticsProvider.get());
        BasePresenterInjector.injectErrorHandler(instance, (ErrorHandler) resourcesProvider.get());
        return instance;
    }

    public static SchoolsPresenterFactory create(a_2 interactorProvider, a_2 navigatorProvider, a_2 dataProvider, a_2 disposablesProvider, a_2 analyticsProvider, a_2 resourcesProvider, a_2 viewProvider) {
        return new SchoolsPresenterFactory(interactorProvider, navigatorProvider, dataProvider, disposablesProvider, analyticsProvider, resourcesProvider, viewProvider);
    }

    public static SchoolsPresenter newSchoolsPresenter(Router router, SearchSchoolsUseCase searchSchoolsUseCase, UpdatePersistAuthUseCase updatePersistAuthUseCase, SubjectMapper schoolsViewMapper) {
        return new SchoolsPresenter(router, searchSchoolsUseCase, updatePersistAuthUseCase, schoolsViewMapper);
    }

}
