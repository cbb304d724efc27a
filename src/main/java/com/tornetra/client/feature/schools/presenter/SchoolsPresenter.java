/*
 * Runs the school picker. It searches schools by text, maps the results for display, and reports
 * loading, results, empty outcomes and failures to SchoolsView. Picking a school saves its domain
 * through updatePersistAuthUseCase and then opens the authorization screen. Only the most recent
 * search is live: search first disposes the subscription kept in searchDisposable, then stores the
 * new one there. Work runs on the io scheduler, and view callbacks run on the ui scheduler from
 * getSchedulers.
 */
package com.tornetra.client.feature.schools.presenter;

import app.usecase.UpdatePersistAuthUseCase;

import app.diary.mapper.SubjectMapper;

import school.SchoolClickListener;

import com.tornetra.client.base.BasePresenter;

import kotlin.Unit;

import schoolsview.SchoolsView;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.rxkotlin.DisposableKt;
import io.reactivex.rxkotlin.SubscribersKt;

import java.util.List;

import moxy.InjectViewState;

import schoolsearch.SearchSchoolsUseCase;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.navigation.Router;
import app.navigation.AuthorizationScreen;

@InjectViewState
public final class SchoolsPresenter extends BasePresenter<SchoolsView> implements SchoolClickListener {
   public final Router router;
   public final SearchSchoolsUseCase searchSchoolsUseCase;
   public final UpdatePersistAuthUseCase updatePersistAuthUseCase;
   public final SubjectMapper schoolsViewMapper;
   /**
    * Holds the current search subscription so the next search can cancel it. After disposal it
    * still refers to the old, finished subscription.
    */
   public Disposable searchDisposable;

   public SchoolsPresenter(Router router, SearchSchoolsUseCase doSearchSchoolsUseCase, UpdatePersistAuthUseCase updatePersistAuthUseCase, SubjectMapper schoolsViewMapper) {
      super();
      Intrinsics.checkNotNullParameter(router, "router");
      Intrinsics.checkNotNullParameter(doSearchSchoolsUseCase, "doSearchSchoolsUseCase");
      Intrinsics.checkNotNullParameter(updatePersistAuthUseCase, "updatePersistAuthUseCase");
      Intrinsics.checkNotNullParameter(schoolsViewMapper, "schoolsViewMapper");
      this.router = router;
      this.searchSchoolsUseCase = doSearchSchoolsUseCase;
      this.updatePersistAuthUseCase = updatePersistAuthUseCase;
      this.schoolsViewMapper = schoolsViewMapper;
   }

   @Override
   public void onSchoolClick(String domain) {
      Intrinsics.checkNotNullParameter(domain, "domain");
      SchoolsPresenter presenter = this;
      // doFinally runs after completion, after an error or on disposal, so navigation to
      // authorization happens even when saving the domain fails. It follows observeOn, so it runs
      // on the ui scheduler.
      Completable completable = this.updatePersistAuthUseCase.execute(new UpdatePersistAuthUseCase.Params(domain, null, 2, null)).subscribeOn(this.getSchedulers().io()).observeOn(this.getSchedulers().ui()).doFinally(() -> {
         openAuthorization(presenter);
      });
      Intrinsics.checkNotNullExpressionValue(completable, "updatePersistAuthUseCase…o(Screen.Authorization) }");
      final IgnoreErrorHandler errorHandler = IgnoreErrorHandler.INSTANCE;
      // Errors go to IgnoreErrorHandler and success does nothing more, since navigation is already
      // handled by doFinally. The subscription joins the presenter's disposables.
      Disposable disposable = SubscribersKt.subscribeBy(completable, errorHandler, () -> Unit.INSTANCE);
      DisposableKt.addTo(disposable, this.getDisposables());
   }

   public static final void openAuthorization(SchoolsPresenter this$0) {
      Intrinsics.checkNotNullParameter(this$0, "this$0");
      this$0.router.navigateTo(AuthorizationScreen.INSTANCE);
   }

   /**
    * Converts the use case result into display items with schoolsViewMapper.mapList. Because map
    * comes before subscribeOn, it runs on the io scheduler.
    */
   public static final List mapSchools(SchoolsPresenter this$0, List it) {
      Intrinsics.checkNotNullParameter(this$0, "this$0");
      Intrinsics.checkNotNullParameter(it, "it");
      return this$0.schoolsViewMapper.mapList(it);
   }

   /**
    * Shows the spinner when the search is subscribed. That happens inside subscribeBy on the
    * calling thread, before the io work starts.
    */
   public static final void onSearchStarted(SchoolsPresenter this$0, Disposable disposable) {
      Intrinsics.checkNotNullParameter(this$0, "this$0");
      this$0.getViewState().showLoading();
   }

   public static final void onSearchFinished(SchoolsPresenter this$0) {
      Intrinsics.checkNotNullParameter(this$0, "this$0");
      this$0.getViewState().hideLoading();
   }

   /**
    * Every failed search tells the user that nothing was found. The same error then also reaches
    * SearchErrorHandler.
    */
   public static final void onSearchFailed(SchoolsPresenter this$0, Throwable e) {
      Intrinsics.checkNotNullParameter(this$0, "this$0");
      this$0.getViewState().showNotFoundMessage();
   }

   /**
    * Disposing the earlier search triggers its doFinally, so the spinner is hidden before the new
    * search shows it again. Disposing a subscription that has already finished has no effect.
    */
   public final void disposeSearch() {
      if (this.searchDisposable != null) {
         Disposable disposable = this.searchDisposable;
         if (disposable != null) {
            disposable.dispose();
         }
      }

   }

   public final void search(String search) {
      Intrinsics.checkNotNullParameter(search, "search");
      // Cancelling first means results from an older query can never overwrite those of a newer
      // one.
      this.disposeSearch();
      SchoolsPresenter presenter = this;
      // On success, the view gets the mapped list and then hideLoading. On failure,
      // showNotFoundMessage and the error handler run first, and hideLoading runs after them.
      Single single = this.searchSchoolsUseCase.execute(new SearchSchoolsUseCase.Params(search))
            .map(list -> mapSchools(this, (List) list))
            .subscribeOn(this.getSchedulers().io())
            .observeOn(this.getSchedulers().ui())
            .doOnSubscribe(disposable -> onSearchStarted(this, (Disposable) disposable))
            .doFinally(() -> onSearchFinished(presenter))
            .doOnError(error -> onSearchFailed(this, (Throwable) error));
      Intrinsics.checkNotNullExpressionValue(single, "doSearchSchoolsUseCase.e\u2026e.showNotFoundMessage() }");
      // The result handler is passed second, and the error handler first, to match subscribeBy's
      // onError, onSuccess order.
      this.searchDisposable = SubscribersKt.subscribeBy(single, new SearchErrorHandler(), new SearchResultsHandler());
   }


   /**
    * Success callback for a search. It always hands the list to the view, even when the list is
    * empty.
    */
   final class SearchResultsHandler extends Lambda implements Function1 {
      public final void onResults(List it) {
         SchoolsView viewState = SchoolsPresenter.this.getViewState();
         Intrinsics.checkNotNullExpressionValue(it, "it");
         viewState.showSchools(it);
         // An empty result clears the list and also shows the not-found message. For example, 0
         // schools leads to both showSchools and showNotFoundMessage, while 3 schools lead only to
         // showSchools.
         if (it.isEmpty()) {
            SchoolsPresenter.this.getViewState().showNotFoundMessage();
         }
      }

      public SearchResultsHandler() {
         super(1);
      }

      @Override
      public Object invoke(Object value) {
         this.onResults((List)value);
         return Unit.INSTANCE;
      }
   }
   final class SearchErrorHandler extends Lambda implements Function1 {
      public final void onError(Throwable it) {
         Intrinsics.checkNotNullParameter(it, "it");
         // Passes the failure to the presenter's shared error handler, on top of the not-found
         // message already shown by onSearchFailed.
         SchoolsPresenter.this.getErrorHandler().handle(it);
      }

      public SearchErrorHandler() {
         super(1);
      }

      @Override
      public Object invoke(Object value) {
         this.onError((Throwable)value);
         return Unit.INSTANCE;
      }
   }

}
