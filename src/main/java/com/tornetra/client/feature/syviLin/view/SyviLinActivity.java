/*
 * Lists one period's lessons of a journal; the presenter fills them through showLessons, and pull
 * to refresh reloads them. A tap on a row's file goes to presenter.openUrl, and a tap on a
 * lesson's info goes to presenter.handleLessonInfo. The view offers openStatementLesson to start
 * the editor and showLesson for a plain dialog. When the editor returns RESULT_OK,
 * onActivityResult reloads the lessons so the edits appear.
 */
package com.tornetra.client.feature.syviLin.view;

import android.content.Intent;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.base.ErrorView;
import app.binding.SyviLinBinding;
import app.diary.model.LessonItem;
import app.files.adapter.FileItemDelegate;
import app.navigation.Navigator;
import app.snackbar.MessageType;
import app.snackbar.SnackbarDelegate;

import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter;
import com.tornetra.client.base.BaseToolbarActivity;
import com.tornetra.client.feature.statementLesson.view.StatementLessonActivity;
import com.tornetra.client.feature.syviLin.presenter.SyviLinPresenter;
import com.tornetra.client.model.FileViewModel;

import d9.SyviLinView;

import java.io.Serializable;
import java.util.List;

import javax.inject.Provider;

import moxy.presenter.InjectPresenter;

/**
 * The lessons of a journal's period, started with its Data under STATEMENT_LESSONS_DATA_KEY: each
 * lesson with its topic, homework and files; a lesson opens its editor, a file its link.
 */
public final class SyviLinActivity extends BaseToolbarActivity implements SyviLinView, FileItemDelegate.OnFileActionListener {
    /**
     * Extra name for the Data this screen is started with; the sender and the reader must use the
     * same one.
     */
    public static final String STATEMENT_LESSONS_DATA_KEY = "STATEMENT_LESSONS_DATA_KEY";
    /**
     * Request code for the editor; only results carrying it can trigger a reload.
     */
    public static final int EDIT_LESSON_REQUEST = 1;

    /**
     * Read by createPresenter, so it must be assigned before Moxy asks for the presenter.
     */
    public Provider<SyviLinPresenter> presenterProvider;
    public Navigator navigator;
    public SnackbarDelegate snackbarDelegate;
    @InjectPresenter
    public SyviLinPresenter presenter;

    public SyviLinBinding binding;
    /**
     * A single delegate draws every row and reports file and info taps to this activity, which is
     * its listener.
     */
    public final ListDelegationAdapter<List<LessonItem>> adapter = new ListDelegationAdapter<>(new FileItemDelegate(this));

    public SyviLinPresenter createPresenter() {
        return presenterProvider.get();
    }

    @Override
    public SyviLinBinding getBinding() {
        // Inflated once and kept, so every view method works on the same views.
        if (binding == null) {
            binding = SyviLinBinding.inflate(getLayoutInflater());
        }
        return binding;
    }

    @Override
    public Navigator getNavigator() {
        return navigator;
    }

    @Override
    public void initViews() {
        setupToolbar(getBinding().toolbarBinding.toolbar);
        getBinding().lessonsList.setLayoutManager(new LinearLayoutManager(this));
        getBinding().lessonsList.setAdapter(adapter);
        // A pull reloads through the presenter; showLoading and hideLoading drive this same
        // layout's spinner.
        getBinding().refreshLayout.setOnRefreshListener(() -> presenter.loadLessons());
    }

    @Override
    public void showTitle(String title, String subtitle, String periodName) {
        getBinding().toolbarBinding.toolbar.setTitle(title);
        getBinding().classNameText.setText(subtitle);
        getBinding().descriptionText.setText(periodName);
    }

    @Override
    public void showLessons(List lessons) {
        // The new list replaces the old, and the whole list is redrawn, since no detail of the
        // change is known.
        adapter.setItems(lessons);
        adapter.notifyDataSetChanged();
    }

    /** The editor answers RESULT_OK when it has sent the lesson, and the lessons load again. */
    @Override
    public void openStatementLesson(StatementLessonActivity.Companion.StatementLessonData data) {
        startActivityForResult(StatementLessonActivity.createIntent(this, data), EDIT_LESSON_REQUEST);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or other result leaves the list as it is; the returned intent is never read.
        if (requestCode == EDIT_LESSON_REQUEST && resultCode == RESULT_OK) {
            presenter.loadLessons();
        }
    }

    /** A lesson that can't be edited any more is only read. */
    @Override
    public void showLesson(LessonItem.Lesson lesson) {
        // Shows title and task text only; the OK button has no listener, so it just closes the
        // dialog.
        new AlertDialog.Builder(this).setTitle(lesson.getTitle()).setMessage(lesson.getTask())
                .setPositiveButton(android.R.string.ok, null).show();
    }

    @Override
    public void onFileClick(FileViewModel file) {
        // The url goes to the presenter as it is, even when null.
        presenter.openUrl(file.getUrl());
    }

    @Override
    public void onInfoClick(LessonItem.Lesson lesson) {
        presenter.handleLessonInfo(lesson);
    }

    @Override
    public void showLoading() {
        getBinding().refreshLayout.setRefreshing(true);
    }

    @Override
    public void hideLoading() {
        getBinding().refreshLayout.setRefreshing(false);
    }

    @Override
    public void showMessage(MessageType type, String text) {
        snackbarDelegate.show(type, text);
    }

    public static final class Companion {
        /**
         * What the journal's grid hands on: its title, class and period, the journal's key (read
         * as getStudentId), whether it may be edited, the hour of the homework deadline and the
         * lesson that stays editable.
         */
        public static final class Data implements Serializable {
            public final String id;
            public final String title;
            public final String studentId;
            public final String subtitle;
            public final String periodName;
            public final String periodId;
            public final boolean isEditable;
            /**
             * Boxed, so it may be null; a reader must check before unboxing.
             */
            public final Integer deadline;
            public final String lessonId;

            /**
             * Stores every value as given, nulls included; nothing is checked.
             */
            public Data(String id, String title, String studentId, String subtitle, String periodName, String periodId,
                    boolean isEditable, Integer deadline, String lessonId) {
                this.id = id;
                this.title = title;
                this.studentId = studentId;
                this.subtitle = subtitle;
                this.periodName = periodName;
                this.periodId = periodId;
                this.isEditable = isEditable;
                this.deadline = deadline;
                this.lessonId = lessonId;
            }

            public String getTitle() {
                return title;
            }

            public String getSubtitle() {
                return subtitle;
            }

            public String getPeriodName() {
                return periodName;
            }

            public String getPeriodId() {
                return periodId;
            }

            public String getStudentId() {
                return studentId;
            }

            public boolean isEditable() {
                return isEditable;
            }

            public Integer getDeadline() {
                return deadline;
            }

            public String getLessonId() {
                return lessonId;
            }
        }
    }
}
