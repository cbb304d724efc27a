/*
 * Loads one student's journal lessons for one period, turns them into a flat list of lesson rows
 * for the view, and routes taps on those rows. When the first view attaches it shows the title
 * from the launch arguments and calls loadLessons, which runs the use case on the io scheduler,
 * shows loading while it runs, stores the result in cachedData and builds LessonItem.Lesson rows
 * with formatted descriptions and attachments. handleLessonInfo reads cachedData, so a successful
 * load has to finish before it is called. Both link methods hand the URL to the router as an
 * OpenLinkAction.
 */
package com.tornetra.client.feature.syviLin.presenter;

import syvilin.factory.StatementDates;

import com.tornetra.client.base.BaseNotificationPresenter;
import com.tornetra.client.feature.statementLesson.view.StatementLessonActivity;
import com.tornetra.client.feature.syviLin.view.SyviLinActivity;
import com.tornetra.client.model.FileViewModel;

import d9.SyviLinView;

import app.journal.usecase.JournalPeriodDataUseCase;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import io.reactivex.disposables.Disposable;
import io.reactivex.Maybe;
import io.reactivex.rxkotlin.DisposableKt;
import io.reactivex.rxkotlin.SubscribersKt;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import moxy.InjectViewState;

import app.journal.model.DataWithException;
import app.journal.model.JournalLessonInfoEntity;
import app.journal.model.JournalLessonTaskEntity;
import app.journal.model.JournalLessonTaskFileEntity;
import app.journal.model.JournalLessons;
import app.journal.model.LessonResource;

import ru.smolensk.teacher.R;

import kotlin.jvm.internal.Intrinsics;

import app.diary.model.LessonItem;

import app.dates.DateParser;

import app.navigation.OpenLinkAction;

@InjectViewState
public final class SyviLinPresenter extends BaseNotificationPresenter<SyviLinView> {
    public final SyviLinActivity.Companion.Data lessonsArgs;
    public final JournalPeriodDataUseCase lessonsUseCase;
    public final DateParser dateParser;
    /**
     * Null until the first successful load, and replaced on every later load; handleLessonInfo
     * reads its next lessons to decide whether a row can be opened.
     */
    public JournalLessons cachedData;

    /**
     * Each argument is checked for null and a null one throws at once, so the fields below are
     * always set.
     */
    public SyviLinPresenter(SyviLinActivity.Companion.Data data, JournalPeriodDataUseCase getJournalLessonsUseCase, DateParser dateParser) {
        super();
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(getJournalLessonsUseCase, "getJournalLessonsUseCase");
        Intrinsics.checkNotNullParameter(dateParser, "dateParser");
        this.lessonsArgs = data;
        this.lessonsUseCase = getJournalLessonsUseCase;
        this.dateParser = dateParser;
    }

    @Override
    public void onFirstViewAttach() {
        // Title, subtitle and period name come straight from the launch arguments, before any
        // lessons are loaded.
        this.getViewState().showTitle(this.lessonsArgs.getTitle(), this.lessonsArgs.getSubtitle(), this.lessonsArgs.getPeriodName());
        this.loadLessons();
    }

    public final void openUrl(String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        this.getRouter().navigateTo(new OpenLinkAction(url));
    }

    /**
     * Does nothing while the view state is being restored, so replayed commands do not open
     * screens a second time.
     */
    public final void handleLessonInfo(LessonItem.Lesson info) {
        Intrinsics.checkNotNullParameter(info, "info");
        if (!this.isInRestoreState(this.getViewState())) {
            // A row opens the statement lesson screen only when the arguments allow editing, the
            // row is not read-only and StatementDates accepts it against the cached next lessons;
            // cachedData must already hold a loaded result here.
            if (this.lessonsArgs.isEditable() && !info.isReadOnly() && StatementDates.checkSelectable(this.lessonsArgs, info, this.cachedData.getNextLessons())) {
                this.getViewState().openStatementLesson(new StatementLessonActivity.Companion.StatementLessonData(info.getLessonId(), info.getLessonNumber(), info.getDate(), this.lessonsArgs.getPeriodId(), this.lessonsArgs.getStudentId(), info.getPlanNumber(), StatementDates.getDeadline(this.lessonsArgs)));
            } else if (!info.isBlank()) {
                this.getViewState().showLesson(info);
            }

        }
    }

    public final void openLink(String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        this.getRouter().navigateTo(new OpenLinkAction(url));
    }

    /**
     * Each call starts a new request and rebuilds the whole list; its subscription is added to the
     * presenter's disposables.
     */
    public final void loadLessons() {
        SyviLinPresenter presenter = this;
        // The request runs on the io scheduler and its results arrive on the ui scheduler;
        // doFinally hides loading on success, error, empty completion or disposal alike.
        Maybe lessonsSingle = this.lessonsUseCase.execute(new JournalPeriodDataUseCase.JournalPeriodParams(this.lessonsArgs.getStudentId(), this.lessonsArgs.getPeriodId())).subscribeOn(this.getSchedulers().io()).observeOn(this.getSchedulers().ui()).doOnSubscribe(disposable -> showLoadingOnSubscribe(this, (Disposable) disposable)).doFinally(() -> access$hideLoading(presenter));
        Intrinsics.checkNotNullExpressionValue(lessonsSingle, "getJournalLessonsUseCase\u2026viewState.hideLoading() }");

        final class ErrorCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
            public final void onError(Throwable it) {
                Intrinsics.checkNotNullParameter(it, "it");
                // Errors go only to the shared error handler; cachedData and the shown list stay
                // as they were.
                SyviLinPresenter.this.getErrorHandler().handle(it);
            }

            @Override
            public Object invoke(Object o) {
                onError((Throwable) o);
                return Unit.INSTANCE;
            }

            public ErrorCallback() {
                super(1);
            }
        }

        final class LessonsCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
            public final void onLessons(DataWithException result) {
                // Lesson dates are shown as day and two-digit month, so 5 March becomes "5.03".
                DateFormat formatter = new SimpleDateFormat("d.MM", Locale.getDefault());
                List lessonItems = new ArrayList<>();
                // The result is cached before the rows are built, so handleLessonInfo checks
                // against the same data the list shows.
                SyviLinPresenter.setCachedData(SyviLinPresenter.this, (JournalLessons) result.getData());
                Iterable lessons = ((JournalLessons) result.getData()).getLessons();
                SyviLinPresenter presenter = SyviLinPresenter.this;
                for (JournalLessonInfoEntity lesson : (Iterable<JournalLessonInfoEntity>) lessons) {
                    // A lesson without own files and resources shows its first task on the lesson row
                    JournalLessonTaskEntity task;
                    if (lesson.getFiles().isEmpty() && lesson.getResources().isEmpty()) {
                        task = (JournalLessonTaskEntity) CollectionsKt.firstOrNull(lesson.getTasks());
                    } else {
                        task = null;
                    }
                    // Holds the tasks that get their own rows: with no lesson files or resources,
                    // the first task is shown on the lesson row and only the later tasks are
                    // listed here; otherwise every task is listed. For three tasks and no lesson
                    // files or resources, tasks 1 and 2 get rows.
                    List rejectedTasks;
                    if (lesson.getFiles().isEmpty() && lesson.getResources().isEmpty()) {
                        Iterable tasks = lesson.getTasks();
                        rejectedTasks = new ArrayList<>();
                        int index = 0;
                        for (Object item : tasks) {
                            int next = index + 1;
                            // Throws if the index wraps past the largest int, which only a list
                            // longer than that could cause.
                            if (index < 0) {
                                CollectionsKt.throwIndexOverflow();
                            }
                            JournalLessonTaskEntity current = (JournalLessonTaskEntity) item;
                            if (index != 0) {
                                rejectedTasks.add(item);
                            }
                            index = next;
                        }
                    } else {
                        rejectedTasks = lesson.getTasks();
                    }
                    String key = lesson.getKey();
                    // The main row uses its own key as its parent key, matching the parent key its
                    // task rows carry.
                    String parentKey = lesson.getKey();
                    String planNum = lesson.getPlanNum();
                    String lessonNum = lesson.getLessonNum();
                    Date lessonDate = lesson.getDate();
                    String date;
                    if (lessonDate != null) {
                        date = formatter.format(lessonDate);
                    } else {
                        date = null;
                    }
                    // A lesson without a date gets an empty date string instead of null.
                    if (date == null) {
                        date = "";
                    } else {
                        Intrinsics.checkNotNullExpressionValue(date, "lesson.date?.let { formatter.format(it) } ?: \"\"");
                    }
                    String subjectName = lesson.getSubject();
                    String description;
                    // The description comes only from the first task shown on the lesson row; a
                    // lesson whose files or resources are listed has an empty description.
                    if (task != null) {
                        String text = task.getText();
                        String dateTo = SyviLinPresenter.access$getDateParser(presenter).format(task.getDateTo(), DateParser.DateFormat2.DAY_MONTH);
                        String minutes = task.getMinutes();
                        // A missing minutes value counts as "0", which picks a template without
                        // minutes in buildDescription.
                        if (minutes == null) {
                            minutes = "0";
                        }
                        description = SyviLinPresenter.access$formatDescription(presenter, text, dateTo, minutes);
                        if (description == null) {
                            description = "";
                        }
                    } else {
                        description = "";
                    }
                    // Only the exact string "true" makes a row read-only; null or any other value
                    // leaves it editable.
                    boolean readOnly = Intrinsics.areEqual(lesson.getReadonly(), "true");
                    List attachments = new ArrayList<>();
                    Collection files;
                    // When the first task is shown on the lesson row, the attachments are that
                    // task's files and resources; otherwise they are the lesson's own. Files are
                    // built with false and resources with true in the fourth argument, so the two
                    // kinds can be told apart.
                    if (task != null) {
                        Iterable taskFiles = task.getFiles();
                        // Presizes to the source's size, or to 10 when the source is not a
                        // Collection.
                        files = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(taskFiles, 10));
                        for (JournalLessonTaskFileEntity file : (Iterable<JournalLessonTaskFileEntity>) taskFiles) {
                            files.add(new FileViewModel(file.getName(), file.getUrl(), null, false, 12, null));
                        }
                    } else {
                        Iterable lessonFiles = lesson.getFiles();
                        files = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(lessonFiles, 10));
                        for (JournalLessonTaskFileEntity file : (Iterable<JournalLessonTaskFileEntity>) lessonFiles) {
                            files.add(new FileViewModel(file.getName(), file.getUrl(), null, false, 12, null));
                        }
                    }
                    attachments.addAll(files);
                    Collection resources;
                    if (task != null) {
                        Iterable taskResources = task.getResources();
                        resources = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(taskResources, 10));
                        for (LessonResource resource : (Iterable<LessonResource>) taskResources) {
                            resources.add(new FileViewModel(resource.getName(), resource.getUrl(), null, true, 4, null));
                        }
                    } else {
                        Iterable lessonResources = lesson.getResources();
                        resources = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(lessonResources, 10));
                        for (LessonResource resource : (Iterable<LessonResource>) lessonResources) {
                            resources.add(new FileViewModel(resource.getName(), resource.getUrl(), null, true, 4, null));
                        }
                    }
                    attachments.addAll(resources);
                    // The main row is added before its task rows, so each lesson's task rows
                    // follow it directly in the list.
                    lessonItems.add(new LessonItem.Lesson(key, parentKey, planNum, lessonNum, date, subjectName, description, attachments, false, readOnly));
                    Collection subtaskItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(rejectedTasks, 10));
                    Iterator iterator = rejectedTasks.iterator();
                    int index = 0;
                    while (iterator.hasNext()) {
                        Object item = iterator.next();
                        int next = index + 1;
                        if (index < 0) {
                            CollectionsKt.throwIndexOverflow();
                        }
                        JournalLessonTaskEntity it = (JournalLessonTaskEntity) item;
                        // The suffix is the task's position in rejectedTasks, counted again from 0
                        // for each lesson: key "L7" with two task rows gives "L70" and "L71".
                        String subtaskKey = lesson.getKey() + index;
                        String subtaskParentKey = lesson.getKey();
                        String subtaskPlanNum = lesson.getPlanNum();
                        String subtaskLessonNum = lesson.getLessonNum();
                        Date subtaskLessonDate = lesson.getDate();
                        String subtaskDate;
                        if (subtaskLessonDate != null) {
                            subtaskDate = formatter.format(subtaskLessonDate);
                        } else {
                            subtaskDate = null;
                        }
                        if (subtaskDate == null) {
                            subtaskDate = "";
                        } else {
                            Intrinsics.checkNotNullExpressionValue(subtaskDate, "lesson.date?.let { formatter.format(it) } ?: \"\"");
                        }
                        String text = it.getText();
                        String dateTo = SyviLinPresenter.access$getDateParser(presenter).format(it.getDateTo(), DateParser.DateFormat2.DAY_MONTH);
                        String minutes = it.getMinutes();
                        if (minutes == null) {
                            minutes = "0";
                        }
                        String formatted = SyviLinPresenter.access$formatDescription(presenter, text, dateTo, minutes);
                        // A null result from buildDescription, for example when the text is empty,
                        // becomes an empty description.
                        String subtaskDescription = formatted == null ? "" : formatted;
                        // Task rows take the read-only flag of their lesson, not of the task.
                        boolean subtaskReadOnly = Intrinsics.areEqual(lesson.getReadonly(), "true");
                        List subtaskAttachments = new ArrayList<>();
                        // Task rows list only their own task's files and resources, never the
                        // lesson's.
                        Iterable subtaskFiles = it.getFiles();
                        Collection fileModels = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(subtaskFiles, 10));
                        for (JournalLessonTaskFileEntity file : (Iterable<JournalLessonTaskFileEntity>) subtaskFiles) {
                            FileViewModel model;
                            model = new FileViewModel(file.getName(), file.getUrl(), null, false, 12, null);
                            fileModels.add(model);
                        }
                        subtaskAttachments.addAll(fileModels);
                        Iterable subtaskResources = it.getResources();
                        Collection resourceModels = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(subtaskResources, 10));
                        for (LessonResource resource : (Iterable<LessonResource>) subtaskResources) {
                            FileViewModel model;
                            resourceModels.add(model = new FileViewModel(resource.getName(), resource.getUrl(), null, true, 4, null));
                        }
                        subtaskAttachments.addAll(resourceModels);
                        // Task rows have an empty subject and are built with true where the main
                        // row passes false.
                        subtaskItems.add(new LessonItem.Lesson(subtaskKey, subtaskParentKey, subtaskPlanNum, subtaskLessonNum, subtaskDate, "", subtaskDescription, subtaskAttachments, true, subtaskReadOnly));
                        index = next;
                    }
                    lessonItems.addAll(subtaskItems);
                }
                // The view gets the whole list in one call, after every lesson has been processed.
                SyviLinPresenter.this.getViewState().showLessons(lessonItems);
            }

            @Override
            public Object invoke(Object o) {
                onLessons((DataWithException) o);
                return Unit.INSTANCE;
            }

            public LessonsCallback() {
                super(1);
            }
        }

        // A Maybe that completes empty only hides loading; it neither changes cachedData nor
        // updates the list.
        DisposableKt.addTo(SubscribersKt.subscribeBy(lessonsSingle, new ErrorCallback(), () -> Unit.INSTANCE, new LessonsCallback()), this.getDisposables());
    }

    /**
     * Static bridge that lets the inner callbacks reach buildDescription.
     */
    public static final String access$formatDescription(SyviLinPresenter $this, String description, String date, String minutes) {
        return $this.buildDescription(description, date, minutes);
    }

    /**
     * The Disposable is passed along but not used; loading is shown each time the request is
     * subscribed.
     */
    public static void showLoadingOnSubscribe(SyviLinPresenter presenter, Disposable it) {
        access$showLoading(presenter, it);
    }

    public static final void access$showLoading(SyviLinPresenter this$0, Disposable it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.getViewState().showLoading();
    }

    public static final void access$hideLoading(SyviLinPresenter this$0) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.getViewState().hideLoading();
    }

    public static final DateParser access$getDateParser(SyviLinPresenter $this) {
        return $this.dateParser;
    }

    /**
     * Called from the success callback, so cachedData changes only on the ui scheduler.
     */
    public static final void setCachedData(SyviLinPresenter $this, JournalLessons var1) {
        $this.cachedData = var1;
    }

    /**
     * Picks a string template from which inputs are present; minutes is compared with the exact
     * string "0". For example "Read", "12.03", "0" uses the description-and-date template, while
     * "Read", "", "15" uses the holidays template with minutes. An empty description returns null
     * even when the date is set, and so does an empty description with an empty date.
     */
    public final String buildDescription(String description, String date, String minutes) {
        String result = null;
        if (description.length() != 0 || date.length() != 0) {
            if (description.length() > 0 && date.length() == 0 && Intrinsics.areEqual(minutes, "0")) {
                result = this.getResourceRepository().getFormattedString(R.string.statement_lessons_to_holidays_description, description);
            } else if (description.length() > 0 && date.length() > 0 && Intrinsics.areEqual(minutes, "0")) {
                result = this.getResourceRepository().getFormattedString(R.string.statement_lessons_description, description, date);
            } else if (description.length() > 0 && date.length() == 0) {
                // Reached when the date is empty and minutes is anything but "0", "00" included.
                result = this.getResourceRepository().getFormattedString(R.string.statement_lessons_to_holidays_description_with_min, description, minutes);
            } else if (description.length() > 0 && date.length() > 0) {
                // This template takes its arguments in the order description, minutes, date, not
                // the order used by the template without minutes.
                result = this.getResourceRepository().getFormattedString(R.string.statement_lessons_description_with_min, description, minutes, date);
            }
        }
        return result;
    }
}
