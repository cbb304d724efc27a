/*
 * Students arrive from observeStudentsUseCase into the students field, and the view gets the list
 * with the index of the stored student id. The view then calls selectStudent with a picker
 * position; that saves the id in SettingsStorage and loads the profile through
 * studentProfileUseCase. openSchoolSite fetches a URL and routes to it. Every chain runs on the io
 * scheduler, delivers on the ui scheduler and joins the presenter's disposables, so it ends with
 * the presenter.
 */
package com.tornetra.client.feature.aboutUser.presenter;

import com.tornetra.client.base.BasePresenter;

import java.util.List;

import app.aboutuser.AboutUserView;
import app.api.SettingsStorage;
import app.journal.model.DataWithException;
import app.journal.model.ProfileUserInfoEntity;
import app.journal.model.StudentEntity;
import app.navigation.OpenLinkAction;
import app.navigation.Router;
import app.students.ObserveStudentsUseCase;

import domain.profile.SchoolUrlUseCase;
import domain.profile.StudentProfileUseCase;

import io.reactivex.rxkotlin.DisposableKt;

import kotlin.collections.CollectionsKt;

import moxy.InjectViewState;

/**
 * Presenter of the about-user screen: the students of the profile, the one chosen (kept as the
 * app's student choice) and its data from the server; the institution opens the school's site.
 */
@InjectViewState
public final class AboutUserPresenter extends BasePresenter<AboutUserView> {
    public final ObserveStudentsUseCase observeStudentsUseCase;
    public final StudentProfileUseCase studentProfileUseCase;
    public final SchoolUrlUseCase schoolUrlUseCase;
    public final SettingsStorage localStateRepository;
    public final Router router;
    /**
     * Empty until the first emission, so the range check in selectStudent ignores any positions
     * that arrive earlier.
     */
    public List<StudentEntity> students = CollectionsKt.emptyList();

    public AboutUserPresenter(ObserveStudentsUseCase observeStudentsUseCase, StudentProfileUseCase studentProfileUseCase,
            SchoolUrlUseCase schoolUrlUseCase, SettingsStorage localStateRepository, Router router) {
        this.observeStudentsUseCase = observeStudentsUseCase;
        this.studentProfileUseCase = studentProfileUseCase;
        this.schoolUrlUseCase = schoolUrlUseCase;
        this.localStateRepository = localStateRepository;
        this.router = router;
    }

    @Override
    public void onFirstViewAttach() {
        DisposableKt.addTo(observeStudentsUseCase.execute(new ObserveStudentsUseCase.Params())
                .subscribeOn(getSchedulers().io()).observeOn(getSchedulers().ui())
                .subscribe(list -> {
                    students = list;
                    // Maps the students to their ids and looks up the stored id; indexOf gives -1
                    // when it is absent, and max turns that into 0. For example, ids [a, b, c]
                    // with b stored give 1, and a stored id that is not in the list gives 0.
                    int selected = CollectionsKt.indexOf(CollectionsKt.map(students, StudentEntity::getStudentId),
                            localStateRepository.getStudentId());
                    getViewState().showStudents(students, Math.max(selected, 0));
                }, getErrorHandler()::handle), getDisposables());
    }

    /** Keeps the choice and loads the student's data; data kept from before comes with the error. */
    public final void selectStudent(int position) {
        // Drops a position that falls outside the current list, such as any position while the
        // list is still empty.
        if (position < 0 || position >= students.size()) {
            return;
        }
        String studentId = students.get(position).getStudentId();
        // Saved before the load starts, so the choice stays stored even if loading fails.
        localStateRepository.saveStudentId(studentId);
        getViewState().showProgress(true);
        DisposableKt.addTo(studentProfileUseCase.execute(new StudentProfileUseCase.Params(studentId))
                .subscribeOn(getSchedulers().io()).observeOn(getSchedulers().ui())
                .subscribe(result -> {
                    // Each result carries data and possibly an exception. The view is updated from
                    // getData before the exception, if any, goes to the error handler.
                    DataWithException<ProfileUserInfoEntity> userInfo = (DataWithException<ProfileUserInfoEntity>) result;
                    getViewState().showProgress(false);
                    getViewState().showUserInfo(userInfo.getData());
                    if (userInfo.getException() != null) {
                        getErrorHandler().handle(userInfo.getException());
                    }
                }, error -> {
                    // Progress is hidden on the failure path as well as on success, so it never
                    // stays visible after the request ends.
                    getViewState().showProgress(false);
                    getErrorHandler().handle((Throwable) error);
                }), getDisposables());
    }

    public final void openSchoolSite() {
        // A URL that arrives is opened through an OpenLinkAction on the router; on failure there
        // is no navigation, only the error handler.
        DisposableKt.addTo(schoolUrlUseCase.execute(new SchoolUrlUseCase.Params())
                .subscribeOn(getSchedulers().io()).observeOn(getSchedulers().ui())
                .subscribe(url -> router.navigateTo(new OpenLinkAction((String) url)), error -> getErrorHandler().handle((Throwable) error)), getDisposables());
    }
}
