/*
 * Edits one lesson's topic and homework rows, while the presenter does the uploading and sending
 * and calls back through the StatementLessonView methods. Buttons pass the typed topic and a copy
 * of the adapter's rows to the presenter. The presenter answers through show, setSubject,
 * setAttachedFilesInfo and removeFileInfo, which change rows in place and redraw the list. A
 * picked file goes from onActivityResult through uploadFile to the presenter. backToLesson ends
 * the editor with RESULT_OK, which makes the lesson list reload.
 */
package com.tornetra.client.feature.statementLesson.view;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.common.PickedFile;
import app.binding.StatementLessonBinding;
import app.diary.model.ListItem;
import app.groups.KeyboardAnimationDelegate;
import app.navigation.Navigator;
import app.schedulers.SchedulerProvider;
import app.snackbar.MessageType;
import app.snackbar.SnackbarDelegate;
import app.statement2.StatementLessonView;

import attachments.AttachmentListAdapter;
import attachments.FileList;

import clipboard.ClipboardDelegate;

import com.tornetra.client.base.BaseToolbarActivity;
import com.tornetra.client.common.bottomsheet.evaluationBottomSheet.EvaluationViewType;
import com.tornetra.client.feature.statementLesson.presenter.StatementLessonPresenter;
import com.tornetra.client.utils.dialogs.DialogContract;

import feature.attachment.AttachmentAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.UUID;

import javax.inject.Provider;

import kotlin.Unit;

import lessonInfo.InfoAdapterDelegate;
import lessonInfo.InfoListAdapter;

import moxy.presenter.InjectPresenter;

import ru.smolensk.teacher.R;

/**
 * The editor of one lesson: its topic (or a topic of the plan), its homework (text, minutes, due
 * date, files uploaded and removed), sent with the save button; a homework may be removed.
 */
public final class StatementLessonActivity extends BaseToolbarActivity implements StatementLessonView,
        InfoAdapterDelegate.InfoClickListener, AttachmentAdapter.OnAttachmentClickListener {
    /**
     * Extra name under which createIntent stores the serialized StatementLessonData.
     */
    public static final String STATEMENT_LESSON_DATA_KEY = "STATEMENT_LESSON_DATA_KEY";
    /**
     * Request code of the file picker; onActivityResult reacts only to results carrying it.
     */
    public static final int PICK_FILE_REQUEST = 1;

    /**
     * Read by createPresenter, so it must be assigned before Moxy asks for the presenter.
     */
    public Provider<StatementLessonPresenter> providerPresenter;
    public Navigator navigator;
    public SnackbarDelegate snackbarDelegate;
    public KeyboardAnimationDelegate keyboardAnimationDelegate;
    /**
     * Holds the homework rows. items() copies the list, but the row objects in the copy are the
     * ones this adapter draws.
     */
    public InfoListAdapter adapter;
    public ClipboardDelegate clipboardDelegate;
    public SchedulerProvider schedulers;
    @InjectPresenter
    public StatementLessonPresenter presenter;

    public StatementLessonBinding binding;
    public final AttachmentListAdapter lessonFilesAdapter = new AttachmentListAdapter(this);
    /** The files uploaded here, which go to the homework that is open. */
    public List uploads = new ArrayList();

    /**
     * The data travels as a Serializable extra, so each of its fields must serialize too; Strings
     * and a Calendar do.
     */
    public static Intent createIntent(Context context, Companion.StatementLessonData data) {
        return new Intent(context, StatementLessonActivity.class).putExtra(STATEMENT_LESSON_DATA_KEY, data);
    }

    public StatementLessonPresenter createPresenter() {
        return providerPresenter.get();
    }

    /**
     * Inflates once on first use, so initViews and every view method work on the same set of
     * views.
     */
    @Override
    public StatementLessonBinding getBinding() {
        if (binding == null) {
            binding = StatementLessonBinding.inflate(getLayoutInflater());
        }
        return binding;
    }

    @Override
    public Navigator getNavigator() {
        return navigator;
    }

    @Override
    public void initViews() {
        StatementLessonBinding views = getBinding();
        setupToolbar(views.toolbarBinding.toolbar);
        views.lessonsList.setLayoutManager(new LinearLayoutManager(this));
        views.lessonsList.setAdapter(adapter);
        views.attachmentsList.setLayoutManager(new LinearLayoutManager(this));
        views.attachmentsList.setAdapter(lessonFilesAdapter);
        views.clearImage.setOnClickListener(view -> views.titleField.setText(""));
        views.setAsPlanButton.setOnClickListener(view -> presenter.showEvaluations());
        // Toggles the four add actions together, judged by the file button alone: if it is visible
        // all four become GONE, otherwise all become VISIBLE.
        views.mainFab.setOnClickListener(view -> {
            int visibility = views.addFileFab.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE;
            views.addFileFab.setVisibility(visibility);
            views.addFileFabActionText.setVisibility(visibility);
            views.addTaskFab.setVisibility(visibility);
            views.addTaskFabActionText.setVisibility(visibility);
        });
        views.addTaskFab.setOnClickListener(view -> {
            // Hands over the topic as typed first, then a copy of the current rows.
            presenter.setCurrentText(views.titleField.getText().toString());
            presenter.showLessons(items());
        });
        // Asks the system picker for a file of any type that can be opened as a stream; the answer
        // returns under PICK_FILE_REQUEST.
        views.addFileFab.setOnClickListener(view -> startActivityForResult(
                new Intent(Intent.ACTION_GET_CONTENT).setType("*/*").addCategory(Intent.CATEGORY_OPENABLE), PICK_FILE_REQUEST));
        views.saveFab.setOnClickListener(view -> {
            presenter.setCurrentText(views.titleField.getText().toString());
            presenter.sendTasks(items());
        });
    }

    /** The homework rows. */
    public final List<ListItem> items() {
        // Callers get their own list, so adding or removing rows leaves the adapter's list alone
        // until updateItems; null becomes an empty list. The copy is shallow: changing a row's
        // attachments or active flag changes the row on screen.
        return adapter.getItems() == null ? new ArrayList<>() : new ArrayList<ListItem>((List<ListItem>) adapter.getItems());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, or a result without a uri, is ignored.
        if (requestCode == PICK_FILE_REQUEST && resultCode == RESULT_OK && data != null && data.getData() != null) {
            uploadFile(data.getData());
        }
    }

    /** Uploads the file of the uri under a new uuid, which its row and its removal go by. */
    public final void uploadFile(Uri uri) {
        // A null from open means the uri could not be read, and only an error snackbar follows.
        PickedFile file = PickedFile.open(getContentResolver(), uri);
        if (file == null) {
            showMessage(MessageType.ERROR, getString(R.string.error_unable_load_data));
            return;
        }
        // The random uuid keys this one upload. Progress reports are dropped; the callback just
        // returns Unit, as the Kotlin function type requires.
        presenter.uploadFile(file.stream, UUID.randomUUID().toString(), uri, file.nameAndSize, file.extension, false, progress -> Unit.INSTANCE);
    }

    @Override
    public void showTitle(String title, String planNumber) {
        getBinding().toolbarBinding.toolbar.setTitle(title);
        getBinding().toolbarBinding.toolbar.setSubtitle(planNumber);
    }

    @Override
    public void show(boolean hasPlan, String subject, List lessonFiles, List homeworks, boolean editable) {
        StatementLessonBinding views = getBinding();
        // The plan button needs a plan. A lesson that can't be edited hides the main button, so
        // the add actions can't be toggled from it.
        views.setAsPlanButton.setVisibility(hasPlan ? View.VISIBLE : View.GONE);
        views.titleField.setText(subject);
        lessonFilesAdapter.updateItems(lessonFiles);
        adapter.updateItems(homeworks);
        views.mainFab.setVisibility(editable ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setSubject(String subject) {
        getBinding().titleField.setText(subject);
    }

    /** The files uploaded here, shown in the homework that is open (an upload starting reports from its own thread). */
    @Override
    public void setAttachedFilesInfo(List files) {
        runOnUiThread(() -> {
            // Only the open homework changes: last report's uploads leave its attachments and the
            // new ones join, so a repeated report replaces rather than duplicates. E.g. previous
            // [A], files [A, B], attachments [X, A]: removeAll gives [X], addAll gives [X, A, B].
            List previous = uploads;
            uploads = new ArrayList(files);
            for (ListItem item : items()) {
                if (item instanceof ListItem.LessonInfo && ((ListItem.LessonInfo) item).isActive()) {
                    List attachments = new ArrayList(((ListItem.LessonInfo) item).getAttachments());
                    attachments.removeAll(previous);
                    attachments.addAll(uploads);
                    ((ListItem.LessonInfo) item).setAttachments(attachments);
                }
            }
            // The rows were changed through the shared objects, so a redraw alone shows the
            // result.
            adapter.notifyDataSetChanged();
        });
    }

    @Override
    public void removeFileInfo(FileList.FileInfo fileInfo) {
        // Takes the file out of the uploads and out of every homework, not just the open one;
        // remove matches by equals and drops only the first match in each list.
        uploads.remove(fileInfo);
        for (ListItem item : items()) {
            if (item instanceof ListItem.LessonInfo) {
                List attachments = new ArrayList(((ListItem.LessonInfo) item).getAttachments());
                attachments.remove(fileInfo);
                ((ListItem.LessonInfo) item).setAttachments(attachments);
            }
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showSubjectSelectionDialog(List subjects) {
        // Every subject must be an EvaluationViewType.StringItem, or the cast fails.
        String[] names = new String[subjects.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = ((EvaluationViewType.StringItem) subjects.get(i)).getText();
        }
        new AlertDialog.Builder(this).setItems(names, (dialog, which) -> presenter.updateText(names[which])).show();
    }

    /** The lesson is sent: the lessons list loads it again. */
    @Override
    public void backToLesson() {
        // SyviLinActivity reloads its lessons on this result when it opened the editor with
        // EDIT_LESSON_REQUEST.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onLessonInfoClick(ListItem.LessonInfo info, ClickAction action) {
        // Close removes the row (matched by equals). Card makes the clicked row the only active
        // one (compared by identity), e.g. a click on the second of three rows gives false, true,
        // false. Any other action changes nothing.
        List<ListItem> items = items();
        if (action == ClickAction.Close) {
            items.remove(info);
        } else if (action == ClickAction.Card) {
            for (ListItem item : items) {
                if (item instanceof ListItem.LessonInfo) {
                    ((ListItem.LessonInfo) item).setActive(item == info);
                }
            }
        } else {
            return;
        }
        // Putting the copy back is what makes a removal take effect.
        adapter.updateItems(items);
        adapter.notifyDataSetChanged();
    }

    /** A file that may be removed asks first; a link opens in the browser. */
    @Override
    public void onAttachmentClick(FileList.FileInfo file) {
        // Deletion wins even when the file also has a url; a file with neither does nothing.
        if (file.isDeletable()) {
            presenter.confirmDelete(file);
        } else if (file.getUrl() != null) {
            presenter.openUrl(file.getUrl());
        }
    }

    @Override
    public void showDialog(DialogContract.DialogModel dialog) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this).setTitle(dialog.getTitle()).setMessage(dialog.getMessage());
        List<DialogContract.DialogButton> buttons = dialog.getButtons();
        // The first button is positive and the second negative; any further ones are left out, and
        // with none only title and message show.
        if (buttons.size() > 0) {
            builder.setPositiveButton(buttons.get(0).getText(), (d, which) -> buttons.get(0).getAction().invoke());
        }
        if (buttons.size() > 1) {
            builder.setNegativeButton(buttons.get(1).getText(), (d, which) -> buttons.get(1).getAction().invoke());
        }
        builder.show();
    }

    @Override
    public void showLoading() {
        getBinding().progressLoader.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        getBinding().progressLoader.setVisibility(View.GONE);
    }

    @Override
    public void showMessage(MessageType type, String text) {
        snackbarDelegate.show(type, text);
    }

    public static final class Companion {
        /**
         * The lesson the lessons list opens: its key and number, its date (the editor's title), the
         * period, the journal's key, its number in the plan, and the earliest due date allowed.
         */
        public static final class StatementLessonData implements Serializable {
            public final String lessonId;
            public final String lessonNumber;
            public final String title;
            public final String periodID;
            public final String key;
            public final String planNumber;
            public final Calendar homeTaskMaxDateTime;

            public StatementLessonData(String lessonId, String lessonNumber, String title, String periodID, String key,
                    String planNumber, Calendar homeTaskMaxDateTime) {
                this.lessonId = lessonId;
                this.lessonNumber = lessonNumber;
                this.title = title;
                this.periodID = periodID;
                this.key = key;
                this.planNumber = planNumber;
                this.homeTaskMaxDateTime = homeTaskMaxDateTime;
            }

            public String getTitle() {
                return title;
            }

            public String getPeriodID() {
                return periodID;
            }

            public String getKey() {
                return key;
            }

            public String getPlanNumber() {
                return planNumber;
            }

            public Calendar getHomeTaskMaxDateTime() {
                return homeTaskMaxDateTime;
            }
        }
    }
}
