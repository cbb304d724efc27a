/*
 * Loads the student list, works out which student is saved as selected, and shows both on the
 * view. It also saves a new choice, opens links and re-sends the saved id. Loading starts on first
 * view attach and runs on the io scheduler. Each emitted list is stored in students, the saved
 * student id is read from settings, and findSelectedItem turns it into an index over the students'
 * ids. On the ui scheduler the result handler maps the students with mapTerms and calls
 * showStudents with that index. The students field is the state shared by the loading chain, the
 * result handler and selectStudent.
 */
package com.tornetra.client.feature.extraMenuItemInfo.presenter;

import feature.extramenuitem.mvp.ExtraMenuItemView;

import com.tornetra.client.base.BasePresenter;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.List;

import moxy.InjectViewState;

import app.students.ObserveStudentsUseCase;

import app.diary.mapper.DateRangeFormatter;

import app.journal.model.StudentEntity;

import app.ui.FindSelectedItem;

import app.navigation.OpenLinkAction;
import app.navigation.Router;

import app.api.SettingsStorage;

import io.reactivex.Observable;
import io.reactivex.rxkotlin.DisposableKt;
import io.reactivex.rxkotlin.SubscribersKt;

@InjectViewState
public final class ExtraMenuItemPresenter extends BasePresenter<ExtraMenuItemView> {
    public final FindSelectedItem findSelectedItem;
    public final ObserveStudentsUseCase observeStudentsUseCase;
    public final SettingsStorage localStateRepository;
    public final Router router;
    public final DateRangeFormatter studentsMapper;
    /**
     * Starts empty, so selectStudent ignores every index until the first list arrives. Each
     * emission replaces the list rather than merging into it.
     */
    public List<StudentEntity> students;

    public ExtraMenuItemPresenter(ObserveStudentsUseCase observeStudentsUseCase, DateRangeFormatter studentsMapper, SettingsStorage localStateRepository, FindSelectedItem findSelectedItem, Router router) {
        Intrinsics.checkNotNullParameter(observeStudentsUseCase, "observeStudentsUseCase");
        Intrinsics.checkNotNullParameter(studentsMapper, "studentsMapper");
        Intrinsics.checkNotNullParameter(localStateRepository, "localStateRepository");
        Intrinsics.checkNotNullParameter(findSelectedItem, "findSelectedItem");
        Intrinsics.checkNotNullParameter(router, "router");
        this.observeStudentsUseCase = observeStudentsUseCase;
        this.studentsMapper = studentsMapper;
        this.localStateRepository = localStateRepository;
        this.findSelectedItem = findSelectedItem;
        this.router = router;
        this.students = CollectionsKt.emptyList();
    }

    /**
     * Static readers that let ExtraMenuResultHandler reach the presenter's students and mapper.
     */
    public static final /* synthetic */ List getStudents(ExtraMenuItemPresenter extraMenuItemPresenter) {
        return extraMenuItemPresenter.students;
    }

    public static final /* synthetic */ DateRangeFormatter getStudentsMapper(ExtraMenuItemPresenter extraMenuItemPresenter) {
        return extraMenuItemPresenter.studentsMapper;
    }

    public static final void loadStudents$lambda_0(ExtraMenuItemPresenter extraMenuItemPresenter, List list) {
        Intrinsics.checkNotNullParameter(extraMenuItemPresenter, "this$0");
        Intrinsics.checkNotNullExpressionValue(list, "it");
        extraMenuItemPresenter.storeStudents(list);
    }

    public static final String loadStudents$lambda_1(ExtraMenuItemPresenter extraMenuItemPresenter, List list) {
        Intrinsics.checkNotNullParameter(extraMenuItemPresenter, "this$0");
        Intrinsics.checkNotNullParameter(list, "it");
        return extraMenuItemPresenter.getLocalState(list);
    }

    public static final Integer loadStudents$lambda_2(ExtraMenuItemPresenter extraMenuItemPresenter, String str) {
        Intrinsics.checkNotNullParameter(extraMenuItemPresenter, "this$0");
        Intrinsics.checkNotNullParameter(str, "idStudent");
        return extraMenuItemPresenter.findSelectedIndex(str);
    }

    private final void storeStudents(List<StudentEntity> list) {
        this.students = list;
    }

    /**
     * Replaces the emitted list with the student id saved in settings, which the next step looks
     * up.
     */
    private final String getLocalState(List<StudentEntity> list) {
        return this.localStateRepository.getStudentId();
    }

    /**
     * Builds the ids in the order of students and asks findSelectedItem for the saved one. For
     * example, with students A, B and C and B's id saved, the call is find([idA, idB, idC], idB).
     * It reads the field, so the list must already be stored.
     */
    private final Integer findSelectedIndex(String str) {
        FindSelectedItem findSelectedItem = this.findSelectedItem;
        List<StudentEntity> list = this.students;
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (StudentEntity studentEntity : list) {
            arrayList.add(studentEntity.getStudentId());
        }
        return findSelectedItem.find(arrayList, str);
    }

    public final void loadStudents() {
        // doOnNext must come before the maps. findSelectedIndex and the result handler read
        // this.students rather than the emitted list, so storing first keeps the index and the
        // shown list from the same emission.
        Observable observable = this.observeStudentsUseCase.execute(new ObserveStudentsUseCase.Params())
                .doOnNext(list -> loadStudents$lambda_0(this, (List) list))
                .map(list -> loadStudents$lambda_1(this, (List) list))
                .map(idStudent -> loadStudents$lambda_2(this, (String) idStudent))
                .subscribeOn(getSchedulers().io()).observeOn(getSchedulers().ui());
        Intrinsics.checkNotNullExpressionValue(observable, "observeStudentsUseCase.e…bserveOn(schedulers.ui())");
        // Completion does nothing. Errors go to the shared error handler and results to
        // ExtraMenuResultHandler. The subscription is added to getDisposables.
        DisposableKt.addTo(SubscribersKt.subscribeBy(observable, new ExtraMenuErrorHandler(), () -> Unit.INSTANCE, new ExtraMenuResultHandler()), getDisposables());
    }

    public final void openUrl(String str) {
        Intrinsics.checkNotNullParameter(str, "url");
        // The url is wrapped unchanged in OpenLinkAction and handed to the router.
        this.router.navigateTo(new OpenLinkAction(str));
    }

    public final void showSavedStudent() {
        // Passes the saved id straight to updatePage without checking it against the loaded
        // students.
        getViewState().updatePage(this.localStateRepository.getStudentId());
    }

    public final void selectStudent(int i) {
        // Out-of-range indexes are ignored. With three students, -1 and 3 change nothing, while 1
        // saves the second student's id.
        if (i >= 0 && i < this.students.size()) {
            // The chosen student's id is written through saveStudentId, and the loading chain reads
            // the saved value back through getStudentId.
            this.localStateRepository.saveStudentId(this.students.get(i).getStudentId());
        }
    }

    private final class ExtraMenuErrorHandler extends Lambda<Unit> implements Function1<Throwable, Unit> {
        public ExtraMenuErrorHandler() {
            super(1);
        }

        @Override // kotlin.jvm.functions.Function1
        public Unit invoke(Throwable th) {
            handleError(th);
            return Unit.INSTANCE;
        }

        private final void handleError(Throwable th) {
            Intrinsics.checkNotNullParameter(th, "it");
            getErrorHandler().handle(th);
        }
    }

    private final class ExtraMenuResultHandler extends Lambda<Unit> implements Function1<Integer, Unit> {
        public ExtraMenuResultHandler() {
            super(1);
        }

        @Override // kotlin.jvm.functions.Function1
        public Unit invoke(Integer num) {
            handleResult(num);
            return Unit.INSTANCE;
        }

        private final void handleResult(Integer num) {
            ExtraMenuItemView viewState = ExtraMenuItemPresenter.this.getViewState();
            List mapTerms = ExtraMenuItemPresenter.getStudentsMapper(ExtraMenuItemPresenter.this).mapTerms(ExtraMenuItemPresenter.getStudents(ExtraMenuItemPresenter.this));
            Intrinsics.checkNotNullExpressionValue(num, "it");
            // The index from findSelectedItem is passed on as returned, together with the mapped
            // list of the same students.
            viewState.showStudents(mapTerms, num);
        }
    }

    @Override
    public void onFirstViewAttach() {
        // Loading starts once, on the first attach of a view, not on each reattach.
        loadStudents();
    }
}
