/*
 * Drives the updates screen. On first attach it subscribes to the student list and picks the
 * position FindSelectedItem finds for the stored student id. It then loads that student's pages on
 * the io scheduler and delivers them on the ui scheduler. studentId, page and lastPage are the
 * shared paging state: selectStudent and reload start at page 1, and loadNextPage asks for page +
 * 1. Only a successful load moves page and lastPage. pageSubscription holds the one load in
 * flight, and every new load disposes it first.
 */
package com.tornetra.client.feature.updates.presenter;

import app.api.PagingService;
import app.api.SettingsStorage;
import app.diary.mapper.ActivityMapper;
import app.journal.model.DataWithException;
import app.journal.model.StudentEntity;
import app.journal.model.UpdatesEntity;
import app.students.ObserveStudentsUseCase;
import app.ui.FindSelectedItem;

import com.tornetra.client.base.BasePresenter;
import com.tornetra.client.feature.updates.view.UpdatesView;

import io.reactivex.disposables.Disposable;
import io.reactivex.rxkotlin.DisposableKt;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import moxy.InjectViewState;

/**
 * The updates feed (marks, rebukes and notes) of the student chosen, kept as the students' choice:
 * GET getupdates page by page; the first page shows the latest updates and the earlier ones, each
 * next page more earlier ones, until a page comes short.
 */
@InjectViewState
public final class UpdatesPresenter extends BasePresenter<UpdatesView> {
    /**
     * Page size asked of the repository, and also the threshold for the last page: a page whose
     * older updates number fewer than this ends the feed.
     */
    public static final int PAGE_LIMIT = 10;

    public final ObserveStudentsUseCase observeStudentsUseCase;
    public final SettingsStorage settingsStorage;
    public final PagingService updatesRepository;
    public final ActivityMapper activityMapper;

    /**
     * Starts empty; showStudents replaces it with each list the use case emits, and selectStudent
     * indexes into it by picker position.
     */
    public List<StudentEntity> students = Collections.emptyList();
    /**
     * Null until a student is selected; while it is null, reload and loadNextPage start no load.
     */
    public String studentId;
    /**
     * Number of the last page that loaded successfully; 0 before any.
     */
    public int page;
    public boolean lastPage;
    /**
     * The load in flight or the last one started; loadNextPage treats it as busy while it is not
     * disposed.
     */
    public Disposable pageSubscription;

    public UpdatesPresenter(ObserveStudentsUseCase observeStudentsUseCase, SettingsStorage settingsStorage,
            PagingService updatesRepository, ActivityMapper activityMapper) {
        this.observeStudentsUseCase = observeStudentsUseCase;
        this.settingsStorage = settingsStorage;
        this.updatesRepository = updatesRepository;
        this.activityMapper = activityMapper;
    }

    @Override
    public void onFirstViewAttach() {
        super.onFirstViewAttach();
        // Every list the use case emits goes to showStudents; the subscription is held in
        // getDisposables().
        DisposableKt.addTo(observeStudentsUseCase.execute(new ObserveStudentsUseCase.Params())
                .subscribeOn(getSchedulers().io())
                .observeOn(getSchedulers().ui())
                .subscribe(this::showStudents, getErrorHandler()::handle), getDisposables());
    }

    public final void showStudents(List<StudentEntity> students) {
        this.students = students;
        List<String> ids = new ArrayList<>();
        List<String> names = new ArrayList<>();
        for (StudentEntity student : students) {
            ids.add(student.getStudentId());
            names.add(student.fullName);
        }
        // ids and names are built in the same order as students, so the position found in ids also
        // indexes the picker's names and students in selectStudent.
        int position = new FindSelectedItem().find(ids, settingsStorage.getStudentId());
        getViewState().showStudents(names, position);
        // With no students the picker is emptied and no load starts, and studentId keeps its
        // previous value.
        if (!students.isEmpty()) {
            selectStudent(position);
        }
    }

    /** Another student: their feed from its first page. */
    public final void selectStudent(int position) {
        String id = students.get(position).getStudentId();
        // A selection of the student already shown, such as the picker reporting the position
        // showStudents set, returns here without loading the same feed twice.
        if (id.equals(studentId)) {
            return;
        }
        studentId = id;
        // Saved before loading, so the next showStudents looks up this student's id and selects
        // them again.
        settingsStorage.saveStudentId(id);
        reload();
    }

    public final void reload() {
        if (studentId != null) {
            load(1);
        }
    }

    /** The next page, unless one is loading or the last came short. */
    public final void loadNextPage() {
        // Example: page 3 came back with 10 older updates, so page is 3 and lastPage is false, and
        // a scroll to the end loads page 4. Had it returned 7, lastPage would be true and nothing
        // more would load.
        if (studentId != null && !lastPage && (pageSubscription == null || pageSubscription.isDisposed())) {
            load(page + 1);
        }
    }

    public final void load(int next) {
        // Disposing first means a reload cancels a next page that is still loading, so a late page
        // of the old feed cannot be appended after the new first page.
        if (pageSubscription != null) {
            pageSubscription.dispose();
        }
        // Page 1 is mapped with mapCombined and replaces the list; any other page is mapped with
        // mapSecondary and appended.
        boolean firstPage = next == 1;
        getViewState().showLoading(firstPage);
        pageSubscription = updatesRepository.getUpdatesPage(studentId, PAGE_LIMIT, next)
                .subscribeOn(getSchedulers().io())
                .observeOn(getSchedulers().ui())
                .subscribe(result -> {
                    DataWithException<UpdatesEntity> data = (DataWithException<UpdatesEntity>) result;
                    // page and lastPage move only here, on success. After a failure they stay, so
                    // the retry's loadNextPage asks for the same page again.
                    page = next;
                    // Only getOld() is counted. Example with PAGE_LIMIT 10: 10 older items leave
                    // more to load, while 9 end the feed.
                    lastPage = data.getData().getOld().size() < PAGE_LIMIT;
                    getViewState().hideLoading();
                    getViewState().showPage((List) (firstPage ? activityMapper.mapCombined(data.getData())
                            : activityMapper.mapSecondary(data.getData())), firstPage);
                    // A first page from the cache: the network's error is told too.
                    if (data.getException() != null) {
                        getErrorHandler().handle(data.getException());
                    }
                }, error -> {
                    // The loading row is removed before showPageError adds the retry row or shows
                    // the error layout.
                    getViewState().hideLoading();
                    getViewState().showPageError(firstPage);
                    getErrorHandler().handle((Throwable) error);
                });
        // Also kept in the presenter's disposables, so disposing those cancels a load still
        // running.
        DisposableKt.addTo(pageSubscription, getDisposables());
    }
}
