/*
 * Loads students with their final grades, remembers which student was last chosen, and drives a
 * FinalGradesView with the student list and that student's grade table. fetchFinalGrades runs one
 * Rx chain on the io scheduler that reads the stored student id, loads the data, fills the
 * students list and the finalGradesByStudentId map, and turns the stored id into a list position,
 * delivering the result on the ui scheduler. selectStudent, called from the success handler and
 * from the view, reads those two shared fields, so it can only show grades after a fetch has
 * filled them. A partial failure travels down the chain inside DataWithException and is reported
 * after the data is shown.
 */
package com.tornetra.client.feature.finalgrades.presenter;

import com.tornetra.client.base.BasePresenter;

import db.GetFinalGradesUseCase;

import finalgrades.FinalGradesView;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.rxkotlin.DisposableKt;
import io.reactivex.rxkotlin.SubscribersKt;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import moxy.InjectViewState;

import app.diary.mapper.DateRangeFormatter;

import viewmodel.FinalGradesViewModel;

import app.journal.model.DataWithException;
import app.journal.model.StudentEntity;
import app.journal.model.StudentFinalGradesEntity;

import kotlin.jvm.functions.Function1;

import app.ui.FindSelectedItem;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.ObjectRef;

import kotlin.ranges.RangesKt;

import app.schedulers.SchedulerProvider;

import app.api.SettingsStorage;

import kotlin.sequences.SequencesKt;

@InjectViewState
public final class FinalGradesPresenter extends BasePresenter<FinalGradesView> {
    public final SchedulerProvider schedulersProvider;
    public final GetFinalGradesUseCase getFinaleGradesUseCase;
    public final SettingsStorage localStateRepository;
    public final DateRangeFormatter periodsMapper;
    public final FindSelectedItem findSelectedItem;
    /**
     * Students from the latest fetch, in the order returned; each fetch replaces the list rather
     * than merging it, and selectStudent indexes it by spinner position.
     */
    public List students;
    /**
     * Grade view models keyed by student id; each fetch adds or overwrites entries with putAll,
     * and selectStudent looks up the chosen id here.
     */
    public final Map finalGradesByStudentId;

    public FinalGradesPresenter(SchedulerProvider schedulersProvider, GetFinalGradesUseCase getFinaleGradesUseCase,
            SettingsStorage localStateRepository, DateRangeFormatter periodsMapper, FindSelectedItem findSelectedItem) {
        super();
        Intrinsics.checkNotNullParameter(schedulersProvider, "schedulersProvider");
        Intrinsics.checkNotNullParameter(getFinaleGradesUseCase, "getFinaleGradesUseCase");
        Intrinsics.checkNotNullParameter(localStateRepository, "localStateRepository");
        Intrinsics.checkNotNullParameter(periodsMapper, "periodsMapper");
        Intrinsics.checkNotNullParameter(findSelectedItem, "findSelectedItem");
        this.schedulersProvider = schedulersProvider;
        this.getFinaleGradesUseCase = getFinaleGradesUseCase;
        this.localStateRepository = localStateRepository;
        this.periodsMapper = periodsMapper;
        this.findSelectedItem = findSelectedItem;
        this.students = new ArrayList<>();
        this.finalGradesByStudentId = new LinkedHashMap<>();
    }

    /**
     * Body of the doFinally step: hides the loading indicator once the chain succeeds, fails or is
     * disposed.
     */
    public static final void onLoadingFinished(FinalGradesPresenter this$0) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.getViewState().hideLoading();
    }

    /**
     * Body of fromCallable: the stored student id is read at subscription time, on the io
     * scheduler.
     */
    public static final String readSelectedStudentId(FinalGradesPresenter this$0) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        return this$0.localStateRepository.getStudentId();
    }

    /**
     * Copies the stored id into the shared ObjectRef, so the later findSelectedPosition step,
     * which only receives the load result, can still see it.
     */
    public static final void rememberSelectedStudentId(ObjectRef $selectedStudentId, String studentId) {
        Intrinsics.checkNotNullParameter($selectedStudentId, "$selectedStudentId");
        Intrinsics.checkNotNullExpressionValue(studentId, "it");
        $selectedStudentId.element = studentId;
    }

    /**
     * Body of flatMap: switches from the student id to the use case's Single of loaded entries.
     */
    public static final SingleSource loadFinalGrades(FinalGradesPresenter this$0, String it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(it, "it");
        return this$0.getFinaleGradesUseCase.execute(new GetFinalGradesUseCase.Params());
    }

    /**
     * Replaces students with the student of each loaded entry in the entries' order, which the
     * positions computed later depend on.
     */
    public static final void storeStudents(FinalGradesPresenter this$0, DataWithException result) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.students = SequencesKt.toMutableList(SequencesKt.map(
                CollectionsKt.asSequence((Iterable) result.getData()), StudentAccessor.INSTANCE));
    }

    /**
     * Rebuilds the id-to-view-model map from the loaded entries, then returns Unit paired with the
     * original exception so that a partial failure survives this map step.
     */
    public static final DataWithException storeFinalGrades(FinalGradesPresenter this$0, DataWithException it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(it, "it");
        Map finalGradesByStudentId = this$0.finalGradesByStudentId;
        Iterable iterable = (Iterable) it.getData();
        // Sizes the map for the entry count using Kotlin's load-factor rule, but never below 16:
        // 30 entries give 30/0.75+1 = 41, 3 entries give 5, which is raised to 16.
        int capacity = RangesKt.coerceAtLeast(
                MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(iterable, 10)), 16);
        Map map = new LinkedHashMap<>(capacity);
        // If two entries share a student id, the later one wins, because put overwrites.
        for (StudentFinalGradesEntity entity : (Iterable<StudentFinalGradesEntity>) iterable) {
            Pair entry = this$0.toStudentEntry(entity);
            map.put(entry.getFirst(), entry.getSecond());
        }
        // putAll keeps ids from earlier fetches that are absent now; ids present in both take the
        // new view model.
        finalGradesByStudentId.putAll(map);
        Unit unit = Unit.INSTANCE;
        Throwable exception = it.getException();
        return new DataWithException(unit, exception);
    }

    /**
     * Turns the remembered student id into its index in students through findSelectedItem, again
     * carrying the exception forward.
     */
    public static final DataWithException findSelectedPosition(FinalGradesPresenter this$0,
            ObjectRef $selectedStudentId, DataWithException it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter($selectedStudentId, "$selectedStudentId");
        Intrinsics.checkNotNullParameter(it, "it");
        FindSelectedItem findSelectedItem = this$0.findSelectedItem;
        Iterable students = this$0.students;
        // Ids are collected in the same order as students, so the returned index is valid for both
        // students and the spinner built from them.
        ArrayList studentIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(students, 10));
        for (StudentEntity student : (Iterable<StudentEntity>) students) {
            studentIds.add(student.getStudentId());
        }
        Integer position = findSelectedItem.find(studentIds, (String) $selectedStudentId.element);
        Throwable exception = it.getException();
        return new DataWithException(position, exception);
    }

    /**
     * Body of doOnSubscribe: shows the loading indicator when the chain is subscribed, before the
     * io work begins.
     */
    public static final void onLoadingStarted(FinalGradesPresenter this$0, Disposable disposable) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.getViewState().showLoading();
    }

    /**
     * Pairs a student id with the table view model built from that student's subject grades.
     */
    public final Pair toStudentEntry(StudentFinalGradesEntity entity) {
        return new Pair(entity.getStudent().getStudentId(),
                FinalGradesViewModel.Companion.build(entity.getSubjectGrades()));
    }

    /**
     * Starts one load. The steps must stay in this order: the id is remembered before the load,
     * and students are stored before findSelectedPosition reads them.
     */
    public final void fetchFinalGrades() {
        // A mutable holder lets the lambdas share the id across steps; rememberSelectedStudentId
        // replaces the initial value before findSelectedPosition reads it.
        ObjectRef selectedStudentId = new ObjectRef();
        selectedStudentId.element = "";
        FinalGradesPresenter presenter = this;
        // subscribeOn moves the callable, the load and the mapping to io; observeOn delivers the
        // result, the handlers and doFinally on ui.
        Single single = Single.fromCallable(() -> readSelectedStudentId(presenter))
                .doOnSuccess(studentId -> rememberSelectedStudentId(selectedStudentId, (String) studentId))
                .flatMap(studentId -> loadFinalGrades(this, (String) studentId))
                .doOnSuccess(result -> storeStudents(this, (DataWithException) result))
                .map(result -> storeFinalGrades(this, (DataWithException) result))
                .map(result -> findSelectedPosition(this, selectedStudentId, (DataWithException) result))
                .subscribeOn(schedulersProvider.io()).observeOn(schedulersProvider.ui())
                .doOnSubscribe(disposable -> onLoadingStarted(this, (Disposable) disposable))
                .doFinally(() -> onLoadingFinished(presenter));
        Intrinsics.checkNotNullExpressionValue(single, "fromCallable { localStat\u2026viewState.hideLoading() }");
        // Error path: hands any failure of the chain to the base presenter's error handler.
        final class OnError extends Lambda implements Function1 {
            public final void onError(Throwable it) {
                Intrinsics.checkNotNullParameter(it, "it");
                FinalGradesPresenter.this.getErrorHandler().handle(it);
            }

            @Override
            public Object invoke(Object o) {
                onError((Throwable) o);
                return Unit.INSTANCE;
            }

            public OnError() {
                super(1);
            }
        }
        final class OnSuccess extends Lambda implements Function1 {
            /**
             * Success path: shows the term-mapped students with the selected position, then
             * selects that student so its id is saved and its grades are shown; a partial-load
             * exception is handled only after the data is on screen.
             */
            public final void onSuccess(DataWithException result) {
                FinalGradesPresenter.this.getViewState()
                        .showStudents(FinalGradesPresenter.this.periodsMapper
                        .mapTerms(FinalGradesPresenter.this.students), ((Number) result.getData()).intValue());
                FinalGradesPresenter.this.selectStudent(((Number) result.getData()).intValue());
                Throwable exception = result.getException();
                if (exception != null) {
                    FinalGradesPresenter.this.getErrorHandler().handle(exception);
                }
            }

            @Override
            public Object invoke(Object o) {
                onSuccess((DataWithException) o);
                return Unit.INSTANCE;
            }

            public OnSuccess() {
                super(1);
            }
        }
        // Subscribes with both handlers and adds the subscription to the presenter's disposables.
        DisposableKt.addTo(SubscribersKt.subscribeBy(single, new OnError(), new OnSuccess()), getDisposables());
    }

    /**
     * Out-of-range positions, including -1, make getOrNull return null, and then nothing happens.
     * Otherwise the student's id is saved as the stored choice even when no grades exist for it.
     * Example: position 1 with students [A, B] saves B's id and shows B's grades if the map has
     * them.
     */
    public final void selectStudent(int position) {
        StudentEntity student = (StudentEntity) CollectionsKt.getOrNull(this.students, position);
        if (student != null) {
            String studentId = student.getStudentId();
            if (studentId != null) {
                localStateRepository.saveStudentId(studentId);
                FinalGradesViewModel viewModel = (FinalGradesViewModel) finalGradesByStudentId.get(studentId);
                if (viewModel != null) {
                    getViewState().showGrades(viewModel);
                }
            }
        }
    }

    /**
     * Moxy calls this when the first view attaches, so data is fetched once per presenter and not
     * on every reattach.
     */
    @Override
    public void onFirstViewAttach() {
        super.onFirstViewAttach();
        fetchFinalGrades();
    }
}
