/*
 * Loads one schedule page and handles lesson actions for its view. loadSchedule runs the schedule
 * use case with the current filter and maps each result on the io scheduler, then delivers it on
 * the ui scheduler. It shows loading on subscribe and hides it in doFinally. makeAppointment
 * follows the same pattern for a register or cancel call, then reports the outcome and updates the
 * matching entry. onFirstViewAttach starts the load, so setScheduleFilter must run earlier to
 * shape that first load.
 */
package com.tornetra.client.feature.schedulePage.presenter;

import scheduleview.SchedulePageView;

import com.tornetra.client.base.BasePresenter;
import com.tornetra.client.feature.statement.view.StatementActivity;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.rxkotlin.DisposableKt;
import io.reactivex.rxkotlin.SubscribersKt;

import java.util.List;

import lb.GetScheduleUseCase;
import lb.MakeAppointmentUseCase;

import moxy.InjectViewState;

import app.diary.mapper.ScheduleViewMapper;

import app.journal.model.AppointmentEntity;
import app.journal.model.DataWithException;

import ru.smolensk.teacher.R;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.navigation.StatementScreen;
import app.navigation.Router;

import app.api.StringProvider;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import app.snackbar.MessageType;

import app.lessons.LessonItemBase;

@InjectViewState
public final class SchedulePagePresenter extends BasePresenter<SchedulePageView> {
    /**
     * Null until setScheduleFilter is called; in that case loadSchedule sends an empty string.
     */
    public String scheduleFilter;
    public final GetScheduleUseCase getScheduleUseCase;
    public final ScheduleViewMapper scheduleViewMapper;
    public final MakeAppointmentUseCase makeAppointmentUseCase;
    public final StringProvider resourceRepository;
    public final Router router;

    public SchedulePagePresenter(GetScheduleUseCase getScheduleUseCase, ScheduleViewMapper scheduleViewMapper, MakeAppointmentUseCase makeAppointmentUseCase, StringProvider resourceRepository, Router router) {
        super();
        Intrinsics.checkNotNullParameter(getScheduleUseCase, "getScheduleUseCase");
        Intrinsics.checkNotNullParameter(scheduleViewMapper, "scheduleViewMapper");
        Intrinsics.checkNotNullParameter(makeAppointmentUseCase, "makeAppointmentUseCase");
        Intrinsics.checkNotNullParameter(resourceRepository, "resourceRepository");
        Intrinsics.checkNotNullParameter(router, "router");
        this.getScheduleUseCase = getScheduleUseCase;
        this.scheduleViewMapper = scheduleViewMapper;
        this.makeAppointmentUseCase = makeAppointmentUseCase;
        this.resourceRepository = resourceRepository;
        this.router = router;
    }

    /**
     * Static accessor that the makeAppointment success handler uses to reach resourceRepository.
     */
    public static final StringProvider getResourceRepository(SchedulePagePresenter presenter) {
        return presenter.resourceRepository;
    }

    public static final DataWithException loadSchedule$lambda$2(SchedulePagePresenter this$0, DataWithException it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(it, "it");
        // Only the data list goes through the mapper. The exception, which may be null, is copied
        // across so that the success handler can report it after the data is shown.
        return new DataWithException(this$0.scheduleViewMapper.mapSchedule((List) it.getData()), it.getException());
    }

    public static final void loadSchedule$lambda$3(SchedulePagePresenter this$0, Disposable disposable) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Runs when the subscription starts, before any result arrives.
        this$0.getViewState().showLoading();
    }

    public static final void loadSchedule$lambda$4(SchedulePagePresenter this$0) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // doFinally runs after completion, error or disposal, so the loading indicator is hidden
        // on every path.
        this$0.getViewState().hideLoading();
    }

    public static final void makeAppointment$lambda$5(SchedulePagePresenter this$0, Disposable disposable) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.getViewState().showLoading();
    }

    public static final void makeAppointment$lambda$6(SchedulePagePresenter this$0) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.getViewState().hideLoading();
    }

    /**
     * Each call adds a new subscription alongside any earlier ones in the disposables container.
     */
    public final void loadSchedule() {
        final class LoadErrorHandler extends Lambda implements Function1 {
            public final void invokeError(Throwable it) {
                Intrinsics.checkNotNullParameter(it, "it");
                // A stream error skips showSchedule and goes straight to the shared error handler.
                SchedulePagePresenter.this.getErrorHandler().handle(it);
            }

            @Override
            public Object invoke(Object o) {
                invokeError((Throwable) o);
                return Unit.INSTANCE;
            }

            public LoadErrorHandler() {
                super(1);
            }
        }
        final class LoadSuccessHandler extends Lambda implements Function1 {
            public final void invokeSuccess(DataWithException result) {
                // Runs once for each emission, because the use case returns an Observable that may
                // emit more than once.
                SchedulePagePresenter.this.getViewState().showSchedule((List) result.getData());
                // Data may arrive together with a non-fatal error
                Throwable exception = result.getException();
                if (exception != null) {
                    SchedulePagePresenter.this.getErrorHandler().handle(exception);
                }
            }

            @Override
            public Object invoke(Object o) {
                invokeSuccess((DataWithException) o);
                return Unit.INSTANCE;
            }

            public LoadSuccessHandler() {
                super(1);
            }
        }
        String str = this.scheduleFilter;
        if (str == null) {
            str = "";
        }

        // map runs on the io scheduler chosen by subscribeOn, and observeOn hands results and
        // termination to the ui scheduler before the handlers run.
        Observable observable = this.getScheduleUseCase.execute(new GetScheduleUseCase.ScheduleRequest(str)).map(it -> loadSchedule$lambda$2(SchedulePagePresenter.this, (DataWithException) it)).subscribeOn(getSchedulers().io()).observeOn(getSchedulers().ui()).doOnSubscribe(disposable -> loadSchedule$lambda$3(SchedulePagePresenter.this, (Disposable) disposable)).doFinally(() -> loadSchedule$lambda$4(SchedulePagePresenter.this));
        Intrinsics.checkNotNullExpressionValue(observable, "getScheduleUseCase.execu\u2026viewState.hideLoading() }");
        // The completion handler does nothing; results and errors are handled by the two classes
        // above.
        DisposableKt.addTo(SubscribersKt.subscribeBy(observable, new LoadErrorHandler(), () -> Unit.INSTANCE, new LoadSuccessHandler()), getDisposables());
    }

    public final void makeAppointment(String registerId) {
        Intrinsics.checkNotNullParameter(registerId, "registerId");
        final class AppointmentSuccessHandler extends Lambda implements Function1 {
            public final void invokeSuccess(AppointmentEntity entity) {
                SchedulePagePresenter.this.getViewState()
                        .showMessage(MessageType.SUCCESS,
                        SchedulePagePresenter.getResourceRepository(SchedulePagePresenter.this)
                        .getString(entity.isStudentRegistered() ? R.string.register_appointment_msg : R.string.cancel_appointment_msg));
                // The same registerId tells the view which entry to update, together with the new
                // registration flag.
                SchedulePagePresenter.this.getViewState().updateAppointment(registerId, entity.isStudentRegistered());
            }

            @Override
            public Object invoke(Object o) {
                invokeSuccess((AppointmentEntity) o);
                return Unit.INSTANCE;
            }

            public AppointmentSuccessHandler() {
                super(1);
            }
        }
        final class AppointmentErrorHandler extends Lambda implements Function1 {
            public final void invokeError(Throwable it) {
                Intrinsics.checkNotNullParameter(it, "it");
                SchedulePagePresenter.this.getErrorHandler().handle(it);
            }

            @Override
            public Object invoke(Object o) {
                invokeError((Throwable) o);
                return Unit.INSTANCE;
            }

            public AppointmentErrorHandler() {
                super(1);
            }
        }
        Single single = this.makeAppointmentUseCase.execute(new MakeAppointmentUseCase.AppointmentRequest(registerId)).subscribeOn(getSchedulers().io()).observeOn(getSchedulers().ui()).doOnSubscribe(disposable -> makeAppointment$lambda$5(SchedulePagePresenter.this, (Disposable) disposable)).doFinally(() -> makeAppointment$lambda$6(SchedulePagePresenter.this));
        Intrinsics.checkNotNullExpressionValue(single, "makeAppointmentUseCase.e\u2026viewState.hideLoading() }");
        // For a Single, subscribeBy takes the error handler first and the success handler second.
        Disposable disposable = SubscribersKt.subscribeBy(single, new AppointmentErrorHandler(), new AppointmentSuccessHandler());
        getDisposables().add(disposable);
    }

    public final void openStatement(LessonItemBase info) {
        Intrinsics.checkNotNullParameter(info, "info");
        // Copies the lesson's fields into the statement screen's LessonInfo and asks the router to
        // open it; no result is awaited.
        this.router.navigateTo(new StatementScreen(new StatementActivity.Companion.LessonInfo(info.getId(), info.getSubjectName(), info.getId(), info.getGroupAndTeacher(), info.getClassName())));
    }

    public final void setScheduleFilter(String scheduleFilter) {
        // Takes effect on the next loadSchedule and does not reload by itself; null is accepted.
        this.scheduleFilter = scheduleFilter;
    }

    @Override
    public void onFirstViewAttach() {
        super.onFirstViewAttach();
        // Moxy calls this only for the first attached view, so the automatic load happens once per
        // presenter.
        loadSchedule();
    }
}
