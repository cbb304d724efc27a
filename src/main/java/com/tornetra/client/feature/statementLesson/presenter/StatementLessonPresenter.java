/*
 * Backs the homework screen for one journal lesson, chosen by the plan number in the screen
 * arguments. loadJournal fetches the journal, and SuccessConsumer turns that lesson's tasks into
 * list items with offered due dates and attachment rows, adding a blank entry when the lesson has
 * no tasks. sendTasks later writes the lesson text and every edited, new or removed task back as
 * one sequential chain. The journal, currentText and lessonItems are shared state, and journal
 * stays null until the first load succeeds. File uploads keep a disposable and a display row per
 * uuid in two maps, which the upload callbacks and the delete dialog update.
 */
package com.tornetra.client.feature.statementLesson.presenter;

import android.net.Uri;

import app.api.HistoryService;
import app.api.UploadService;
import attachments.FileList;
import app.dates.DateParser;
import com.tornetra.client.utils.dialogs.DialogContract;
import app.diary.model.ListItem;
import app.diary.model.TaskDateInfo;
import app.journal.model.DataWithException;
import app.journal.model.JournalLessonInfoEntity;
import app.journal.model.JournalLessonPlanEntity;
import app.journal.model.JournalLessonTaskEntity;
import app.journal.model.JournalLessonTaskFileEntity;
import app.journal.model.JournalLessons;
import app.journal.model.LessonResource;
import app.journal.model.UploadFileResponseEntity;
import app.navigation.OpenLinkAction;
import app.statement2.StatementLessonView;
import app.journal.usecase.ClearJournalUseCase;
import app.journal.usecase.JournalTermDataUseCase;
import app.journal.usecase.LessonDetailUseCase;
import app.journal.usecase.SaveHometaskUseCase;
import app.journal.usecase.UpdateHometaskUseCase;
import app.common.DefaultValueHolder;

import com.tornetra.client.base.BaseNotificationPresenter;
import com.tornetra.client.common.bottomsheet.evaluationBottomSheet.EvaluationViewType;
import com.tornetra.client.feature.statementLesson.view.StatementLessonActivity;
import com.tornetra.domain.entity.ProfileEntity;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.collections.CollectionsKt;
import kotlin.collections.IndexedValue;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.rxkotlin.DisposableKt;
import io.reactivex.rxkotlin.SubscribersKt;
import io.reactivex.SingleSource;

import java.io.IOException;
import java.io.InputStream;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import moxy.InjectViewState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import ru.smolensk.teacher.R;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.text.StringsKt;

@InjectViewState
public final class StatementLessonPresenter extends BaseNotificationPresenter<StatementLessonView> {

    /**
     * Screen arguments: key, period id, plan number, title and an optional latest allowed homework
     * date-time. Several methods read them again instead of copying them into fields.
     */
    public final StatementLessonActivity.Companion.StatementLessonData args;
    /**
     * Loads the journal for the screen's key and period as a Maybe; only loadJournal uses it.
     */
    public final JournalTermDataUseCase localLessonsUseCase;
    /**
     * Writes the lesson's own text, date and plan number. Whenever sendTasks gets past its early
     * returns, this call is the first step of its chain.
     */
    public final LessonDetailUseCase setJournalLessonUseCase;
    /**
     * Creates a homework task for a list item that has no id yet.
     */
    public final SaveHometaskUseCase addHomeTaskUseCase;
    /**
     * Updates an existing homework task, addressed by the item's id.
     */
    public final UpdateHometaskUseCase setHomeTaskUseCase;
    /**
     * Deletes a stored task by key when sendTasks no longer finds that key among the submitted
     * items.
     */
    public final ClearJournalUseCase removeHomeTaskUseCase;
    /**
     * Only its getProfile result is used, and only to obtain the upload URL for attachments.
     */
    public final HistoryService profileRepository;
    /**
     * Performs the actual stream upload and reports progress through the callback it is given.
     */
    public final UploadService fileRepository;
    /**
     * Formats next-lesson dates in its DAY_MONTH_SHORT form, so sendTasks can match them against
     * the date text a list item carries.
     */
    public final DateParser dateParser;
    /**
     * Running upload subscriptions by uuid, so deleting a row can cancel its upload. Entries are
     * added in uploadFile and removed only by the delete confirmation, so finished uploads stay in
     * the map.
     */
    public final Map<String, Disposable> uploadJobs;
    /**
     * Upload display rows by uuid. Being a LinkedHashMap, renderUploads lists them in
     * first-insertion order, and replacing a row with put keeps its place in that order.
     */
    public final Map<String, FileList.FileInfo> uploadInfos;

    /**
     * Last journal delivered by loadJournal. While it is null, buildTodayItem returns null,
     * sendTasks returns at once and showEvaluations passes null to the view.
     */
    public JournalLessons journal;
    /**
     * Editable lesson text. The constructor starts it as empty text and setCurrentText maps null
     * to empty text, so the writers shown keep it non-null.
     */
    public String currentText;
    /**
     * Lesson-level files and resources as FileList rows. Each journal load replaces the whole
     * list, and both show calls pass it to the view.
     */
    public List lessonItems;

    /**
     * Only stores the dependencies and seeds empty state; nothing is loaded until the first view
     * attaches.
     */
    public StatementLessonPresenter(
            StatementLessonActivity.Companion.StatementLessonData data,
            JournalTermDataUseCase getLocalJournalLessonsUseCase,
            LessonDetailUseCase setJournalLessonUseCase,
            SaveHometaskUseCase addHomeTaskUseCase,
            UpdateHometaskUseCase setHomeTaskUseCase,
            ClearJournalUseCase removeHometaskUseCase,
            HistoryService profileRepository,
            UploadService fileRepository,
            DateParser dateParser
    ) {
        this.args = data;
        this.localLessonsUseCase = getLocalJournalLessonsUseCase;
        this.setJournalLessonUseCase = setJournalLessonUseCase;
        this.addHomeTaskUseCase = addHomeTaskUseCase;
        this.setHomeTaskUseCase = setHomeTaskUseCase;
        this.removeHomeTaskUseCase = removeHometaskUseCase;
        this.profileRepository = profileRepository;
        this.fileRepository = fileRepository;
        this.dateParser = dateParser;
        this.uploadJobs = new LinkedHashMap<>();
        this.uploadInfos = new LinkedHashMap<>();
        this.currentText = "";
        this.lessonItems = new ArrayList<>();
    }

    /**
     * Runs when the first view attaches. The title and plan number are sent before the journal
     * load starts, and that load then drives the rest of the screen.
     */
    @Override
    public void onFirstViewAttach() {
        getViewState().showTitle(args.getTitle(), args.getPlanNumber());
        loadJournal();
    }

    /**
     * Re-renders from the list the view currently holds. Only LessonInfo entries are kept, each as
     * a copy, and a fresh today entry from buildTodayItem is appended when a matching lesson
     * exists. The last show argument is always true here, while on the load path it depends on the
     * task dates.
     */
    public final void showLessons(List<? extends ListItem> items) {
        Intrinsics.checkNotNullParameter(items, "items");
        boolean hasPlan = journal != null ? journal.isHasPlan() : false;
        List homeworks = new ArrayList<>();
        Collection arrayList = new ArrayList<>();
        for (ListItem element : items) {
            ListItem.LessonInfo item;
            ListItem.LessonInfo it;
            if (element instanceof ListItem.LessonInfo) {
                item = (ListItem.LessonInfo) element;
            } else {
                item = null;
            }
            if (item != null) {
                it = ListItem.LessonInfo.copy$default(item, null, null, false, null, null, null, false, null, null, null, 1019, null);
            } else {
                it = null;
            }
            if (it != null) {
                arrayList.add(it);
            }
        }
        homeworks.addAll(arrayList);
        // Appended last, so the blank entry follows the existing items. It is null, and skipped,
        // when the journal or the matching lesson is missing.
        ListItem.LessonInfo visibleTodayHomework = buildTodayItem();
        if (visibleTodayHomework != null) {
            homeworks.add(visibleTodayHomework);
        }
        getViewState().show(hasPlan, currentText, lessonItems, homeworks, true);
    }

    /**
     * Picks the date in previous to preselect for current. A date with the same day-and-month text
     * wins at once, whatever its year. Otherwise the earliest date not before current is chosen.
     * The result is null when current is null, when the list is empty, or when every date is
     * earlier.
     */
    public final Date findClosestDate(List<Date> previous, Date current) {
        Date closest;
        if (current == null) {
            return null;
        }
        Object element;
        Iterator iterator = previous.iterator();
        while (true) {
            if (!iterator.hasNext()) {
                element = null;
                break;
            }
            element = iterator.next();
            Date candidate = (Date) element;
            // Both sides use the default "d.MM" formatter, so 5 March at 09:00 matches 5 March at
            // 18:00 and the time of day plays no part.
            if (Intrinsics.areEqual(formatDateOrDefault$default(this, candidate, null, false, 3, null), formatDateOrDefault$default(this, current, null, false, 3, null))) {
                break;
            }
        }
        closest = (Date) element;
        if (closest == null) {
            // Each candidate is paired with its signed distance in milliseconds from current;
            // later dates get a positive distance.
            Collection<Pair> pairs = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(previous, 10));
            for (Date date : previous) {
                pairs.add(new Pair(date, date.getTime() - current.getTime()));
            }
            Collection<Pair> destination = new ArrayList<>();
            for (Pair element$iv : pairs) {
                Pair it = element$iv;
                // An earlier date has a negative distance and is dropped here. A date at exactly
                // the same instant has distance zero and is kept.
                if (((Number) it.getSecond()).longValue() < 0L) {
                    it = null;
                }
                if (it != null) {
                    destination.add(it);
                }
            }
            // pair with the smallest non-negative distance to the current date
            Object obj = null;
            Iterator iterator2 = destination.iterator();
            if (iterator2.hasNext()) {
                obj = iterator2.next();
                if (iterator2.hasNext()) {
                    long minValue = ((Number) ((Pair) obj).getSecond()).longValue();
                    do {
                        Object e = iterator2.next();
                        long v1 = ((Number) ((Pair) e).getSecond()).longValue();
                        // The strict comparison keeps the first of several equally close dates.
                        // Example: for current 10 March and candidates 5, 12 and 15 March, the
                        // distances are minus five, plus two and plus five days; 5 March is
                        // dropped and 12 March is returned.
                        if (minValue > v1) {
                            obj = e;
                            minValue = v1;
                        }
                    } while (iterator2.hasNext());
                }
            }

            Pair currentPair = (Pair) obj;
            if (currentPair != null) {
                closest = (Date) currentPair.getFirst();
            } else {
                closest = null;
            }
        }
        return closest;
    }

    /**
     * Builds the blank entry for adding a new task to the lesson that matches the screen's plan
     * number. The offered dates are the journal's next lessons that fall strictly after the
     * lesson's date and not before the maximum homework time, each test applying only when its
     * bound is set. The closest of them is preselected.
     */
    public final ListItem.LessonInfo buildTodayItem() {
        Object obj;
        JournalLessonInfoEntity currentHomework;
        Date now = new Date();
        Iterable $this$firstOrNull$iv = journal != null ? journal.getLessons() : null;
        if ($this$firstOrNull$iv == null) {
            return null;
        }
        Iterator iterator = $this$firstOrNull$iv.iterator();
        while (true) {
            if (!iterator.hasNext()) {
                obj = null;
                break;
            }
            Object element$iv = iterator.next();
            JournalLessonInfoEntity it = (JournalLessonInfoEntity) element$iv;
            // Intrinsics.areEqual treats two null plan numbers as equal, so a lesson without a
            // plan number matches a screen without one.
            if (Intrinsics.areEqual(it.getPlanNum(), args.getPlanNumber())) {
                obj = element$iv;
                break;
            }
        }
        currentHomework = (JournalLessonInfoEntity) obj;
        if (currentHomework == null) {
            return null;
        }
        List iterable;
        JournalLessons journalLessons = journal;
        Iterable iterable1;
        // With no next lessons the date list is empty, and toDateItems turns that into a single
        // holidays entry.
        if (journalLessons != null && (iterable1 = journalLessons.getNextLessons()) != null) {
            List $this$filterTo$iv$iv = new ArrayList<>();
            for (Object element$iv$iv : iterable1) {
                Date it = (Date) element$iv$iv;
                boolean largeTime;
                // Example: with a maximum of 1 April 00:00, a lesson on 31 March is excluded and a
                // lesson at 1 April 00:00 is kept, because only strictly earlier times fail.
                Calendar calendar = args.getHomeTaskMaxDateTime();
                if (calendar != null) {
                    Date time = calendar.getTime();
                    if (time != null) {
                        largeTime = !(it.getTime() < time.getTime());
                    } else {
                        largeTime = true;
                    }
                } else {
                    largeTime = true;
                }
                boolean laterHomework;
                Date homeworkDate = currentHomework.getDate();
                // When the lesson has no date every next lesson passes this test. Otherwise a
                // candidate at the very same instant as the lesson is excluded.
                if (homeworkDate != null) {
                    if (it.getTime() > homeworkDate.getTime()) {
                        laterHomework = true;
                    } else {
                        laterHomework = false;
                    }
                } else {
                    laterHomework = true;
                }
                if (laterHomework && largeTime) {
                    $this$filterTo$iv$iv.add(element$iv$iv);
                }
            }
            iterable = $this$filterTo$iv$iv;
        } else {
            iterable = CollectionsKt.emptyList();
        }
        Date today = currentHomework.getDate();
        // The lesson's own date is the reference for preselection, and the current time is used
        // only when the lesson has no date.
        Date taskDateConfig = findClosestDate(iterable, today != null ? today : now);

        // The lesson date as "d.MM" text, or empty text when the lesson has no date.
        Date today2 = currentHomework.getDate();
        String str2;
        if (today2 != null) {
            String str = formatDateOrDefault$default(this, today2, null, false, 3, null);
            if (str != null) {
                str2 = str;
            } else {
                str2 = "";
            }
        } else {
            str2 = "";
        }

        List dateItems = toDateItems(iterable);
        // Null when no date qualifies. formatDate then returns empty text rather than the holidays
        // string, because this call passes false for holidays.
        String taskDateConfig2 = formatDateOrDefault$default(this, taskDateConfig, null, false, 3, null);
        String valueOf = String.valueOf(new Date().getTime());
        List taskInfos = CollectionsKt.emptyList();
        // Apart from the lesson date text, the offered dates and the preselected date, the entry
        // gets the current epoch milliseconds as text, empty strings for its other text fields,
        // true for both flags and an empty attachment list.
        return new ListItem.LessonInfo("", valueOf, true, "", str2, "", true, dateItems, taskDateConfig2, taskInfos);
    }

    /**
     * Formats date with formatter. A null date gives the holidays string when holidays is true,
     * and empty text otherwise. A formatter that throws gives empty text even when holidays is
     * true, because formated was already set to empty text before the call.
     */
    public final String formatDate(Date date, DateFormat formatter, boolean holidays) {
        String formated = null;
        if (date != null) {
            formated = "";
            try {
                formated = formatter.format(date);
            } catch (Exception ignored) {
                // ignored
            }
        }
        if (formated == null) {
            if (holidays) {
                return getResourceRepository().getString(R.string.statement_lesson_holidays);
            }
            return "";
        }
        return formated;
    }

    /**
     * Fills in defaults chosen by bits of i: bit 1 substitutes a new "d.MM" formatter in the
     * default locale, and bit 2 forces holidays to false. Every caller except the task mapping in
     * SuccessConsumer passes 3 and gets both defaults. That caller passes 1 and keeps its true
     * holidays value. The final parameter is never read.
     */
    public static String formatDateOrDefault$default(StatementLessonPresenter statementLessonPresenter, Date date, DateFormat simpleDateFormat, boolean formatlable, int i, Object obj) {
        String str;
        if ((i & 1) != 0) {
            // A new formatter is created on each call, so no formatter instance is shared between
            // calls.
            SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("d.MM", Locale.getDefault());
            simpleDateFormat = simpleDateFormat2;
        }
        if ((i & 2) != 0) {
            formatlable = false;
        }
        str = statementLessonPresenter.formatDate(date, simpleDateFormat, formatlable);
        return str;
    }

    /**
     * Turns dates into picker entries whose two text fields both hold the "d.MM" text, in input
     * order. An empty input gives a single entry with empty first text, the holidays string and no
     * date, so the result is never empty. For example, an empty list becomes one holidays entry,
     * and [3 May] becomes one entry reading 3.05.
     */
    public final List toDateItems(List<Date> dates) {
        List destination$iv = new ArrayList<>();
        Collection $this$mapTo$iv$iv = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(dates, 10));
        Iterator iterator = dates.iterator();
        while (iterator.hasNext()) {
            Date item$iv$iv = (Date) iterator.next();
            String text = formatDateOrDefault$default(this, item$iv$iv, null, false, 3, null);
            TaskDateInfo it = new TaskDateInfo(text, text, item$iv$iv);
            $this$mapTo$iv$iv.add(it);
        }
        destination$iv.addAll($this$mapTo$iv$iv);
        if (dates.isEmpty()) {
            TaskDateInfo $this$toDateItems = new TaskDateInfo("", getResourceRepository().getString(R.string.statement_lesson_holidays), null);
            destination$iv.add($this$toDateItems);
        }
        return destination$iv;
    }

    /**
     * Formats date as yyyy-MM-dd for the save calls. The fixed US locale keeps the output the same
     * whatever the device locale is. A null date or a formatting failure gives empty text.
     */
    public final String formatIsoDate(Date date) {
        String formated = null;
        if (date != null) {
            formated = "";
            try {
                formated = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(date);
            } catch (Exception ignored) {
                // ignored
            }
        }
        if (formated == null) {
            return "";
        }
        return formated;
    }

    /**
     * Asks for confirmation before removing an attachment row. A row that is not deletable returns
     * here without any dialog.
     */
    public final void confirmDelete(FileList.FileInfo info) {
        Intrinsics.checkNotNullParameter(info, "info");
        if (!info.isDeletable()) {
            return;
        }
        // The "yes" action. It captures info, cancels any upload still tracked for its uuid, drops
        // the uuid from both maps and tells the view to remove the row.
        final class DeleteAction$1 extends Lambda<Unit> implements Function0<Unit> {

            DeleteAction$1() {
                super(0);
            }

            @Override
            public Unit invoke() {
                delete();
                return Unit.INSTANCE;
            }

            public final void delete() {
                // Disposing a finished upload has no effect. Disposing a running one stops it
                // before its success or error callback can touch the row.
                Disposable disposable = (Disposable) getUploadJobs(StatementLessonPresenter.this).get(info.getUuid());
                if (disposable != null) {
                    disposable.dispose();
                }
                // The view is told directly through removeFileInfo instead of renderUploads, so
                // the other rows are not re-sent.
                getUploadJobs(StatementLessonPresenter.this).remove(info.getUuid());
                getUploadInfos(StatementLessonPresenter.this).remove(info.getUuid());
                StatementLessonPresenter.this.getViewState().removeFileInfo(info);
            }
        }
        // The dialog's "yes" button is bound to the delete action and its "no" button to
        // DismissAction, whose action does nothing.
        getViewState().showDialog(new DialogContract.DialogModel(getResourceRepository().getString(R.string.delete_title), getResourceRepository().getString(R.string.delete_description), CollectionsKt.listOf(new DialogContract.DialogButton[]{new DialogContract.DialogButton(getResourceRepository().getString(R.string.yes), new DeleteAction$1()), new DialogContract.DialogButton(getResourceRepository().getString(R.string.no), DismissAction.INSTANCE)})));
    }

    /**
     * Unlike setCurrentText, this also pushes the new text to the view.
     */
    public final void updateText(String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        currentText = text;
        getViewState().setSubject(currentText);
    }

    /**
     * Saves the lesson and its tasks. In order, it builds Completables for the lesson text update,
     * then a create or update for each edited task item, then a delete for each stored task whose
     * key is missing from the submitted items, and runs them one after another. It does nothing
     * when the journal or the matching lesson is absent.
     */
    public final void sendTasks(List<? extends ListItem> lessonsItem) {
        Object obj;
        JournalLessonInfoEntity currentHomework;
        String homeworkText;
        Iterable $this$firstOrNull$iv = journal != null ? journal.getLessons() : null;
        if ($this$firstOrNull$iv == null) {
            return;
        }
        Iterator iterator = $this$firstOrNull$iv.iterator();
        while (true) {
            if (!iterator.hasNext()) {
                obj = null;
                break;
            }
            Object element$iv = iterator.next();
            JournalLessonInfoEntity it = (JournalLessonInfoEntity) element$iv;
            if (Intrinsics.areEqual(it.getPlanNum(), args.getPlanNumber())) {
                obj = element$iv;
                break;
            }
        }
        currentHomework = (JournalLessonInfoEntity) obj;
        if (currentHomework == null) {
            return;
        }
        // The lesson date as yyyy-MM-dd, or empty text when the lesson has none. The same value
        // goes into every task call below.
        String currentHomeworkDate = formatIsoDate(currentHomework.getDate());
        List $this$mapNotNull$iv = new ArrayList<>();
        LessonDetailUseCase lessonDetailUseCase = setJournalLessonUseCase;
        String key = args.getKey();
        String lessonId = currentHomework.getLessonId();
        // Empty lesson text is sent as it is only when the lesson has no files and no resources.
        // Otherwise it is replaced by the placeholder title string.
        if (currentHomework.getFiles().isEmpty() && currentHomework.getResources().isEmpty()) {
            homeworkText = StringsKt.trim((CharSequence) currentText).toString();
        } else {
            homeworkText = StringsKt.trim((CharSequence) currentText).toString();
            boolean homeworkText2 = homeworkText.length() == 0;
            if (homeworkText2) {
                homeworkText = getResourceRepository().getString(R.string.statement_lesson_empty_title_text);
            }
        }
        String planNum = currentHomework.getPlanNum();
        Completable curretLesson = lessonDetailUseCase.execute(
                new LessonDetailUseCase.LessonDetailParams(key, lessonId, currentHomeworkDate, homeworkText, planNum)
        );
        // The lesson update goes first in the list, and concat later runs it first.
        $this$mapNotNull$iv.add(curretLesson);
        Collection iterable4;
        if (lessonsItem != null) {
            Collection destination$iv$iv = new ArrayList<>();
            for (ListItem element$iv$iv : lessonsItem) {
                ListItem.LessonInfo $this$sendTasks$lambda$9;
                if (element$iv$iv instanceof ListItem.LessonInfo) {
                    $this$sendTasks$lambda$9 = (ListItem.LessonInfo) element$iv$iv;
                } else {
                    $this$sendTasks$lambda$9 = null;
                }
                Completable liveCall;
                // An item is sent only when it is editable and is not a blank new entry: an item
                // with an empty id must also not be marked as an empty lesson.
                if ($this$sendTasks$lambda$9 != null
                        && ($this$sendTasks$lambda$9.getId().length() != 0 || !$this$sendTasks$lambda$9.isEmptyLesson())
                        && $this$sendTasks$lambda$9.isEditable()) {
                    JournalLessons journalLessons = journal;
                    Iterable $this$find$iv;
                    Date selectedDate;
                    // The item's selected date text is matched back to a next-lesson date through
                    // dateParser. Without a match the task is sent with a null due date.
                    if (journalLessons != null && ($this$find$iv = journalLessons.getNextLessons()) != null) {
                        Object element$iv2;
                        Iterator iterator5 = $this$find$iv.iterator();
                        while (true) {
                            if (!iterator5.hasNext()) {
                                element$iv2 = null;
                                break;
                            }
                            element$iv2 = iterator5.next();
                            Date listItem = (Date) element$iv2;
                            if (Intrinsics.areEqual(dateParser.format(listItem, DateParser.DateFormat2.DAY_MONTH_SHORT), $this$sendTasks$lambda$9.getDateSelected())) {
                                break;
                            }
                        }
                        selectedDate = (Date) element$iv2;
                    } else {
                        selectedDate = null;
                    }
                    String currentHomeworkDate2;
                    if (selectedDate != null) {
                        currentHomeworkDate2 = formatIsoDate(selectedDate);
                    } else {
                        currentHomeworkDate2 = null;
                    }
                    // An empty id means the task is new and must be created; otherwise the id
                    // names the task to update. In both branches, an item whose trimmed text is
                    // empty and that has no attachments produces no call.
                    if ($this$sendTasks$lambda$9.getId().length() == 0) {
                        if (StringsKt.trim((CharSequence) $this$sendTasks$lambda$9.getTask()).toString().length() > 0 || !$this$sendTasks$lambda$9.getAttachments().isEmpty()) {
                            SaveHometaskUseCase saveHometaskUseCase = addHomeTaskUseCase;
                            String key2 = args.getKey();
                            String lessonId2 = currentHomework.getLessonId();
                            String oldData = args.getPlanNumber();
                            // Blank text with attachments is sent as the placeholder title string.
                            String data = StringsKt.trim((CharSequence) $this$sendTasks$lambda$9.getTask()).toString();
                            boolean emptyDescription = data.length() == 0;
                            if (emptyDescription) {
                                data = getResourceRepository().getString(R.string.statement_lesson_empty_title_text);
                            }
                            // Empty minutes text is sent as "0".
                            String fileList = $this$sendTasks$lambda$9.getMinutes();
                            if (fileList.length() == 0) {
                                fileList = "0";
                            }
                            // Each attachment is sent as fileId|fileName; for example, id 42 and
                            // name a.pdf give "42|a.pdf".
                            Iterable $this$map$iv10 = $this$sendTasks$lambda$9.getAttachments();
                            ArrayList destination$iv$iv10 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault($this$map$iv10, 10));
                            for (FileList.FileInfo it11 : (Iterable<FileList.FileInfo>) $this$map$iv10) {
                                destination$iv$iv10.add(it11.getFileId() + "|" + it11.getFileName());
                            }
                            // Along with the item's text, minutes and attachments, the create call
                            // carries the screen key, the lesson id, the lesson date, the screen's
                            // plan number and the selected due date.
                            liveCall = saveHometaskUseCase.execute(new SaveHometaskUseCase.Params(key2, lessonId2, currentHomeworkDate, oldData, currentHomeworkDate2, data, fileList, destination$iv$iv10));
                        } else {
                            liveCall = null;
                        }
                    } else if (StringsKt.trim((CharSequence) $this$sendTasks$lambda$9.getTask()).toString().length() > 0 || !$this$sendTasks$lambda$9.getAttachments().isEmpty()) {
                        // Prepared the same way as the create branch, but the item's id takes the
                        // place of the screen key.
                        UpdateHometaskUseCase setHometaskUseCase = setHomeTaskUseCase;
                        String id2 = $this$sendTasks$lambda$9.getId();
                        String dataMinuteTitle = currentHomework.getLessonId();
                        String dateTitle = args.getPlanNumber();
                        String allAttachInfo = StringsKt.trim((CharSequence) $this$sendTasks$lambda$9.getTask()).toString();
                        boolean emptyMinute = allAttachInfo.length() == 0;
                        if (emptyMinute) {
                            allAttachInfo = getResourceRepository().getString(R.string.statement_lesson_empty_title_text);
                        }
                        String allList = $this$sendTasks$lambda$9.getMinutes();
                        if (allList.length() == 0) {
                            allList = "0";
                        }
                        Iterable $this$map$iv11 = $this$sendTasks$lambda$9.getAttachments();
                        ArrayList destination$iv$iv11 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault($this$map$iv11, 10));
                        for (FileList.FileInfo it12 : (Iterable<FileList.FileInfo>) $this$map$iv11) {
                            destination$iv$iv11.add(it12.getFileId() + "|" + it12.getFileName());
                        }
                        liveCall = setHometaskUseCase.execute(new UpdateHometaskUseCase.Params(id2, dataMinuteTitle, currentHomeworkDate, dateTitle, currentHomeworkDate2, allAttachInfo, allList, destination$iv$iv11));
                    } else {
                        liveCall = null;
                    }
                } else {
                    liveCall = null;
                }
                if (liveCall != null) {
                    destination$iv$iv.add(liveCall);
                }
            }
            iterable4 = destination$iv$iv;
        } else {
            iterable4 = CollectionsKt.emptyList();
        }
        $this$mapNotNull$iv.addAll(iterable4);
        List iterable;
        // Ids of all submitted LessonInfo items, including the empty ids of new entries; stored
        // task keys are checked against this list.
        if (lessonsItem != null) {
            iterable = new ArrayList<>();
            for (ListItem element$iv4 : lessonsItem) {
                String key5;
                ListItem.LessonInfo it13;
                if (element$iv4 instanceof ListItem.LessonInfo) {
                    it13 = (ListItem.LessonInfo) element$iv4;
                } else {
                    it13 = null;
                }
                if (it13 != null) {
                    key5 = it13.getId();
                } else {
                    key5 = null;
                }
                if (key5 != null) {
                    iterable.add(key5);
                }
            }
        } else {
            iterable = CollectionsKt.emptyList();
        }
        List removedKeys;
        JournalLessons journalLessons = journal;
        // Stored task keys of the lesson that are not among the submitted ids are deleted.
        // Example: stored keys A and B with submitted ids A and an empty id give one delete, for
        // B. With no journal, lesson or task list there are no deletes.
        if (journalLessons != null) {
            Iterable iterable6 = journalLessons.getLessons();
            if (iterable6 != null) {
                Object element$iv5;
                Iterator iterator10 = iterable6.iterator();
                while (true) {
                    if (!iterator10.hasNext()) {
                        element$iv5 = null;
                        break;
                    }
                    element$iv5 = iterator10.next();
                    if (Intrinsics.areEqual(((JournalLessonInfoEntity) element$iv5).getPlanNum(), currentHomework.getPlanNum())) {
                        break;
                    }
                }
                JournalLessonInfoEntity currentHomework5 = (JournalLessonInfoEntity) element$iv5;
                if (currentHomework5 != null) {
                    Iterable tasks = currentHomework5.getTasks();
                    if (tasks != null) {
                        ArrayList $this$mapTo$iv$iv12 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(tasks, 10));
                        for (JournalLessonTaskEntity it15 : (Iterable<JournalLessonTaskEntity>) tasks) {
                            $this$mapTo$iv$iv12.add(it15.getKey());
                        }
                        removedKeys = new ArrayList<>();
                        Iterator iterator2 = $this$mapTo$iv$iv12.iterator();
                        while (iterator2.hasNext()) {
                            Object element$iv6 = iterator2.next();
                            if (!iterable.contains((String) element$iv6)) {
                                removedKeys.add(element$iv6);
                            }
                        }
                    } else {
                        removedKeys = CollectionsKt.emptyList();
                    }
                } else {
                    removedKeys = CollectionsKt.emptyList();
                }
            } else {
                removedKeys = CollectionsKt.emptyList();
            }
        } else {
            removedKeys = CollectionsKt.emptyList();
        }
        // One delete Completable per removed key, appended after all save calls.
        Collection newList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(removedKeys, 10));
        for (String item$iv : (List<String>) removedKeys) {
            newList.add(removeHomeTaskUseCase.execute(new ClearJournalUseCase.ClearJournalParams(item$iv)));
        }
        $this$mapNotNull$iv.addAll(newList);
        StatementLessonPresenter presenter = this;
        // Completable.concat subscribes to each step only after the previous one completes, so the
        // lesson update runs first and the first failure skips every later step. Loading is shown
        // on subscribe and hidden in doFinally, which runs on completion, on error and on
        // disposal.
        Completable allTasks = Completable.concat($this$mapNotNull$iv).subscribeOn(getSchedulers().io()).observeOn(getSchedulers().ui())
                .doOnSubscribe(it -> showLoadingStatic(this, it)).doFinally(() -> hideLoadingStatic(presenter));
        Intrinsics.checkNotNullExpressionValue(allTasks, "concat(allTasks)\n       \u2026viewState.hideLoading() }");
        // The success action: after every step has completed, the view goes back to the lesson via
        // backToLesson.
        final class CompleteAction extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                complete();
                return Unit.INSTANCE;
            }

            public final void complete() {
                StatementLessonPresenter.this.getViewState().backToLesson();
            }

            public CompleteAction() {
                super(0);
            }
        }
        // Errors go to the shared error handler. The subscription is added to the presenter's
        // disposables container.
        DisposableKt.addTo(SubscribersKt.subscribeBy(allTasks, new ErrorConsumer(), new CompleteAction()), getDisposables());
    }

    /**
     * Shows the loading indicator when the save chain is subscribed.
     */
    public static final void showLoadingStatic(StatementLessonPresenter statementLessonPresenter, Disposable it) {
        Intrinsics.checkNotNullParameter(statementLessonPresenter, "this$0");
        statementLessonPresenter.getViewState().showLoading();
    }

    /**
     * Hides the loading indicator when the save chain ends in any way.
     */
    public static final void hideLoadingStatic(StatementLessonPresenter statementLessonPresenter) {
        Intrinsics.checkNotNullParameter(statementLessonPresenter, "this$0");
        statementLessonPresenter.getViewState().hideLoading();
    }

    /**
     * Navigates through the router, with the url wrapped in an OpenLinkAction.
     */
    public final void openUrl(String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        getRouter().navigateTo(new OpenLinkAction(url));
    }

    /**
     * Offers the journal's plan lessons for subject selection. Each one becomes a StringItem with
     * its plan number as text for both id and value, and its subject in between. With no journal
     * or no plan lesson list, the view receives null instead of an empty list.
     */
    public final void showEvaluations() {
        StatementLessonView viewState = getViewState();
        JournalLessons journalLessons = journal;
        Iterable $this$map$iv;
        ArrayList destination$iv$iv;
        if (journalLessons != null && ($this$map$iv = journalLessons.getPlanLessons()) != null) {
            destination$iv$iv = new ArrayList<>(CollectionsKt.collectionSizeOrDefault($this$map$iv, 10));
            for (JournalLessonPlanEntity it1 : (Iterable<JournalLessonPlanEntity>) $this$map$iv) {
                String id = String.valueOf(it1.getPlanNum());
                String value = String.valueOf(it1.getPlanNum());
                String subject = it1.getSubject();
                destination$iv$iv.add(new EvaluationViewType.StringItem(id, subject, value));
            }
        } else {
            destination$iv$iv = null;
        }
        viewState.showSubjectSelectionDialog(destination$iv$iv);
    }

    /**
     * Stores the text without notifying the view; null becomes empty text.
     */
    public final void setCurrentText(String currentText) {
        String newText;
        if (currentText != null) {
            newText = currentText;
        } else {
            newText = "";
        }
        this.currentText = newText;
    }

    /**
     * Sends a copied list of every upload row to the view, in the order the uuids were first
     * added.
     */
    public final void renderUploads() {
        getViewState().setAttachedFilesInfo(CollectionsKt.toList(uploadInfos.values()));
    }

    /**
     * Loads the journal for the screen's key and period. The Maybe is subscribed on io and reports
     * on the UI thread. A value goes to SuccessConsumer and an error to ErrorConsumer, while
     * completing with no value only hides the loading indicator.
     */
    public final void loadJournal() {
        StatementLessonPresenter statementLessonPresenter = this;
        io.reactivex.Maybe liveCall = localLessonsUseCase.execute(new JournalTermDataUseCase.JournalTermParams(args.getKey(), args.getPeriodID()))
                .subscribeOn(getSchedulers().io()).observeOn(getSchedulers().ui())
                .doOnSubscribe(it -> showLoadingOnSubscribe(this, (Disposable) it)).doFinally(() -> hideLoadingOnComplete(statementLessonPresenter));
        Intrinsics.checkNotNullExpressionValue(liveCall, "getLocalJournalLessonsUs\u2026viewState.hideLoading() }");
        DisposableKt.addTo(SubscribersKt.subscribeBy(liveCall, new ErrorConsumer(), () -> Unit.INSTANCE, new SuccessConsumer()), getDisposables());
    }

    /**
     * Writes currentText directly, skipping the null mapping of setCurrentText.
     */
    public static final void access$setCurrentText(StatementLessonPresenter statementLessonPresenter, String text) {
        statementLessonPresenter.currentText = text;
    }

    /**
     * Static route to toDateItems, called from SuccessConsumer.
     */
    public static final List access$toDateItems(StatementLessonPresenter statementLessonPresenter, List list) {
        return statementLessonPresenter.toDateItems(list);
    }

    /**
     * Static route to renderUploads.
     */
    public static final void access$renderUploads(StatementLessonPresenter statementLessonPresenter) {
        statementLessonPresenter.renderUploads();
    }

    /**
     * Shows loading when the journal load is subscribed.
     */
    public static final void showLoadingOnSubscribe(StatementLessonPresenter statementLessonPresenter, Disposable it) {
        Intrinsics.checkNotNullParameter(statementLessonPresenter, "this$0");
        statementLessonPresenter.getViewState().showLoading();
    }

    /**
     * Hides loading once the journal load succeeds, completes empty, fails or is disposed.
     */
    public static final void hideLoadingOnComplete(StatementLessonPresenter statementLessonPresenter) {
        Intrinsics.checkNotNullParameter(statementLessonPresenter, "this$0");
        statementLessonPresenter.getViewState().hideLoading();
    }

    /**
     * Uploads one file under uuid. The profile is fetched first for its upload URL, and then the
     * stream is uploaded with progress reported through onProgressCallback. Results arrive on the
     * UI thread and update the row stored under that uuid.
     */
    public final void uploadFile(final InputStream stream, final String uuid, final Uri uri, final Pair fileNameAndSize, final String extension, final boolean isAttach, final Function1 onProgressCallback) {
        Intrinsics.checkNotNullParameter(stream, "stream");
        Intrinsics.checkNotNullParameter(uuid, "uuid");
        Intrinsics.checkNotNullParameter(uri, "uri");
        Intrinsics.checkNotNullParameter(fileNameAndSize, "fileNameAndSize");
        Intrinsics.checkNotNullParameter(extension, "extension");
        Intrinsics.checkNotNullParameter(onProgressCallback, "onProgressCallback");
        // Of the two subscribeOn calls, the one nearer the source decides, so getProfile is
        // subscribed on io. The doOnSubscribe row update is posted to the UI scheduler, where the
        // success and error row updates also run.
        Single upload = profileRepository.getProfile()
                .doOnSubscribe(it -> getSchedulers().ui().scheduleDirect(() -> updateUploadProgress(isAttach, this, uuid, fileNameAndSize, (Disposable) it)))
                .subscribeOn(getSchedulers().io())
                .flatMap(it -> uploadStream(
                        this,
                        stream,
                        extension,
                        fileNameAndSize,
                        onProgressCallback,
                        (ProfileEntity) it
                ))
                .subscribeOn(getSchedulers().io())
                .observeOn(getSchedulers().ui());
        Intrinsics.checkNotNullExpressionValue(upload, "profileRepository.getPro\u2026bserveOn(schedulers.ui())");
        // The error callback. It marks the row with the ic_cancel icon and re-renders. If the row
        // was deleted meanwhile nothing is stored, but the view is still refreshed.
        final class UploadFile$1 extends Lambda implements Function1 {

            public final void onError(Throwable it) {
                Intrinsics.checkNotNullParameter(it, "it");
                final FileList.FileInfo candidate;
                FileList.FileInfo info = (FileList.FileInfo) uploadInfos.get(uuid);
                if (info != null) {
                    candidate = FileList.FileInfo.copy$default(info, null, 0L, null, null, null, null, false, false, R.drawable.ic_cancel, null, 735, null);
                } else {
                    candidate = null;
                }
                if (candidate != null) {
                    uploadInfos.put(uuid, candidate);
                }
                renderUploads();
            }

            @Override
            public Object invoke(Object p1) {
                onError((Throwable) p1);
                return Unit.INSTANCE;
            }

            UploadFile$1() {
                super(1);
            }
        }

        // The success callback. It copies the server's url and id into the row, marks it with
        // ic_check and re-renders; a row that was deleted is not brought back.
        final class UploadFile$2 extends Lambda implements Function1 {

            public final void onSuccess(UploadFileResponseEntity it) {
                final FileList.FileInfo candidate;
                FileList.FileInfo info = (FileList.FileInfo) uploadInfos.get(uuid);
                if (info != null) {
                    String id = it.getId();
                    candidate = FileList.FileInfo.copy$default(info, null, 0L, null, it.getUrl(), id, null, false, false, R.drawable.ic_check, null, 711, null);
                } else {
                    candidate = null;
                }
                if (candidate != null) {
                    uploadInfos.put(uuid, candidate);
                }
                renderUploads();
            }

            @Override
            public Object invoke(Object p1) {
                onSuccess((UploadFileResponseEntity) p1);
                return Unit.INSTANCE;
            }

            UploadFile$2() {
                super(1);
            }
        }

        // Subscribing starts the chain at once. The disposable goes both to the shared container
        // and to uploadJobs, so the row's delete action can cancel it.
        Disposable disposable = SubscribersKt.subscribeBy(
                upload,
                new UploadFile$1(),
                new UploadFile$2()
        );
        getDisposables().add(disposable);
        // The job and the row are stored after subscribing. The doOnSubscribe update is posted to
        // the UI thread, so it runs after this and finds the row.
        uploadJobs.put(uuid, disposable);
        // The initial row is built from the name and size in the pair plus the uuid, with no link
        // or server id yet.
        String fileName = (String) fileNameAndSize.getFirst();
        long size = ((Number) fileNameAndSize.getSecond()).longValue();
        uploadInfos.put(uuid, new FileList.FileInfo(fileName, size, uuid, null, null, null, false, false, null, null, 720, null));
    }

    /**
     * Runs on the UI thread right after the upload is subscribed. Without isAttach it rewrites the
     * row's size from the pair; with isAttach it sets the ic_cancel icon on the row. In both cases
     * the rows are then re-rendered, and a missing row stays missing.
     */
    public static final void updateUploadProgress(boolean isAttach, StatementLessonPresenter statementLessonPresenter, String uuid, Pair pair, Disposable disposable) {
        FileList.FileInfo candidate;
        Intrinsics.checkNotNullParameter(statementLessonPresenter, "this$0");
        Intrinsics.checkNotNullParameter(uuid, "$uuid");
        Intrinsics.checkNotNullParameter(pair, "$fileNameAndSize");
        if (!isAttach) {
            FileList.FileInfo info = (FileList.FileInfo) statementLessonPresenter.uploadInfos.get(uuid);
            if (info != null) {
                candidate = FileList.FileInfo.copy$default(info, null, ((Number) pair.getSecond()).longValue(), null, null, null, null, false, false, null, null, 733, null);
            } else {
                candidate = null;
            }
            if (candidate != null) {
                statementLessonPresenter.uploadInfos.put(uuid, candidate);
            }
        } else {
            FileList.FileInfo info2 = (FileList.FileInfo) statementLessonPresenter.uploadInfos.get(uuid);
            if (info2 != null) {
                candidate = FileList.FileInfo.copy$default(info2, null, 0L, null, null, null, null, false, false, R.drawable.ic_cancel, null, 735, null);
            } else {
                candidate = null;
            }
            if (candidate != null) {
                statementLessonPresenter.uploadInfos.put(uuid, candidate);
            }
        }
        statementLessonPresenter.renderUploads();
    }

    /**
     * The second step of the upload chain. It takes the profile's upload URL, using empty text
     * when there is none, and uploads the stream with the given extension and the file name from
     * the pair.
     */
    public static final SingleSource uploadStream(StatementLessonPresenter statementLessonPresenter, InputStream stream, String extension, Pair pair, Function1 onProgressCallback, ProfileEntity profileEntity) throws IOException {
        Intrinsics.checkNotNullParameter(statementLessonPresenter, "this$0");
        Intrinsics.checkNotNullParameter(stream, "$stream");
        Intrinsics.checkNotNullParameter(extension, "$extension");
        Intrinsics.checkNotNullParameter(pair, "$fileNameAndSize");
        Intrinsics.checkNotNullParameter(onProgressCallback, "$onProgressCallback");
        Intrinsics.checkNotNullParameter(profileEntity, "it");
        UploadService fileRepository = statementLessonPresenter.fileRepository;
        String uploadFileUrl = profileEntity.getUploadFileUrl();
        if (uploadFileUrl == null) {
            uploadFileUrl = "";
        }
        return fileRepository.uploadFile(uploadFileUrl, stream, extension, (String) pair.getFirst(), onProgressCallback);
    }

    /**
     * Forwards any error to the base presenter's error handler; both loadJournal and sendTasks use
     * it.
     */
    final class ErrorConsumer extends Lambda implements Function1 {
        public final void accept(Throwable it) {
            Intrinsics.checkNotNullParameter(it, "it");
            getErrorHandler().handle(it);
        }

        @Override
        public Object invoke(Object v) {
            accept((Throwable) v);
            return Unit.INSTANCE;
        }

        ErrorConsumer() {
            super(1);
        }
    }

    /**
     * Handles a loaded journal. It stores the journal and finds the lesson with the screen's plan
     * number. Each of that lesson's tasks becomes a LessonInfo with offered dates and attachment
     * rows, and the today entry is used when there are none. Lesson-level attachments go to
     * lessonItems, and currentText is set from the subject before everything is shown.
     */
    final class SuccessConsumer extends Lambda implements Function1 {
        public final void accept(DataWithException result) {
            // Stored first, because buildTodayItem, which may be called below, reads journal.
            setJournal(StatementLessonPresenter.this, (JournalLessons) result.getData());
            Iterable $this$firstOrNull$iv$iv = ((JournalLessons) result.getData()).getLessons();
            StatementLessonPresenter statementLessonPresenter = StatementLessonPresenter.this;
            Iterator iterator = $this$firstOrNull$iv$iv.iterator();
            Object obj;
            List arrayList = null;
            while (true) {
                if (!iterator.hasNext()) {
                    obj = null;
                    break;
                }
                obj = iterator.next();
                if (Intrinsics.areEqual(((JournalLessonInfoEntity) obj).getPlanNum(), getArgs(statementLessonPresenter).getPlanNumber())) {
                    break;
                }
            }
            JournalLessonInfoEntity data = (JournalLessonInfoEntity) obj;
            // The journal's plan flag. The flag shown to the view also needs a non-empty plan
            // lesson list.
            boolean planFromCache = ((JournalLessons) result.getData()).isHasPlan();
            Iterable nextLesson = ((JournalLessons) result.getData()).getNextLessons();
            Date currentDate = new Date();
            String empty = "";
            List $this$find$iv;
            Iterable $this$mapNotNull$iv$iv;
            boolean validateDate;
            if (data != null && ($this$find$iv = data.getTasks()) != null
                    && ($this$mapNotNull$iv$iv = CollectionsKt.withIndex($this$find$iv)) != null) {
                StatementLessonPresenter presenter1 = StatementLessonPresenter.this;
                ArrayList destionValue = new ArrayList<>(CollectionsKt.collectionSizeOrDefault($this$mapNotNull$iv$iv, 10));
                // Reassigned for each task, so after the loop it holds the last task's value.
                validateDate = false;
                for (IndexedValue indexTask : (Iterable<IndexedValue>) $this$mapNotNull$iv$iv) {
                    List dates;
                    // A task without a due date gets no offered dates, and toDateItems later turns
                    // that into a single holidays entry.
                    if (((JournalLessonTaskEntity) indexTask.getValue()).getDateTo() != null) {
                        dates = new ArrayList<>();
                        for (Object element$iv$iv : nextLesson) {
                            Date date = (Date) element$iv$iv;
                            Calendar cl = getArgs(presenter1).getHomeTaskMaxDateTime();
                            Date time;
                            boolean workingDay;
                            // The same lower bound as in buildTodayItem: when a maximum homework
                            // time is set, dates before it are excluded.
                            if (cl != null && (time = cl.getTime()) != null) {
                                workingDay = !date.before(time);
                            } else {
                                workingDay = true;
                            }
                            boolean sameDate = Intrinsics.areEqual(((JournalLessonTaskEntity) indexTask.getValue()).getDateTo(), date);
                            // A date is offered when it is on or after the due date and passes the
                            // maximum, or when it equals the due date exactly. Example: due 10
                            // March, maximum 12 March, next lessons 10, 11 and 13 March give 10
                            // and 13 March; 11 March fails the maximum.
                            if (!date.before(((JournalLessonTaskEntity) indexTask.getValue()).getDateTo()) && workingDay || sameDate) {
                                dates.add(element$iv$iv);
                            }
                        }
                    } else {
                        dates = CollectionsKt.emptyList();
                    }
                    // True only while the due date is after the current time, and true when there
                    // is no due date. Example: a task due yesterday gets false, so its file rows
                    // don't get the ic_delete_red icon.
                    Date dateTo = ((JournalLessonTaskEntity) indexTask.getValue()).getDateTo();
                    if (dateTo != null) {
                        validateDate = dateTo.after(currentDate);
                    } else {
                        validateDate = true;
                    }
                    // Preselects the offered date with the due date's day and month, or else the
                    // nearest later one. With no due date the result is null, and the holidays
                    // flag passed below turns it into the holidays string.
                    Date workingFridayAndSaturday = findClosestDateFor(presenter1, dates, ((JournalLessonTaskEntity) indexTask.getValue()).getDateTo());
                    boolean hasResources = !((JournalLessonTaskEntity) indexTask.getValue()).getResources().isEmpty();
                    String fileInfoTitle = ((JournalLessonTaskEntity) indexTask.getValue()).getKey();
                    String titleTask = ((JournalLessonTaskEntity) indexTask.getValue()).getText();
                    Date selectedDate = ((JournalLessonTaskEntity) indexTask.getValue()).getDateTo();
                    String closestWorkingDay;
                    if (selectedDate == null
                            || (closestWorkingDay = formatDateOrDefault$default(presenter1, selectedDate, null, false, 3, null)) == null) {
                        closestWorkingDay = "";
                    }
                    String fileTitle = ((JournalLessonTaskEntity) indexTask.getValue()).getMinutes();
                    String minuteTitle = fileTitle == null ? "" : fileTitle;
                    List dateItems2 = access$toDateItems(presenter1, dates);
                    String formatedWorkingDay2 = formatDateOrDefault$default(presenter1, workingFridayAndSaturday, null, true, 1, null);
                    List taskAttach = new ArrayList<>();
                    Iterable fileList = ((JournalLessonTaskEntity) indexTask.getValue()).getFiles();
                    Collection fileAllInfo = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(fileList, 10));
                    Iterator iterator2 = fileList.iterator();
                    while (true) {
                        boolean hasNext = iterator2.hasNext();
                        int fileDescription = R.drawable.ic_delete_red;
                        if (!hasNext) {
                            break;
                        }
                        JournalLessonTaskFileEntity fileItemInfo = (JournalLessonTaskFileEntity) iterator2.next();
                        String fid = fileItemInfo.getFid();
                        String url = fileItemInfo.getUrl();
                        // Files get ic_delete_red only when validateDate is true and the task has
                        // no resources. Otherwise the icon comes from DefaultValueHolder.
                        if (!validateDate || hasResources) {
                            fileDescription = DefaultValueHolder.INSTANCE.getDefaultValue();
                        }
                        String name = fileItemInfo.getName();
                        String name2 = fileItemInfo.getName();
                        fileAllInfo.add(new FileList.FileInfo(name2, 0L, name, url, fid, null, false, !hasResources, Integer.valueOf(fileDescription), null, 608, null));
                    }
                    taskAttach.addAll(fileAllInfo);
                    Iterable resourceList = ((JournalLessonTaskEntity) indexTask.getValue()).getResources();
                    Collection resourcesInfo = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(resourceList, 10));
                    for (LessonResource it1 : (Iterable<LessonResource>) resourceList) {
                        String name = it1.getName();
                        String url = it1.getUrl();
                        // Resource rows use the same icon rule, also carry ic_link_blue, and are
                        // placed after the file rows in taskAttach.
                        int fileDescription = validateDate && !hasResources ? R.drawable.ic_delete_red : DefaultValueHolder.INSTANCE.getDefaultValue();
                        resourcesInfo.add(new FileList.FileInfo(name, 0L, "", url, "", null, true, !hasResources, Integer.valueOf(fileDescription), Integer.valueOf(R.drawable.ic_link_blue), 32, null));
                    }
                    taskAttach.addAll(resourcesInfo);
                    // One item per task, in the order the lesson lists its tasks.
                    destionValue.add(new ListItem.LessonInfo(
                            fileInfoTitle,
                            "",
                            false,
                            titleTask,
                            closestWorkingDay,
                            minuteTitle,
                            validateDate,
                            dateItems2,
                            formatedWorkingDay2,
                            taskAttach
                    ));
                }
                arrayList = destionValue;
            } else {
                validateDate = false;
            }
            // without tasks only the item for today is shown
            if (arrayList == null || arrayList.isEmpty()) {
                // In the fallback, the list holds the today entry alone, or keeps its previous
                // value when that entry is null too. validateDate is set to true in both cases.
                ListItem.LessonInfo buildTodayItem = getTodayItemOf(StatementLessonPresenter.this);
                if (buildTodayItem != null) {
                    arrayList = CollectionsKt.listOf(buildTodayItem);
                }
                validateDate = true;
            }
            StatementLessonPresenter presenter1 = StatementLessonPresenter.this;
            List fileInfos = new ArrayList<>();
            Collection files;
            // Lesson-level files come first, then resources, and they become the lessonItems rows.
            // Every one of them takes its icon from DefaultValueHolder.
            if (data != null && (files = data.getFiles()) != null && !files.isEmpty()) {
                Iterable $this$mapNotNull$eq = data.getFiles();
                Collection $this$mapTo$iv = new ArrayList<>(CollectionsKt.collectionSizeOrDefault($this$mapNotNull$eq, 10));
                for (JournalLessonTaskFileEntity it : (Iterable<JournalLessonTaskFileEntity>) $this$mapNotNull$eq) {
                    String fid = it.getFid();
                    String url = it.getUrl();
                    int icon = DefaultValueHolder.INSTANCE.getDefaultValue();
                    String name = it.getName();
                    String name2 = it.getName();
                    $this$mapTo$iv.add(new FileList.FileInfo(name2, 0L, name, url, fid, null, false, false, Integer.valueOf(icon), null, 608, null));
                }
                fileInfos.addAll($this$mapTo$iv);
            }
            Collection resources;
            if (data != null && (resources = data.getResources()) != null && !resources.isEmpty()) {
                Iterable $this$mapNotNull$eq2 = data.getResources();
                Collection $this$mapTo$iv2 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault($this$mapNotNull$eq2, 10));
                for (LessonResource it2 : (Iterable<LessonResource>) $this$mapNotNull$eq2) {
                    String name = it2.getName();
                    String url = it2.getUrl();
                    int icon = DefaultValueHolder.INSTANCE.getDefaultValue();
                    $this$mapTo$iv2.add(new FileList.FileInfo(name, 0L, "", url, "", null, true, false, Integer.valueOf(icon), Integer.valueOf(R.drawable.ic_link_blue), 32, null));
                }
                fileInfos.addAll($this$mapTo$iv2);
            }
            // Replaces lessonItems as a whole, so rows from an earlier load don't linger.
            setLessonItems(presenter1, fileInfos);
            StatementLessonPresenter presenter2 = StatementLessonPresenter.this;
            if (data != null) {
                String subject = data.getSubject();
                if (subject != null) {
                    empty = subject;
                }
            }
            // The lesson's subject becomes the editable text, or empty text when there is no
            // matching lesson or subject. Any text set before this load is overwritten.
            access$setCurrentText(presenter2, empty);
            StatementLessonView week = StatementLessonPresenter.this.getViewState();
            boolean hasActiveLesson;
            // The plan flag needs both the journal's hasPlan and at least one plan lesson.
            if (planFromCache) {
                JournalLessons journalLessons = getJournal(StatementLessonPresenter.this);
                Collection planLessons;
                hasActiveLesson = journalLessons != null && (planLessons = journalLessons.getPlanLessons()) != null && !planLessons.isEmpty();
            } else {
                hasActiveLesson = false;
            }
            // The item list passed here can still be null when the lesson has no tasks and
            // buildTodayItem returns null.
            week.show(hasActiveLesson, getCurrentText(StatementLessonPresenter.this),
                    getLessonItems(StatementLessonPresenter.this), arrayList, validateDate);
        }

        @Override
        public Object invoke(Object p1) {
            accept((DataWithException) p1);
            return Unit.INSTANCE;
        }

        SuccessConsumer() {
            super(1);
        }
    }

    /**
     * Static route to findClosestDate, used by SuccessConsumer.
     */
    public static final Date findClosestDateFor(StatementLessonPresenter statementLessonPresenter, List previousDateList, Date lesson) {
        return statementLessonPresenter.findClosestDate(previousDateList, lesson);
    }

    /**
     * Static route to buildTodayItem, used for the fallback entry after a load.
     */
    public static final ListItem.LessonInfo getTodayItemOf(StatementLessonPresenter statementLessonPresenter) {
        return statementLessonPresenter.buildTodayItem();
    }

    public static final JournalLessons getJournal(StatementLessonPresenter statementLessonPresenter) {
        return statementLessonPresenter.journal;
    }

    public static final List getLessonItems(StatementLessonPresenter statementLessonPresenter) {
        return statementLessonPresenter.lessonItems;
    }

    public static final String getCurrentText(StatementLessonPresenter statementLessonPresenter) {
        return statementLessonPresenter.currentText;
    }

    public static final StatementLessonActivity.Companion.StatementLessonData getArgs(StatementLessonPresenter statementLessonPresenter) {
        return statementLessonPresenter.args;
    }

    /**
     * Exposes the uuid-to-upload map to the delete action.
     */
    public static final Map getUploadJobs(StatementLessonPresenter statementLessonPresenter) {
        return statementLessonPresenter.uploadJobs;
    }

    /**
     * Exposes the uuid-to-row map to the delete action.
     */
    public static final Map getUploadInfos(StatementLessonPresenter statementLessonPresenter) {
        return statementLessonPresenter.uploadInfos;
    }

    /**
     * Stores the loaded journal for the methods that read it later.
     */
    public static final void setJournal(StatementLessonPresenter statementLessonPresenter, JournalLessons journalLessons) {
        statementLessonPresenter.journal = journalLessons;
    }

    public static final void setLessonItems(StatementLessonPresenter statementLessonPresenter, List fileInfoList) {
        statementLessonPresenter.lessonItems = fileInfoList;
    }
}
