/*
 * Drives a class-journal statement screen: it loads the journal settings, then the grades of one
 * period, turns them into name, column, cell and total rows for the view, and sends mark, comment,
 * final-mark and column changes back through use cases. loadJournalInfo fills journalInfo,
 * markTypes and periods, and loadJournalPeriod fills journalData and builds the grid. Almost every
 * write ends by calling loadJournalPeriod again, so the screen is redrawn from server data. A cell
 * edit runs through getJournalCell, a changed copy of the cell, computeAverage over every lesson
 * with that copy swapped in, and saveMarkAndAverage, which sends the mark and then the new
 * average. Grid cells and total rows carry their position as their id, so the dialog handlers
 * recover lesson and student indices from it.
 */
package com.tornetra.client.feature.statement.presenter;

import com.tornetra.client.base.BaseNotificationPresenter;
import com.tornetra.client.common.bottomsheet.columnOperationBottomSheet.ColumnOperationViewType;
import com.tornetra.client.common.bottomsheet.evaluationBottomSheet.EvaluationBottomSheetDialog;
import com.tornetra.client.common.bottomsheet.evaluationBottomSheet.EvaluationViewType;
import com.tornetra.client.feature.statement.view.StatementActivity;
import com.tornetra.client.feature.syviLin.view.SyviLinActivity;

import base.CompletableUseCase;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import app.journal.usecase.AddColumnUseCase;
import app.journal.usecase.AverageUseCase;
import app.journal.usecase.ColumnUseCase;
import app.journal.usecase.GradeUpdateUseCase;
import app.journal.usecase.JournalDataUseCase;
import app.journal.usecase.JournalInfoUseCase;
import app.journal.usecase.SetMarkUseCase;
import app.journal.usecase.UpdateColumnUseCase;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IndexedValue;
import kotlin.collections.IntIterator;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

import marks.MarkFormatter;

import app.snackbar.MessageType;

import app.journal.model.DataWithException;
import app.journal.model.JournalConfigEntity;
import app.journal.model.JournalDataEntity;
import app.journal.model.JournalExtrasEntity;
import app.journal.model.JournalInfoEntity;
import app.journal.model.JournalLessonCellEntity;
import app.journal.model.JournalMark;
import app.journal.model.JournalMarkType;
import app.journal.model.JournalPeriod;
import app.journal.model.JournalStudent;
import app.journal.model.JournalLessonEntity;

import moxy.InjectViewState;

import app.navigation.Router;

import app.base.PeriodsView;

import prefs.PrefManager;

import app.diary.model.ReportItem;

import ru.smolensk.teacher.R;

import app.navigation.StatementLessonsScreen;

import app.statement.viewstate.StatementView;

/**
 * State shared between calls lives in the mutable fields below. Most handlers quietly return while
 * journalInfo or journalData is still null, so edits do nothing until both loads have finished.
 * Every request is subscribed on the io scheduler and observed on main, shows loading while it
 * runs, and passes failures to the shared error handler.
 */
@InjectViewState
public final class StatementPresenter extends BaseNotificationPresenter<StatementView> {
    public static final Companion Companion = new Companion(null);

    /**
     * Only when this flag is true do the three dialog openers (showColumnOperations,
     * showEvaluationDialog and showCellInfo) refuse edits for a period that has ended. While it is
     * false, isPeriodActive is ignored.
     */
    public boolean isPeriodChecked;
    /**
     * Grades of the loaded period, or null until the first loadJournalPeriod result arrives.
     * removeLessonColumn and changeColumnType change its lesson list in place, and the reload that
     * follows replaces it.
     */
    public JournalDataEntity journalData;
    /**
     * Journal settings from loadJournalInfo: edit access, the mark list, mark types, periods and
     * config. It is null before that load, and every edit path reads it first.
     */
    public JournalInfoEntity journalInfo;
    /**
     * Id of the period last requested by loadJournalPeriod. The save paths throw an
     * uninitialized-property exception while it is null, so a save must follow at least one period
     * load.
     */
    public String currentPeriodId;
    /**
     * Screen arguments. Its key identifies the journal in every request, and each period load
     * replaces its name with the lesson name from the data.
     */
    public final StatementActivity.Companion.LessonInfo arguments;
    public final JournalInfoUseCase journalInfoUseCase;
    public final JournalDataUseCase journalDataUseCase;
    public final GradeUpdateUseCase setMarkUseCase;
    public final AverageUseCase setAvgUseCase;
    public final SetMarkUseCase setFinalMarkUseCase;
    public final AddColumnUseCase addJournalColumnUseCase;
    public final ColumnUseCase removeJournalColumnUseCase;
    public final UpdateColumnUseCase changeJournalColumnTypeUseCase;
    public final PrefManager prefManager;

    /**
     * Recomputed by each period load from that period's end date. It stays true whenever the
     * period or its end date is unknown.
     */
    public boolean isPeriodActive = true;
    /**
     * Maps operations to the string resources for their dialog labels. An operation missing from
     * the map gets an empty label in showColumnOperations.
     */
    public final Map<Operation, Integer> columnOperationLabels = MapsKt.mapOf(
            TuplesKt.to(Operation.Add, R.string.column_operation_dialog_add),
            TuplesKt.to(Operation.Remove, R.string.column_operation_dialog_remove),
            TuplesKt.to(Operation.ChangeType, R.string.column_operation_dialog_type));
    /**
     * Index of the chosen period. It is -1 until the first info load sets it to the current
     * period, and later info loads keep a value that is already set.
     */
    public int selectedPeriodIndex = -1;
    /**
     * Full period list from the info load, unfiltered. onPeriodSelected indexes into it.
     */
    public List periods = CollectionsKt.emptyList();
    /**
     * Mark types keyed by their type id text. The grid looks types up with
     * String.valueOf(markTypeId), so an id stored as "05" would not be found for type 5.
     */
    public Map markTypes = MapsKt.emptyMap();
    /**
     * Day and month with the US locale. It is written into each mark's data for the average
     * helper, while showColumnOperations and showCellInfo use their own locale-dependent long
     * format for display.
     */
    public final SimpleDateFormat shortDateFormat;

    /**
     * Stores the arguments, the use cases and the preference store. Each one is checked for null,
     * and a null fails at once with the parameter name.
     */
    public StatementPresenter(final StatementActivity.Companion.LessonInfo data, final JournalInfoUseCase getJournalInfoUseCase,
            final JournalDataUseCase getJournalDataUseCase, final GradeUpdateUseCase setMarkUseCase,
            final AverageUseCase setAvgUseCase, final SetMarkUseCase setFinalMarkUseCase,
            final AddColumnUseCase addJournalColumnUseCase, final ColumnUseCase removeJournalColumnUseCase,
            final UpdateColumnUseCase changeJournalColumnTypeUseCase, final PrefManager prefManager) {
        super();
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(getJournalInfoUseCase, "getJournalInfoUseCase");
        Intrinsics.checkNotNullParameter(getJournalDataUseCase, "getJournalDataUseCase");
        Intrinsics.checkNotNullParameter(setMarkUseCase, "setMarkUseCase");
        Intrinsics.checkNotNullParameter(setAvgUseCase, "setAvgUseCase");
        Intrinsics.checkNotNullParameter(setFinalMarkUseCase, "setFinalMarkUseCase");
        Intrinsics.checkNotNullParameter(addJournalColumnUseCase, "addJournalColumnUseCase");
        Intrinsics.checkNotNullParameter(removeJournalColumnUseCase, "removeJournalColumnUseCase");
        Intrinsics.checkNotNullParameter(changeJournalColumnTypeUseCase, "changeJournalColumnTypeUseCase");
        Intrinsics.checkNotNullParameter(prefManager, "prefManager");
        this.arguments = data;
        this.journalInfoUseCase = getJournalInfoUseCase;
        this.journalDataUseCase = getJournalDataUseCase;
        this.setMarkUseCase = setMarkUseCase;
        this.setAvgUseCase = setAvgUseCase;
        this.setFinalMarkUseCase = setFinalMarkUseCase;
        this.addJournalColumnUseCase = addJournalColumnUseCase;
        this.removeJournalColumnUseCase = removeJournalColumnUseCase;
        this.changeJournalColumnTypeUseCase = changeJournalColumnTypeUseCase;
        this.prefManager = prefManager;
        this.shortDateFormat = new SimpleDateFormat("dd.MM", Locale.US);
    }

    /**
     * Opens the column dialog for a lesson title. It returns with no message when edit access is
     * not true, the data is not loaded, or no lesson has the title's id as its key. It shows an
     * info message when period checking is on and the period has ended.
     */
    public final void showColumnOperations(final ReportItem.Title info) {
        Intrinsics.checkNotNullParameter(info, "info");
        JournalInfoEntity currentInfo = this.journalInfo;
        // A null journalInfo and a missing or false access flag both count as no access.
        if (currentInfo != null ? !Intrinsics.areEqual(currentInfo.getHasEditAccess(), Boolean.TRUE) : true) {
            return;
        }
        if (this.isPeriodChecked && !this.isPeriodActive) {
            this.getViewState().showMessage(MessageType.INFO, this.getResourceRepository().getString(R.string.statement_period_not_active));
            return;
        }
        JournalDataEntity data = this.journalData;
        if (data == null) {
            return;
        }
        // The title id is the lesson key, which each period load put into the title rows.
        Iterable lessons = data.getLessons();
        if (lessons == null) {
            return;
        }
        JournalLessonEntity lesson = null;
        for (Object item : lessons) {
            if (Intrinsics.areEqual(((JournalLessonEntity) item).getKey(), info.getId())) {
                lesson = (JournalLessonEntity) item;
                break;
            }
        }
        if (lesson == null) {
            return;
        }
        final DateFormat dateFormat = new SimpleDateFormat("d MMMM", Locale.getDefault());
        // Types offered for ChangeType: every journal mark type except the lesson's current one,
        // so picking the type the column already has is not possible.
        final ArrayList evaluationTypes = new ArrayList();
        JournalInfoEntity typesInfo = this.journalInfo;
        Iterable allTypes;
        Collection otherTypes;
        if (typesInfo != null && (allTypes = typesInfo.getMarkTypes()) != null) {
            otherTypes = new ArrayList();
            for (Object item : allTypes) {
                // Lesson type ids are ints while mark type ids are text, so the comparison goes
                // through String.valueOf on the lesson side.
                if (!Intrinsics.areEqual(((JournalMarkType) item).getTypeId(), String.valueOf(lesson.getMarkTypeId()))) {
                    otherTypes.add(item);
                }
            }
        } else {
            otherTypes = CollectionsKt.emptyList();
        }
        evaluationTypes.addAll(otherTypes);
        // Type 0 is the usual type, so the extra usual entry with id "0" is only added for lessons
        // of another type. Example: a lesson of type 3 is offered every type except 3, plus usual.
        if (lesson.getMarkTypeId() != 0) {
            evaluationTypes.add(new JournalMarkType("0", this.getResourceRepository().getString(R.string.column_operation_dialog_usual_mark_type),
                    null, null, null, null, null, null, null, null, null, null, null, 8188, null));
        }

        final StatementView viewState = this.getViewState();
        final Date date = lesson.getDate();
        String dateText;
        if (date != null) {
            dateText = dateFormat.format(date);
        } else {
            dateText = null;
        }
        // A lesson without a date shows a dash in the dialog header.
        if (dateText == null) {
            dateText = "-";
        }

        // Name of the lesson's current type for the header. The usual-type label is the fallback
        // when journalInfo or its types are missing, the type is not found, or it has no name.
        String typeNameOfCell;
        JournalInfoEntity nameInfo = this.journalInfo;
        Iterable nameTypes;
        if (nameInfo != null && (nameTypes = nameInfo.getMarkTypes()) != null) {
            JournalMarkType markType = null;
            for (Object item : nameTypes) {
                if (Intrinsics.areEqual(((JournalMarkType) item).getTypeId(), String.valueOf(lesson.getMarkTypeId()))) {
                    markType = (JournalMarkType) item;
                    break;
                }
            }
            if (markType != null) {
                typeNameOfCell = markType.getName();
                if (typeNameOfCell == null) {
                    typeNameOfCell = this.getResourceRepository().getString(R.string.column_operation_dialog_usual_mark_type);
                }
            } else {
                typeNameOfCell = this.getResourceRepository().getString(R.string.column_operation_dialog_usual_mark_type);
            }
        } else {
            typeNameOfCell = this.getResourceRepository().getString(R.string.column_operation_dialog_usual_mark_type);
        }

        // The lesson key goes to the dialog and comes back with the click, so
        // onColumnOperationClicked and changeColumnType know which column to change.
        final String lessonKey = lesson.getKey();
        final Operation[] operations = Operation.values();
        final ArrayList actions = new ArrayList();
        for (Operation operation : operations) {
            ColumnOperationViewType.Action action;
            // Removal is left out for lessons with id 0, fixed lessons and system lessons, so the
            // dialog does not offer it for them.
            if (operation == Operation.Remove && (lesson.getLessonId() == 0 || lesson.isFixed() || lesson.isSystem())) {
                action = null;
            } else {
                // The enum name becomes the action id. onColumnOperationClicked turns it back with
                // valueOf, so both sides must keep using the same names.
                String actionId = operation.name();
                Integer labelRes = this.columnOperationLabels.get(operation);
                String label;
                if (labelRes != null) {
                    label = this.getResourceRepository().getString(labelRes);
                    if (label == null) {
                        label = "";
                    }
                } else {
                    label = "";
                }
                ArrayList evalTypesOfCells;
                switch (operation) {
                    case ChangeType:
                        // Only ChangeType carries the list of selectable types. The other actions
                        // get null.
                        evalTypesOfCells = new ArrayList(CollectionsKt.collectionSizeOrDefault(evaluationTypes, 10));
                        for (Object item : evaluationTypes) {
                            JournalMarkType markType = (JournalMarkType) item;
                            String typeId = markType.getTypeId();
                            String name = markType.getName();
                            String nameText = name == null ? "" : name;
                            String color = markType.getColor();
                            int colorValue;
                            if (color != null) {
                                // the colour comes as "#RRGGBB"
                                Integer parsedColor = StringsKt.toIntOrNull(color.substring(1), 16);
                                // A colour with no valid hex after its first character becomes 0.
                                colorValue = parsedColor != null ? parsedColor : 0;
                            } else {
                                colorValue = 0;
                            }
                            String nameShort = markType.getNameShort();
                            String nameShortText = nameShort == null ? "" : nameShort;
                            String weight = markType.getWeight();
                            String weightText = weight == null ? "" : weight;
                            evalTypesOfCells.add(new ColumnOperationViewType.EvaluationType(typeId, nameText, nameShortText, weightText, colorValue));
                        }
                        break;
                    default:
                        evalTypesOfCells = null;
                        break;
                }
                action = new ColumnOperationViewType.Action(actionId, label, evalTypesOfCells);
            }
            if (action != null) {
                actions.add(action);
            }
        }
        // The header date, the current type name, the lesson key and the action list reach the
        // view in one call.
        viewState.showColumnOperationDialog(dateText, typeNameOfCell, lessonKey, actions);
    }

    /**
     * Opens the mark dialog for a student's total cell. Totals of any extras type other than
     * Period are ignored, as are calls without edit access.
     */
    public final void showEvaluationDialog(final ReportItem.Total total) {
        Intrinsics.checkNotNullParameter(total, "total");
        JournalInfoEntity currentInfo = this.journalInfo;
        if (currentInfo != null ? !Intrinsics.areEqual(currentInfo.getHasEditAccess(), Boolean.TRUE) : true) {
            return;
        }
        if (total.getType() != JournalExtrasEntity.ExtrasType.Period) {
            return;
        }
        if (this.isPeriodChecked && !this.isPeriodActive) {
            this.getViewState().showMessage(MessageType.INFO, this.getResourceRepository().getString(R.string.statement_period_not_active));
            return;
        }

        // Built in the same shape as the cell dialog list, but filtered.
        final List evaluations = new ArrayList();
        JournalInfoEntity marksInfo = this.journalInfo;
        Iterable marks;
        Collection items;
        if (marksInfo != null && (marks = marksInfo.getMarks()) != null) {
            ArrayList filtered = new ArrayList();
            for (Object item : marks) {
                JournalMark mark = (JournalMark) item;
                // Absence and lateness entries are left out for period totals, so only real marks
                // and the delete action can be chosen.
                if (!Intrinsics.areEqual(mark.getValue(), "miss") && !Intrinsics.areEqual(mark.getValue(), "late")) {
                    filtered.add(item);
                }
            }
            items = new ArrayList(CollectionsKt.collectionSizeOrDefault(filtered, 10));
            for (Object item : filtered) {
                JournalMark mark = (JournalMark) item;
                String value = mark.getValue();
                if (value == null) {
                    value = "";
                }
                String name = mark.getName();
                if (name == null) {
                    name = "";
                }
                items.add(new EvaluationViewType.Evaluation(value, false, name));
            }
        } else {
            items = CollectionsKt.emptyList();
        }
        evaluations.addAll(items);
        // A delete action with an empty id always ends the list. onEvaluationResult sends it to
        // deleteMark.
        evaluations.add(new EvaluationViewType.Action("", R.drawable.ic_delete_red));

        // The total's id is the student's row index set by buildStatisticsRows. An id that does
        // not parse falls back to row 0.
        Integer parsedIndex = StringsKt.toIntOrNull(total.getId());
        int studentIndex = parsedIndex != null ? parsedIndex : 0;
        JournalDataEntity studentsData = this.journalData;
        List students;
        Iterable indexedStudents;
        Map studentMap;
        // An index-to-student map in the same shape as the one the grid and the total rows use.
        if (studentsData != null && (students = studentsData.getStudents()) != null && (indexedStudents = CollectionsKt.withIndex(students)) != null) {
            int capacity = RangesKt.coerceAtLeast(MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(indexedStudents, 10)), 16);
            studentMap = new LinkedHashMap(capacity);
            for (Object item : indexedStudents) {
                IndexedValue indexed = (IndexedValue) item;
                Pair pair = TuplesKt.to(indexed.getIndex(), indexed.getValue());
                studentMap.put(pair.getFirst(), pair.getSecond());
            }
        } else {
            studentMap = MapsKt.emptyMap();
        }
        // A row index past the end of the list gives null, which later yields an empty name and an
        // empty student id.
        final JournalStudent student = (JournalStudent) studentMap.get(studentIndex);

        JournalDataEntity extrasData = this.journalData;
        if (extrasData == null) {
            return;
        }
        Iterable extras = extrasData.getExtraInfo();
        if (extras == null) {
            return;
        }
        // The key of the first Period extras entry goes back as the lesson key of the result.
        // Without such an entry, or without its key, no dialog opens.
        JournalExtrasEntity periodExtras = null;
        for (Object item : extras) {
            if (((JournalExtrasEntity) item).getType() == JournalExtrasEntity.ExtrasType.Period) {
                periodExtras = (JournalExtrasEntity) item;
                break;
            }
        }
        if (periodExtras == null) {
            return;
        }
        String periodKey = periodExtras.getKey();
        if (periodKey == null) {
            return;
        }
        StatementView viewState = this.getViewState();
        String firstName;
        if (student == null || (firstName = student.getFirstName()) == null) {
            firstName = "";
        }
        String lastName;
        if (student == null || (lastName = student.getLastName()) == null) {
            lastName = "";
        }
        String title = firstName + ' ' + lastName;
        String subtitle = this.getResourceRepository().getString(R.string.evaluation_dialog_evaluation_period);
        String studentId;
        if (student == null || (studentId = student.getId()) == null) {
            studentId = "";
        }
        // The current total text, trimmed, is passed as the preselected value and the comment is
        // empty. Its boolean arguments are the reverse of those in showCellInfo, and the result's
        // total-field flag later picks the final-mark paths.
        viewState.showEvaluationDialog(title, subtitle, evaluations, studentId, periodKey, true, StringsKt.trim(total.getText()).toString(), "", false);
    }

    /**
     * Ignores null. An index outside periods, or a period with no id, starts a load with an empty
     * period id.
     */
    public final void onPeriodSelected(final Integer periodIndex) {
        if (periodIndex == null) {
            return;
        }
        final int index = this.selectedPeriodIndex = periodIndex;
        // getOrNull returns null for a negative or too large index instead of throwing.
        JournalPeriod period = (JournalPeriod) CollectionsKt.getOrNull(this.periods, index);
        Integer id;
        String pId;
        if (period == null || (id = period.getId()) == null || (pId = id.toString()) == null) {
            pId = "";
        }
        this.loadJournalPeriod(pId);
        // showCurrentPeriod runs right after the request starts, before any data arrives.
        this.getViewState().showCurrentPeriod(periodIndex);
    }

    /**
     * Written under the same key that isRightColumnHidden reads.
     */
    public final void setRightColumnHidden(final boolean hide) {
        this.prefManager.putBoolean("com.tornetra.client.feature.statement.presenter_isRightColumnHiddenKey", hide);
    }

    /**
     * Rounds a numeric mark text to precision decimals, with 1 as the default, and accepts a comma
     * as the decimal point. Text that is not a number comes back unchanged. Example: "4,666" with
     * precision 1 parses as 4.666 and returns "4.7", and "87.6" with precision 0 returns "88".
     */
    public final String formatMarkValue(String value, final Integer precision) {
        Double parsed = StringsKt.toDoubleOrNull(StringsKt.replace(value, ',', '.', false));
        if (parsed != null) {
            double num = parsed;
            Number rounded;
            try {
                // BigDecimal(double) keeps the binary value exactly, so halves that are not exact
                // in binary may round the other way. Halves are rounded up; should scaling fail,
                // the catch falls back to the plain double text.
                rounded = new BigDecimal(num).setScale(precision != null ? precision : 1, RoundingMode.HALF_UP);
            } catch (Exception e) {
                rounded = num;
            }
            // The scaled result always shows exactly precision decimals, so "4" with precision 1
            // becomes "4.0".
            String text = rounded.toString();
            if (text != null) {
                value = text;
            }
        }
        return value;
    }

    /**
     * Saves only a new comment. The stored cell, or a blank one from getJournalCell, is copied
     * with the new comment and sent with its current mark and flags. Unlike the mark paths, no
     * average is recomputed.
     */
    public final void saveComment(final String student, final String averageLesson, final String comment) {
        JournalLessonCellEntity cell = JournalLessonCellEntity.copy$default(this.getJournalCell(student, averageLesson), null, false, false, 0,
                false, comment, null, false, false, null, null, 2015, null);
        CompletableUseCase useCase = this.setMarkUseCase;
        String key = this.arguments.getKey();
        String mark = cell.getMark();
        // An empty mark is sent as "removed" and an empty comment as "remove"; saveMarkAndAverage
        // uses "false" for an empty comment.
        String markValue = mark.length() == 0 ? "removed" : mark;
        String cellComment = cell.getComment();
        String commentValue = cellComment.length() == 0 ? "remove" : cellComment;
        boolean late = cell.isLate();
        boolean miss = cell.isMiss();
        io.reactivex.Completable completable = useCase.execute(new GradeUpdateUseCase.GradeUpdateParams(key, averageLesson, student, markValue, commentValue, late, "0", miss))
                .andThen((io.reactivex.CompletableSource) observer -> {
                    observer.onSubscribe(io.reactivex.disposables.Disposables.empty());
                    String periodId = this.currentPeriodId;
                    if (periodId == null) {
                        // Throws when no period has been loaded yet.
                        Intrinsics.throwUninitializedPropertyAccessException("currentPeriodID");
                        periodId = null;
                    }
                    observer.onComplete();
                    this.loadJournalPeriod(periodId);
                })
                .subscribeOn(this.getScheduler().io())
                .observeOn(this.getScheduler().main())
                .doOnSubscribe(disposable -> this.getViewState().showLoading())
                .doFinally(() -> this.getViewState().hideLoading());
        // Passes failures to the presenter's error handler. Each request below uses the same small
        // error class.
        final class SaveCommentError extends Lambda implements Function1 {
            public final void onError(Throwable it) {
                StatementPresenter.this.getErrorHandler().handle(it);
            }

            @Override
            public Object invoke(Object error) {
                onError((Throwable) error);
                return Unit.INSTANCE;
            }

            SaveCommentError() {
                super(1);
            }
        }
        // The subscription is kept in the presenter's disposables, and success needs no extra work
        // because the reload already ran.
        io.reactivex.rxkotlin.DisposableKt.addTo(io.reactivex.rxkotlin.SubscribersKt.subscribeBy(completable, new SaveCommentError(), () -> Unit.INSTANCE), this.getDisposables());
    }

    /**
     * Records periodId as current before the request, so even a failed load changes the period
     * that later saves use. On success the whole view is rebuilt from the data. Each call adds a
     * new subscription, and results are applied in the order they arrive.
     */
    public final void loadJournalPeriod(final String periodId) {
        this.currentPeriodId = periodId;
        io.reactivex.Maybe single = this.journalDataUseCase.execute(new JournalDataUseCase.JournalDataParams(this.arguments.getKey(), periodId))
                .subscribeOn(this.getScheduler().io())
                .observeOn(this.getScheduler().main())
                .doOnSubscribe(disposable -> this.getViewState().showLoading())
                .doFinally(() -> this.getViewState().hideLoading())
                // A reload after a save starts on the save's io thread: the loading is shown on the main one.
                .subscribeOn(this.getScheduler().main());
        final class LoadPeriodError extends Lambda implements Function1 {
            public final void onError(Throwable it) {
                StatementPresenter.this.getErrorHandler().handle(it);
            }

            @Override
            public Object invoke(Object error) {
                onError((Throwable) error);
                return Unit.INSTANCE;
            }

            LoadPeriodError() {
                super(1);
            }
        }
        // Success handler. It works out whether the period is active, stores the data, and builds
        // the name, title, cell and total lists plus the period header and the index of the
        // nearest lesson.
        final class PeriodLoaded extends Lambda implements Function1 {
            public final void onLoaded(DataWithException result) {
                StatementPresenter presenter = StatementPresenter.this;
                JournalInfoEntity info = presenter.journalInfo;
                // The period is active unless its end date lies before now. A missing info, period
                // list, period or end date counts as active. Example: an end date yesterday gives
                // false, and an end later today gives true.
                boolean active;
                if (info != null) {
                    Iterable periodList = info.getPeriods();
                    if (periodList != null) {
                        JournalPeriod period = null;
                        for (Object item : periodList) {
                            if (Intrinsics.areEqual(String.valueOf(((JournalPeriod) item).getId()), periodId)) {
                                period = (JournalPeriod) item;
                                break;
                            }
                        }
                        if (period != null) {
                            Date endDate = period.getEnd();
                            if (endDate != null) {
                                active = !endDate.before(new Date());
                            } else {
                                active = true;
                            }
                        } else {
                            active = true;
                        }
                    } else {
                        active = true;
                    }
                } else {
                    active = true;
                }
                presenter.isPeriodActive = active;
                // The result data is used without a null check. Its lesson name replaces the title
                // from the screen arguments.
                JournalDataEntity data = (JournalDataEntity) result.getData();
                presenter.journalData = data;
                presenter.arguments.setName(data.lessonName);
                presenter.getViewState().showTitle(presenter.arguments.getName(), presenter.arguments.getClassName(), presenter.arguments.getGroup());

                // One name row per student. Its id is the row index, its number is the index plus
                // one, and even alternates, starting with true at row 0.
                Iterable indexedStudents = CollectionsKt.withIndex(data.getStudents());
                ArrayList students = new ArrayList(CollectionsKt.collectionSizeOrDefault(indexedStudents, 10));
                for (Object item : indexedStudents) {
                    IndexedValue indexed = (IndexedValue) item;
                    JournalStudent student = (JournalStudent) indexed.getValue();
                    String index = String.valueOf(indexed.getIndex());
                    String lastName = student.getLastName();
                    String firstName = student.getFirstName();
                    String number = String.valueOf(indexed.getIndex() + 1);
                    boolean even = indexed.getIndex() % 2 == 0;
                    students.add(new ReportItem.Name(index, firstName, lastName, number, even));
                }

                // One title per lesson, keyed by the lesson key that showColumnOperations matches
                // later.
                Iterable indexedLessons = CollectionsKt.withIndex(data.getLessons());
                Collection lessonTitles = new ArrayList(CollectionsKt.collectionSizeOrDefault(indexedLessons, 10));
                for (Object item : indexedLessons) {
                    JournalLessonEntity lesson = (JournalLessonEntity) ((IndexedValue) item).getValue();
                    String key = lesson.getKey();
                    String number = String.valueOf(lesson.getNumber());
                    String topic = lesson.getTopic();
                    JournalMarkType markType = (JournalMarkType) presenter.markTypes.get(String.valueOf(lesson.getMarkTypeId()));
                    String nameShort;
                    if (markType == null || (nameShort = markType.getNameShort()) == null) {
                        nameShort = "";
                    }
                    JournalMarkType colorType = (JournalMarkType) presenter.markTypes.get(String.valueOf(lesson.getMarkTypeId()));
                    String colorHex;
                    if (colorType != null) {
                        String color = colorType.getColor();
                        if (color != null) {
                            // The colour loses its first character before hex parsing. With no
                            // type or no colour the text "0" parses to 0.
                            colorHex = color.substring(1);
                        } else {
                            colorHex = "0";
                        }
                    } else {
                        colorHex = "0";
                    }
                    Integer parsedColor = StringsKt.toIntOrNull(colorHex, 16);
                    int colorValue = parsedColor != null ? parsedColor : 0;
                    lessonTitles.add(new ReportItem.Title(key, number, topic, nameShort, colorValue));
                }
                List titles = CollectionsKt.toList(lessonTitles);
                int lessonCount = titles.size();
                int studentCount = data.getStudents().size();

                // An index-to-student map for the cell and total builders, which look students up
                // by row index.
                Iterable studentsWithIndex = CollectionsKt.withIndex(data.getStudents());
                int capacity = RangesKt.coerceAtLeast(MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(studentsWithIndex, 10)), 16);
                Map studentMap = new LinkedHashMap(capacity);
                for (Object item : studentsWithIndex) {
                    IndexedValue indexed = (IndexedValue) item;
                    Pair pair = TuplesKt.to(indexed.getIndex(), indexed.getValue());
                    studentMap.put(pair.getFirst(), pair.getSecond());
                }

                // one cell per lesson and student, row by row
                Iterable positions = RangesKt.until(0, lessonCount * studentCount);
                ArrayList cells = new ArrayList(CollectionsKt.collectionSizeOrDefault(positions, 10));
                Iterator iterator = positions.iterator();
                while (iterator.hasNext()) {
                    // Position p maps to lessonIndex p % L and studentIndex p / L for L lessons,
                    // so cells run lesson by lesson within each student. Example: with 5 lessons,
                    // position 13 gives lesson 3 of student 2. With no lessons or no students the
                    // range is empty, so the modulo never runs.
                    int position = ((IntIterator) iterator).nextInt();
                    int lessonIndex = position % lessonCount;
                    int studentIndex = position / lessonCount;
                    JournalLessonEntity lesson;
                    if (data.getLessons().size() > lessonIndex) {
                        lesson = (JournalLessonEntity) data.getLessons().get(lessonIndex);
                    } else {
                        lesson = null;
                    }
                    JournalLessonCellEntity cell = presenter.findMarkEvaluation(lessonIndex, studentIndex, data.getLessons(), studentMap);
                    // The position becomes the cell id, and showCellInfo reverses the same
                    // arithmetic.
                    String id = String.valueOf(position);
                    String uid;
                    if (cell == null || (uid = cell.getUid()) == null) {
                        uid = "";
                    }
                    // Marks stored as "miss" or "late" show as empty text, while getMarkTitle
                    // supplies their labels.
                    String markText = presenter.getCellMarkText(lessonIndex, studentIndex, data.getLessons(), studentMap);
                    boolean even = studentIndex % 2 == 0;
                    String markTitle = presenter.getMarkTitle(lessonIndex, studentIndex, data.getLessons(), studentMap);
                    // A cell is editable only when it exists, is active, is not read-only and is
                    // not locked.
                    boolean editable = (cell != null ? cell.isActive() : true) && (cell != null && !cell.isReadonly())
                            && !(cell != null && cell.isLocked());
                    // The warning mirrors the cell's block-after-passed flag. With no cell there
                    // is no warning.
                    boolean warning = cell != null ? cell.isBlockAfterPassed() : false;
                    String comment;
                    if (cell == null || (comment = cell.getComment()) == null) {
                        comment = "";
                    }
                    Integer color;
                    if (lesson != null) {
                        JournalMarkType markType = (JournalMarkType) presenter.markTypes.get(String.valueOf(lesson.getMarkTypeId()));
                        if (markType != null) {
                            String colorText = markType.getColor();
                            if (colorText != null) {
                                // The cell colour is null, not 0, when the lesson, the type or its
                                // colour is missing or does not parse, unlike the title colour.
                                color = StringsKt.toIntOrNull(colorText.substring(1), 16);
                            } else {
                                color = null;
                            }
                        } else {
                            color = null;
                        }
                    } else {
                        color = null;
                    }
                    cells.add(new ReportItem.Mark(id, uid, markText, even, markTitle, editable, warning, comment, color));
                }

                JournalInfoEntity configInfo = presenter.journalInfo;
                JournalConfigEntity config;
                Boolean rating;
                boolean roundAverage;
                // Rating journals get whole-number totals. A missing config or flag counts as
                // false.
                if (configInfo != null && (config = configInfo.getJournalConfig()) != null && (rating = config.isRating()) != null) {
                    roundAverage = rating;
                } else {
                    roundAverage = false;
                }
                // Average and period rows share the student map. Either list is empty when the
                // data has no entry of that extras type.
                List averages = presenter.buildStatisticsRows(JournalExtrasEntity.ExtrasType.Avg, result, studentCount, studentMap, roundAverage);
                List periodMarks = presenter.buildStatisticsRows(JournalExtrasEntity.ExtrasType.Period, result, studentCount, studentMap, roundAverage);

                JournalExtrasEntity periodExtras = null;
                for (Object item : data.getExtraInfo()) {
                    if (((JournalExtrasEntity) item).getType() == JournalExtrasEntity.ExtrasType.Period) {
                        periodExtras = (JournalExtrasEntity) item;
                        break;
                    }
                }
                // Header for the period column: the name of the first Period extras entry, or
                // empty.
                String periodTitle;
                if (periodExtras == null || (periodTitle = periodExtras.getName()) == null) {
                    periodTitle = "";
                }

                // the lesson whose date is closest to now
                long now = new Date().getTime();
                Iterator lessonIterator = CollectionsKt.withIndex(data.getLessons()).iterator();
                // A linear search for the smallest distance to now. A lesson without a date counts
                // as time 0, and on a tie the earlier lesson stays because only a strictly smaller
                // distance replaces it. Example: of lessons 3 days ago and 1 day ahead, the second
                // is chosen.
                Object closest;
                if (!lessonIterator.hasNext()) {
                    closest = null;
                } else {
                    closest = lessonIterator.next();
                    if (lessonIterator.hasNext()) {
                        Date closestDate = ((JournalLessonEntity) ((IndexedValue) closest).getValue()).getDate();
                        long minDistance = Math.abs((closestDate != null ? closestDate.getTime() : 0L) - now);
                        do {
                            Object candidate = lessonIterator.next();
                            Date candidateDate = ((JournalLessonEntity) ((IndexedValue) candidate).getValue()).getDate();
                            long distance = Math.abs((candidateDate != null ? candidateDate.getTime() : 0L) - now);
                            if (minDistance > distance) {
                                closest = candidate;
                                minDistance = distance;
                            }
                        } while (lessonIterator.hasNext());
                    }
                }
                IndexedValue closestLesson = (IndexedValue) closest;
                // Null when there are no lessons. The view gets it together with every list in one
                // call.
                Integer closestIndex = closestLesson != null ? Integer.valueOf(closestLesson.getIndex()) : null;
                presenter.getViewState().show(students, titles, cells, averages, periodMarks, periodTitle, closestIndex);
            }

            @Override
            public Object invoke(Object result) {
                onLoaded((DataWithException) result);
                return Unit.INSTANCE;
            }

            PeriodLoaded() {
                super(1);
            }
        }
        io.reactivex.rxkotlin.DisposableKt.addTo(io.reactivex.rxkotlin.SubscribersKt.subscribeBy(single, new LoadPeriodError(), () -> Unit.INSTANCE, new PeriodLoaded()), this.getDisposables());
    }

    /**
     * Recomputes and saves the average of each student with a counted cell in the given lesson,
     * then reloads the period. The lesson and its cells are read before onRecalculateStart runs.
     * So a callback that removes the lesson from journalData still leaves its students in the
     * list, while their averages are computed without it.
     */
    public final void recalculateLesson(final String lessonId, final Function0 onRecalculateStart) {
        JournalDataEntity data = this.journalData;
        String periodId = null;
        Iterable lessons;
        JournalLessonEntity lesson;
        if (data != null && (lessons = data.getLessons()) != null) {
            lesson = null;
            for (Object item : lessons) {
                if (Intrinsics.areEqual(((JournalLessonEntity) item).getKey(), lessonId)) {
                    lesson = (JournalLessonEntity) item;
                    break;
                }
            }
        } else {
            lesson = null;
        }

        JournalInfoEntity info = this.journalInfo;
        // When the lesson's type is marked required, every cell counts; otherwise only cells with
        // a non-empty mark do. A lesson or type that is not found means not required.
        boolean needCalc;
        if (info != null) {
            Iterable types = info.getMarkTypes();
            if (types != null) {
                JournalMarkType typeEntity = null;
                for (Object item : types) {
                    JournalMarkType markType = (JournalMarkType) item;
                    if (Intrinsics.areEqual(lesson != null ? Integer.valueOf(lesson.getMarkTypeId()).toString() : null, markType.getTypeId())) {
                        typeEntity = markType;
                        break;
                    }
                }
                if (typeEntity != null) {
                    Boolean required = typeEntity.getRequired();
                    if (required != null) {
                        needCalc = required;
                    } else {
                        needCalc = false;
                    }
                } else {
                    needCalc = false;
                }
            } else {
                needCalc = false;
            }
        } else {
            needCalc = false;
        }

        Iterable cellList;
        ArrayList markedCells;
        if (lesson != null && (cellList = lesson.getCells()) != null) {
            markedCells = new ArrayList();
            for (Object item : cellList) {
                if (((JournalLessonCellEntity) item).getMark().length() > 0 || needCalc) {
                    markedCells.add(item);
                }
            }
        } else {
            markedCells = null;
        }

        ArrayList studentIds;
        // Students are taken from cell uids, which the other lookups match against student ids.
        if (markedCells != null) {
            studentIds = new ArrayList(CollectionsKt.collectionSizeOrDefault(markedCells, 10));
            for (Object item : markedCells) {
                studentIds.add(((JournalLessonCellEntity) item).getUid());
            }
        } else {
            studentIds = null;
        }

        // Runs after the student list is fixed and before any average is computed.
        // removeLessonColumn uses it to drop the lesson locally first.
        if (onRecalculateStart != null) {
            onRecalculateStart.invoke();
        }

        Collection requests;
        if (studentIds != null) {
            requests = new ArrayList(CollectionsKt.collectionSizeOrDefault(studentIds, 10));
            for (Object item : studentIds) {
                String student = (String) item;
                // A null cell supplier makes computeAverage read stored cells for every lesson,
                // this one included.
                ComputeAverageHelperV2.FullResult averages = this.computeAverage(lessonId, student, null);
                ComputeAverageResult averageItem;
                if (averages != null) {
                    averageItem = this.toComputeAverageResult(averages);
                } else {
                    averageItem = null;
                }
                CompletableUseCase useCase = this.setAvgUseCase;
                String key = this.arguments.getKey();
                String currentPeriod = this.currentPeriodId;
                if (currentPeriod == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("currentPeriodID");
                    currentPeriod = null;
                }
                String average;
                // When computeAverage returns null, empty average and coursework texts are sent.
                if (averageItem == null || (average = averageItem.getAvg()) == null) {
                    average = "";
                }
                String coursework;
                if (averageItem == null || (coursework = averageItem.getCw()) == null) {
                    coursework = "";
                }
                // Requests are only built here. Nothing is sent until concat is subscribed below.
                requests.add(useCase.execute(new AverageUseCase.AverageParams(key, student, currentPeriod, average, coursework, "", "", "")));
            }
        } else {
            requests = null;
        }

        // Requests run one after another in student order, and the period reloads after the last
        // one. A failure stops the rest and the reload.
        if (requests != null && !requests.isEmpty()) {
            io.reactivex.Completable completable = io.reactivex.Completable.concat(requests)
                    .andThen((io.reactivex.CompletableSource) observer -> {
                        observer.onSubscribe(io.reactivex.disposables.Disposables.empty());
                        String currentPeriod = this.currentPeriodId;
                        if (currentPeriod == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("currentPeriodID");
                            currentPeriod = null;
                        }
                        observer.onComplete();
                        this.loadJournalPeriod(currentPeriod);
                    })
                    .subscribeOn(this.getScheduler().io())
                    .observeOn(this.getScheduler().main())
                    .doOnSubscribe(disposable -> this.getViewState().showLoading())
                    .doFinally(() -> this.getViewState().hideLoading());
            final class RecalculateError extends Lambda implements Function1 {
                public final void onError(Throwable it) {
                    StatementPresenter.this.getErrorHandler().handle(it);
                }

                @Override
                public Object invoke(Object error) {
                    onError((Throwable) error);
                    return Unit.INSTANCE;
                }

                RecalculateError() {
                    super(1);
                }
            }
            io.reactivex.rxkotlin.DisposableKt.addTo(io.reactivex.rxkotlin.SubscribersKt.subscribeBy(completable, new RecalculateError(), () -> Unit.INSTANCE), this.getDisposables());
        } else {
            // With no students to update, the period reloads directly. A missing current period
            // throws before any reload.
            String currentPeriod = this.currentPeriodId;
            if (currentPeriod == null) {
                Intrinsics.throwUninitializedPropertyAccessException("currentPeriodID");
            } else {
                periodId = currentPeriod;
            }
            this.loadJournalPeriod(periodId);
        }
    }

    /**
     * Routes a mark chosen from the list: to saveFinalMark for a total field, otherwise to
     * saveStatusMark.
     */
    public final void saveEvaluation(final String student, final String averageLesson, final String actionId, final boolean isAverageField) {
        if (!isAverageField) {
            this.saveStatusMark(student, averageLesson, actionId);
        } else if (isAverageField) {
            this.saveFinalMark(student, averageLesson, actionId);
        }
    }

    /**
     * Applies a mark picked from the journal list to a lesson cell, and does nothing when no
     * journal mark has actionId as its value. Lateness sets the late flag, absence sets the miss
     * flag, any other non-empty value becomes the mark, and an empty value leaves the cell as it
     * is.
     */
    public final void saveStatusMark(final String student, final String averageLesson, final String actionId) {
        JournalInfoEntity info = this.journalInfo;
        if (info == null) {
            return;
        }
        Iterable marks = info.getMarks();
        if (marks == null) {
            return;
        }
        JournalMark current = null;
        for (Object item : marks) {
            if (Intrinsics.areEqual(((JournalMark) item).getValue(), actionId)) {
                current = (JournalMark) item;
                break;
            }
        }
        if (current == null) {
            return;
        }
        // The changed cell sits in a holder so that the supplier given to computeAverage returns
        // its final version.
        final Ref.ObjectRef cellRef = new Ref.ObjectRef();
        cellRef.element = this.getJournalCell(student, averageLesson);
        JournalLessonCellEntity updated;
        if (Intrinsics.areEqual(current.getValue(), "late")) {
            updated = JournalLessonCellEntity.copy$default((JournalLessonCellEntity) cellRef.element, null, false, true, 0, false, null, null,
                    false, false, null, null, 2041, null);
        } else if (!Intrinsics.areEqual(current.getValue(), "miss")) {
            CharSequence value = current.getValue();
            if (value != null && value.length() > 0) {
                String markValue = current.getValue();
                updated = JournalLessonCellEntity.copy$default((JournalLessonCellEntity) cellRef.element, null, false, false, 0, false, null,
                        markValue == null ? "" : markValue, false, false, null, null, 1983, null);
            } else {
                updated = (JournalLessonCellEntity) cellRef.element;
            }
        } else {
            updated = JournalLessonCellEntity.copy$default((JournalLessonCellEntity) cellRef.element, null, true, false, 0, false, null, null,
                    false, false, null, null, 2041, null);
        }
        cellRef.element = updated;
        // The averages take every lesson's stored cell except this lesson's, which comes from the
        // holder. A null result, from a missing config or mark list, means nothing is saved.
        final ComputeAverageHelperV2.FullResult averages = this.computeAverage(averageLesson, student, () -> cellRef.element);
        if (averages != null) {
            this.saveMarkAndAverage(averageLesson, student, (JournalLessonCellEntity) cellRef.element, averages);
        }
    }

    /**
     * Saves a mark typed by the user. Empty input, or missing config, marks, data or lesson, each
     * end the call silently. A mark that fails validation shows an error message.
     */
    public final void saveCustomMark(final String student, final String averageLesson, final String customMark) {
        String missValue = "";
        if (customMark.length() == 0) {
            return;
        }
        final Ref.ObjectRef cellRef = new Ref.ObjectRef();
        cellRef.element = this.getJournalCell(student, averageLesson);
        // Input is trimmed and lower-cased with the root locale before validation, so " 5 " and
        // "5" are saved alike.
        final String markText = StringsKt.trim(customMark).toString().toLowerCase(Locale.ROOT);
        JournalInfoEntity configInfo = this.journalInfo;
        if (configInfo == null) {
            return;
        }
        JournalConfigEntity config = configInfo.getJournalConfig();
        if (config == null) {
            return;
        }
        JournalInfoEntity marksInfo = this.journalInfo;
        if (marksInfo == null) {
            return;
        }
        List marks = marksInfo.getMarks();
        if (marks == null) {
            return;
        }
        JournalDataEntity data = this.journalData;
        if (data == null) {
            return;
        }
        Iterable lessons = data.getLessons();
        if (lessons == null) {
            return;
        }
        JournalLessonEntity selectedLesson = null;
        for (Object item : lessons) {
            if (Intrinsics.areEqual(((JournalLessonEntity) item).getKey(), averageLesson)) {
                selectedLesson = (JournalLessonEntity) item;
                break;
            }
        }
        if (selectedLesson == null) {
            return;
        }
        JournalLessonCellEntity cell = null;
        // The stored cell is only read for its miss flag in the validation data. The edited copy
        // still starts from getJournalCell.
        for (Object item : selectedLesson.getCells()) {
            if (Intrinsics.areEqual(((JournalLessonCellEntity) item).getUid(), student)) {
                cell = (JournalLessonCellEntity) item;
                break;
            }
        }
        String typeId = String.valueOf(selectedLesson.getMarkTypeId());
        JournalInfoEntity typesInfo = this.journalInfo;
        Iterable types;
        JournalMarkType markType;
        if (typesInfo != null && (types = typesInfo.getMarkTypes()) != null) {
            markType = null;
            for (Object item : types) {
                if (Intrinsics.areEqual(((JournalMarkType) item).getTypeId(), typeId)) {
                    markType = (JournalMarkType) item;
                    break;
                }
            }
        } else {
            markType = null;
        }
        // A format error is swallowed and leaves the date empty.
        String dayMonth = "";
        try {
            Date date = selectedLesson.getDate();
            if (date != null) {
                dayMonth = this.shortDateFormat.format(date);
            } else {
                dayMonth = null;
            }
        } catch (Exception e) {
        }
        String lessonDate = dayMonth == null ? "" : dayMonth;
        // The mark data mirrors computeAverage: the required, set and control flags become 1 or 0,
        // the weight defaults to 1.0 when it is missing or not a number, and the type id is parsed
        // to an int.
        int requiredFlag = markType != null ? Intrinsics.areEqual(markType.getRequired(), Boolean.TRUE) ? 1 : 0 : 0;
        String weightText;
        Float parsedWeight;
        float weight;
        if (markType != null && (weightText = markType.getWeight()) != null && (parsedWeight = StringsKt.toFloatOrNull(weightText)) != null) {
            weight = parsedWeight;
        } else {
            weight = 1.0F;
        }
        Integer maxMark = markType != null ? markType.getMaxMark() : null;
        Integer required = requiredFlag;
        String markTypeIdText;
        Integer markTypeId;
        if (markType != null && (markTypeIdText = markType.getTypeId()) != null) {
            markTypeId = StringsKt.toIntOrNull(markTypeIdText);
        } else {
            markTypeId = null;
        }
        Integer setFlag = markType != null ? Intrinsics.areEqual(markType.getSetId(), Boolean.TRUE) ? 1 : 0 : 0;
        Integer controlFlag = markType != null ? Intrinsics.areEqual(markType.getControl(), Boolean.TRUE) ? 1 : 0 : 0;
        Boolean no = Boolean.FALSE;
        Integer maxMarkAgain = markType != null ? markType.getMaxMark() : null;
        String miss = (cell != null && cell.isMiss()) ? "miss" : missValue;
        Boolean yes = Boolean.TRUE;
        ComputeAverageHelperV2.MarkSet markSet = new ComputeAverageHelperV2.MarkSet(weight, maxMark, required, markTypeId, setFlag,
                controlFlag, lessonDate, no, maxMarkAgain, no, no, miss, yes, no, null);
        ComputeAverageHelperV2.MarkValue markValue = new ComputeAverageHelperV2.MarkValue(markText, markSet);
        List noMarks = CollectionsKt.emptyList();
        boolean valid;
        // Validation uses a helper with no other marks, so it judges only the typed mark against
        // the config and the journal mark list.
        if (!new ComputeAverageHelperV2(noMarks, config, marks, 0.0F, null, null, null, false, false, null, null, 2040, null).isValidMark(markValue)) {
            // a mark that the journal lists by name is accepted too
            Object known = null;
            for (Object item : marks) {
                if (Intrinsics.areEqual(((JournalMark) item).getName(), markText)) {
                    known = item;
                    break;
                }
            }
            valid = known != null;
        } else {
            valid = true;
        }
        // Neither check passed, so the user sees an error and nothing is sent.
        if (!valid) {
            this.getViewState().showMessage(MessageType.ERROR,
                    this.getResourceRepository().getString(R.string.evaluation_dialog_error_mark_not_correct));
            return;
        }
        JournalLessonCellEntity updated;
        // Two fixed texts act as status entries: the first sets the late flag and the second sets
        // the miss flag. Any other text becomes the mark.
        if (Intrinsics.areEqual(markText, "\u043e\u043f")) {
            updated = JournalLessonCellEntity.copy$default((JournalLessonCellEntity) cellRef.element, null, false, true, 0, false, null, null,
                    false, false, null, null, 2041, null);
        } else if (!Intrinsics.areEqual(markText, "\u043d")) {
            updated = markText.length() > 0
                    ? JournalLessonCellEntity.copy$default((JournalLessonCellEntity) cellRef.element, null, false, false, 0, false, null, markText,
                    false, false, null, null, 1983, null) : (JournalLessonCellEntity) cellRef.element;
        } else {
            updated = JournalLessonCellEntity.copy$default((JournalLessonCellEntity) cellRef.element, null, true, false, 0, false, null, null,
                    false, false, null, null, 2041, null);
        }
        cellRef.element = updated;
        final ComputeAverageHelperV2.FullResult averages = this.computeAverage(averageLesson, student, () -> cellRef.element);
        if (averages != null) {
            this.saveMarkAndAverage(averageLesson, student, (JournalLessonCellEntity) cellRef.element, averages);
        }
    }

    /**
     * Looks up the journal mark whose value equals finalMark and sends it as the period mark.
     * Unknown values are dropped silently.
     */
    public final void saveFinalMark(final String student, final String averageLesson, final String finalMark) {
        JournalInfoEntity info = this.journalInfo;
        if (info == null) {
            return;
        }
        Iterable marks = info.getMarks();
        if (marks == null) {
            return;
        }
        JournalMark current = null;
        for (Object item : marks) {
            if (Intrinsics.areEqual(((JournalMark) item).getValue(), finalMark)) {
                current = (JournalMark) item;
                break;
            }
        }
        if (current == null) {
            return;
        }
        this.sendFinalMark(averageLesson, student, current);
    }

    /**
     * Fetches the journal settings. On success it stores them, the type map and the period list,
     * and sends the period picker data to the view. It does not load any period's grades itself.
     */
    public final void loadJournalInfo() {
        io.reactivex.Maybe single = this.journalInfoUseCase.execute(new JournalInfoUseCase.JournalInfoParams(this.arguments.getKey()))
                .subscribeOn(this.getScheduler().io())
                .observeOn(this.getScheduler().main())
                .doOnSubscribe(disposable -> this.getViewState().showLoading())
                .doFinally(() -> this.getViewState().hideLoading());
        final class LoadInfoError extends Lambda implements Function1 {
            public final void onError(Throwable it) {
                StatementPresenter.this.getErrorHandler().handle(it);
            }

            @Override
            public Object invoke(Object error) {
                onError((Throwable) error);
                return Unit.INSTANCE;
            }

            LoadInfoError() {
                super(1);
            }
        }
        final class InfoLoaded extends Lambda implements Function1 {
            public final void onLoaded(DataWithException result) {
                StatementPresenter presenter = StatementPresenter.this;
                presenter.journalInfo = (JournalInfoEntity) result.getData();
                // The current period index is worked out over all periods, while the picker below
                // lists only periods that have started.
                int currentIndex = presenter.findCurrentPeriodIndex(((JournalInfoEntity) result.getData()).getPeriods());
                // Only the first load sets the selection, so a later reload keeps the user's
                // choice.
                if (presenter.selectedPeriodIndex < 0) {
                    presenter.selectedPeriodIndex = currentIndex;
                }
                Iterable types = ((JournalInfoEntity) result.getData()).getMarkTypes();
                Map typesById;
                if (types != null) {
                    int capacity = RangesKt.coerceAtLeast(MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(types, 10)), 16);
                    typesById = new LinkedHashMap(capacity);
                    for (Object item : types) {
                        JournalMarkType markType = (JournalMarkType) item;
                        Pair pair = TuplesKt.to(markType.getTypeId(), markType);
                        typesById.put(pair.getFirst(), pair.getSecond());
                    }
                } else {
                    typesById = MapsKt.emptyMap();
                }
                presenter.markTypes = typesById;
                Date now = new Date();
                Iterable periodList = ((JournalInfoEntity) result.getData()).getPeriods();
                List startedPeriods;
                if (periodList != null) {
                    startedPeriods = new ArrayList();
                    for (Object item : periodList) {
                        Date startDate = ((JournalPeriod) item).getStart();
                        // A period with no start date, or one that starts now or later, is left
                        // out of the picker.
                        if (startDate != null ? startDate.before(now) : false) {
                            startedPeriods.add(item);
                        }
                    }
                } else {
                    startedPeriods = CollectionsKt.emptyList();
                }
                PeriodsView viewState = presenter.getViewState();
                ArrayList names = new ArrayList(CollectionsKt.collectionSizeOrDefault(startedPeriods, 10));
                for (Object item : startedPeriods) {
                    names.add(((JournalPeriod) item).getName());
                }
                ArrayList titles = new ArrayList(CollectionsKt.collectionSizeOrDefault(startedPeriods, 10));
                for (Object item : startedPeriods) {
                    titles.add(((JournalPeriod) item).getName());
                }
                int selected = presenter.selectedPeriodIndex;
                // The picker gets two name lists, the selected index and the current index.
                viewState.showPeriods(new PeriodsView.WeeksInfo(names, titles, selected, currentIndex));
                JournalInfoEntity info = (JournalInfoEntity) result.getData();
                List allPeriods;
                if (info == null || (allPeriods = info.getPeriods()) == null) {
                    allPeriods = CollectionsKt.emptyList();
                }
                // periods keeps every period, unfiltered, for onPeriodSelected.
                presenter.periods = allPeriods;
            }

            @Override
            public Object invoke(Object result) {
                onLoaded((DataWithException) result);
                return Unit.INSTANCE;
            }

            InfoLoaded() {
                super(1);
            }
        }
        io.reactivex.rxkotlin.DisposableKt.addTo(io.reactivex.rxkotlin.SubscribersKt.subscribeBy(single, new LoadInfoError(), () -> Unit.INSTANCE, new InfoLoaded()), this.getDisposables());
    }

    /**
     * Routes the delete action: it clears the final mark for a total field, otherwise it resets
     * the lesson cell.
     */
    public final void deleteMark(final String student, final String averageLesson, final boolean isAverageField) {
        if (!isAverageField) {
            this.resetMark(student, averageLesson);
        } else if (isAverageField) {
            this.clearFinalMark(student, averageLesson);
        }
    }

    /**
     * Sends the cell's mark and then the student's new average for the current period as two
     * requests in sequence, and reloads the period once both succeed. When the mark request fails,
     * the average is not sent.
     */
    public final void saveMarkAndAverage(final String averageLesson, final String student, final JournalLessonCellEntity cell,
            final ComputeAverageHelperV2.FullResult averages) {
        ComputeAverageResult averageResult = this.toComputeAverageResult(averages);
        io.reactivex.Completable[] requests = new io.reactivex.Completable[2];
        CompletableUseCase markUseCase = this.setMarkUseCase;
        String key = this.arguments.getKey();
        CharSequence mark;
        boolean hasMark = cell != null && (mark = cell.getMark()) != null && mark.length() != 0;
        // An empty or missing mark is sent as "removed", and an empty comment as "false".
        String markValue = !hasMark ? "removed" : cell.getMark();
        String comment = (cell != null ? cell.getComment() : null) != null && cell.getComment().length() != 0 ? cell.getComment() : "false";
        boolean late = cell != null && cell.isLate();
        boolean miss = cell != null && cell.isMiss();
        requests[0] = markUseCase.execute(new GradeUpdateUseCase.GradeUpdateParams(key, averageLesson, student, markValue, comment, late, "0", miss));
        CompletableUseCase averageUseCase = this.setAvgUseCase;
        String averageKey = this.arguments.getKey();
        String periodId = this.currentPeriodId;
        if (periodId == null) {
            Intrinsics.throwUninitializedPropertyAccessException("currentPeriodID");
            periodId = null;
        }
        // The average texts come from toComputeAverageResult, so rating journals send a percentage
        // and a coursework sum instead.
        requests[1] = averageUseCase.execute(new AverageUseCase.AverageParams(averageKey, student, periodId, averageResult.getAvg(),
                averageResult.getCw(), "", "", ""));
        io.reactivex.Completable completable = io.reactivex.Completable.concat(CollectionsKt.listOf(requests))
                .andThen((io.reactivex.CompletableSource) observer -> {
                    observer.onSubscribe(io.reactivex.disposables.Disposables.empty());
                    String currentPeriod = this.currentPeriodId;
                    if (currentPeriod == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("currentPeriodID");
                        currentPeriod = null;
                    }
                    observer.onComplete();
                    this.loadJournalPeriod(currentPeriod);
                })
                .subscribeOn(this.getScheduler().io())
                .observeOn(this.getScheduler().main())
                .doOnSubscribe(disposable -> this.getViewState().showLoading())
                .doFinally(() -> this.getViewState().hideLoading());
        final class SaveMarkError extends Lambda implements Function1 {
            public final void onError(Throwable it) {
                StatementPresenter.this.getErrorHandler().handle(it);
            }

            @Override
            public Object invoke(Object error) {
                onError((Throwable) error);
                return Unit.INSTANCE;
            }

            SaveMarkError() {
                super(1);
            }
        }
        io.reactivex.rxkotlin.DisposableKt.addTo(io.reactivex.rxkotlin.SubscribersKt.subscribeBy(completable, new SaveMarkError(), () -> Unit.INSTANCE), this.getDisposables());
    }

    /**
     * Clears one thing per call, in this order: a non-empty mark, else the miss flag, else the
     * late flag. A cell with none of these is sent unchanged. Example: a cell with mark "4" and
     * late set loses only the mark, and a second delete clears late.
     */
    public final void resetMark(final String student, final String averageLesson) {
        final Ref.ObjectRef cellRef = new Ref.ObjectRef();
        JournalLessonCellEntity cell = this.getJournalCell(student, averageLesson);
        cellRef.element = cell;
        JournalLessonCellEntity updated;
        if (cell.getMark().length() > 0) {
            updated = JournalLessonCellEntity.copy$default((JournalLessonCellEntity) cellRef.element, null, false, false, 0, false, null, "",
                    false, false, null, null, 1983, null);
        } else if (((JournalLessonCellEntity) cellRef.element).isMiss()) {
            updated = JournalLessonCellEntity.copy$default((JournalLessonCellEntity) cellRef.element, null, false, false, 0, false, null, null,
                    false, false, null, null, 2045, null);
        } else if (!((JournalLessonCellEntity) cellRef.element).isLate()) {
            updated = (JournalLessonCellEntity) cellRef.element;
        } else {
            updated = JournalLessonCellEntity.copy$default((JournalLessonCellEntity) cellRef.element, null, false, false, 0, false, null, null,
                    false, false, null, null, 2043, null);
        }
        cellRef.element = updated;
        final ComputeAverageHelperV2.FullResult averages = this.computeAverage(averageLesson, student, () -> cellRef.element);
        if (averages != null) {
            this.saveMarkAndAverage(averageLesson, student, (JournalLessonCellEntity) cellRef.element, averages);
        }
    }

    /**
     * A null mark makes sendFinalMark send "removed".
     */
    public final void clearFinalMark(final String student, final String averageLesson) {
        this.sendFinalMark(averageLesson, student, null);
    }

    /**
     * Builds one mark entry for each lesson where the student has a cell and hands them, with the
     * journal config and mark list, to ComputeAverageHelperV2. It returns null when the config or
     * the mark list is missing. With no data the helper gets an empty list.
     */
    public final ComputeAverageHelperV2.FullResult computeAverage(final String averageLesson, final String student, final Function0 cellSupplier) {
        JournalDataEntity data = this.journalData;
        Iterable lessons;
        List markValues;
        if (data != null && (lessons = data.getLessons()) != null) {
            markValues = new ArrayList();
            for (Object item : lessons) {
                JournalLessonEntity lesson = (JournalLessonEntity) item;
                String typeId = String.valueOf(lesson.getMarkTypeId());
                JournalInfoEntity typesInfo = this.journalInfo;
                Iterable types;
                JournalMarkType markType;
                if (typesInfo != null && (types = typesInfo.getMarkTypes()) != null) {
                    markType = null;
                    for (Object type : types) {
                        if (Intrinsics.areEqual(((JournalMarkType) type).getTypeId(), typeId)) {
                            markType = (JournalMarkType) type;
                            break;
                        }
                    }
                } else {
                    markType = null;
                }
                String dayMonth = "";
                try {
                    Date date = lesson.getDate();
                    if (date != null) {
                        dayMonth = this.shortDateFormat.format(date);
                    } else {
                        dayMonth = null;
                    }
                } catch (Exception e) {
                }
                String lessonDate = dayMonth == null ? "" : dayMonth;
                JournalLessonCellEntity cell;
                // Stored cells are used for every lesson except averageLesson, and for that one
                // too when no supplier is given.
                if (!Intrinsics.areEqual(lesson.getKey(), averageLesson) || cellSupplier == null) {
                    cell = null;
                    for (Object lessonCell : lesson.getCells()) {
                        if (Intrinsics.areEqual(((JournalLessonCellEntity) lessonCell).getUid(), student)) {
                            cell = (JournalLessonCellEntity) lessonCell;
                            break;
                        }
                    }
                } else {
                    // the edited cell replaces the stored one of this lesson
                    cell = (JournalLessonCellEntity) cellSupplier.invoke();
                }
                ComputeAverageHelperV2.MarkValue markValue;
                // A lesson where the student has no cell adds nothing, so it does not count toward
                // the average.
                if (cell == null) {
                    markValue = null;
                } else {
                    int requiredFlag = markType != null ? Intrinsics.areEqual(markType.getRequired(), Boolean.TRUE) ? 1 : 0 : 0;
                    String mark = cell.getMark();
                    String weightText;
                    Float parsedWeight;
                    float weight;
                    if (markType != null && (weightText = markType.getWeight()) != null && (parsedWeight = StringsKt.toFloatOrNull(weightText)) != null) {
                        weight = parsedWeight;
                    } else {
                        weight = 1.0F;
                    }
                    Integer maxMark = markType != null ? markType.getMaxMark() : null;
                    Integer required = requiredFlag;
                    String markTypeIdText;
                    Integer markTypeId;
                    if (markType != null && (markTypeIdText = markType.getTypeId()) != null) {
                        markTypeId = StringsKt.toIntOrNull(markTypeIdText);
                    } else {
                        markTypeId = null;
                    }
                    Integer setFlag = markType != null ? Intrinsics.areEqual(markType.getSetId(), Boolean.TRUE) ? 1 : 0 : 0;
                    Integer controlFlag = markType != null ? Intrinsics.areEqual(markType.getControl(), Boolean.TRUE) ? 1 : 0 : 0;
                    Boolean no = Boolean.FALSE;
                    Integer maxMarkAgain = markType != null ? markType.getMaxMark() : null;
                    // Absence goes in as the text "miss", otherwise as empty text.
                    String miss = cell.isMiss() ? "miss" : "";
                    Boolean yes = Boolean.TRUE;
                    ComputeAverageHelperV2.MarkSet markSet = new ComputeAverageHelperV2.MarkSet(weight, maxMark, required, markTypeId,
                            setFlag, controlFlag, lessonDate, no, maxMarkAgain, no, no, miss, yes, no, null);
                    markValue = new ComputeAverageHelperV2.MarkValue(mark, markSet);
                }
                if (markValue != null) {
                    markValues.add(markValue);
                }
            }
        } else {
            markValues = CollectionsKt.emptyList();
        }
        JournalInfoEntity configInfo = this.journalInfo;
        if (configInfo != null) {
            JournalConfigEntity config = configInfo.getJournalConfig();
            if (config != null) {
                JournalInfoEntity marksInfo = this.journalInfo;
                if (marksInfo != null) {
                    List marks = marksInfo.getMarks();
                    if (marks != null) {
                        // calculate returns the full result that toComputeAverageResult reads.
                        return new ComputeAverageHelperV2(markValues, config, marks, 0.0F, null, null, null, false, false, null,
                                null, 2040, null).calculate();
                    }
                }
                return null;
            }
        }
        return null;
    }

    /**
     * Sends a period mark using the mark's display value, or "removed" when there is none, then
     * reloads the period.
     */
    public final void sendFinalMark(final String averageLesson, final String student, final JournalMark mark) {
        CompletableUseCase useCase = this.setFinalMarkUseCase;
        String key = this.arguments.getKey();
        String value;
        if (mark == null || (value = mark.getDisplayValue()) == null) {
            value = "removed";
        }
        io.reactivex.Completable completable = useCase.execute(new SetMarkUseCase.Params(key, averageLesson, student, value, "false"))
                .andThen((io.reactivex.CompletableSource) observer -> {
                    observer.onSubscribe(io.reactivex.disposables.Disposables.empty());
                    String periodId = this.currentPeriodId;
                    if (periodId == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("currentPeriodID");
                        periodId = null;
                    }
                    observer.onComplete();
                    this.loadJournalPeriod(periodId);
                })
                .subscribeOn(this.getScheduler().io())
                .observeOn(this.getScheduler().main())
                .doOnSubscribe(disposable -> this.getViewState().showLoading())
                .doFinally(() -> this.getViewState().hideLoading());
        final class FinalMarkError extends Lambda implements Function1 {
            public final void onError(Throwable it) {
                StatementPresenter.this.getErrorHandler().handle(it);
            }

            @Override
            public Object invoke(Object error) {
                onError((Throwable) error);
                return Unit.INSTANCE;
            }

            FinalMarkError() {
                super(1);
            }
        }
        io.reactivex.rxkotlin.DisposableKt.addTo(io.reactivex.rxkotlin.SubscribersKt.subscribeBy(completable, new FinalMarkError(), () -> Unit.INSTANCE), this.getDisposables());
    }

    /**
     * Returns the index of the first period whose start and end both exist and contain now, ends
     * included. With no match it returns the last index, and 0 for a null or empty list. Example:
     * three periods all in the past give 2.
     */
    public final int findCurrentPeriodIndex(final List periodList) {
        int fallback = 0;
        if (periodList == null) {
            return 0;
        }
        long now = System.currentTimeMillis();
        Iterator iterator = periodList.iterator();
        int index = 0;
        while (iterator.hasNext()) {
            Object item = iterator.next();
            int nextIndex = index + 1;
            // The index can only turn negative after int overflow, and this call throws in that
            // case.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            JournalPeriod period = (JournalPeriod) item;
            Date startDate = period.getStart();
            Long end = null;
            Long start;
            if (startDate != null) {
                start = startDate.getTime();
            } else {
                start = null;
            }
            Date endDate = period.getEnd();
            if (endDate != null) {
                end = endDate.getTime();
            }
            if (start != null && end != null && now >= start && now <= end) {
                return index;
            }
            index = nextIndex;
        }
        return !periodList.isEmpty() ? periodList.size() - 1 : fallback;
    }

    /**
     * Finds the cell of the student at map index student in the lesson at list index lesson,
     * matching the cell uid to the student id. It returns null when the lesson index is too large,
     * the student is not in the map, or no cell matches.
     */
    public final JournalLessonCellEntity findMarkEvaluation(final int lesson, final int student, final List disciplines, final Map studentMap) {
        int size = disciplines.size();
        JournalLessonCellEntity cell = null;
        if (size > lesson) {
            JournalLessonEntity entity = (JournalLessonEntity) disciplines.get(lesson);
            JournalStudent journalStudent = (JournalStudent) studentMap.get(student);
            if (journalStudent == null) {
                return null;
            }
            for (Object item : entity.getCells()) {
                if (Intrinsics.areEqual(((JournalLessonCellEntity) item).getUid(), journalStudent.getId())) {
                    cell = (JournalLessonCellEntity) item;
                    break;
                }
            }
            return cell;
        }
        return cell;
    }

    /**
     * Finds the stored cell by student id and lesson key. When either is not found, or the lesson
     * has no cell for that student, it returns a fresh blank cell whose uid is the student id, so
     * callers never get null.
     */
    public final JournalLessonCellEntity getJournalCell(final String student, final String averageLesson) {
        JournalDataEntity studentsData = this.journalData;
        Integer lessonIndex = null;
        Integer studentIndex;
        if (studentsData != null) {
            List students = studentsData.getStudents();
            if (students != null) {
                Iterable indexedStudents = CollectionsKt.withIndex(students);
                if (indexedStudents != null) {
                    IndexedValue found = null;
                    for (Object item : indexedStudents) {
                        if (Intrinsics.areEqual(((JournalStudent) ((IndexedValue) item).getValue()).getId(), student)) {
                            found = (IndexedValue) item;
                            break;
                        }
                    }
                    if (found != null) {
                        studentIndex = found.getIndex();
                    } else {
                        studentIndex = null;
                    }
                } else {
                    studentIndex = null;
                }
            } else {
                studentIndex = null;
            }
        } else {
            studentIndex = null;
        }
        JournalDataEntity lessonsData = this.journalData;
        if (lessonsData != null) {
            List lessons = lessonsData.getLessons();
            if (lessons != null) {
                Iterable indexedLessons = CollectionsKt.withIndex(lessons);
                if (indexedLessons != null) {
                    IndexedValue found = null;
                    for (Object item : indexedLessons) {
                        if (Intrinsics.areEqual(((JournalLessonEntity) ((IndexedValue) item).getValue()).getKey(), averageLesson)) {
                            found = (IndexedValue) item;
                            break;
                        }
                    }
                    if (found != null) {
                        lessonIndex = found.getIndex();
                    }
                }
            }
        }
        // The default cell has no flags, an empty mark and an empty comment.
        JournalLessonCellEntity cell = new JournalLessonCellEntity(student, false, false, 0, true, "", "", false, false, "0", "");
        if (studentIndex != null && lessonIndex != null && this.journalData != null) {
            int lessonPosition = lessonIndex;
            int studentPosition = studentIndex;
            JournalDataEntity data = this.journalData;
            List lessons;
            if (data == null || (lessons = data.getLessons()) == null) {
                lessons = CollectionsKt.emptyList();
            }
            JournalDataEntity mapData = this.journalData;
            List students;
            Iterable indexedStudents;
            Map studentMap;
            if (mapData != null && (students = mapData.getStudents()) != null && (indexedStudents = CollectionsKt.withIndex(students)) != null) {
                int capacity = RangesKt.coerceAtLeast(MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(indexedStudents, 10)), 16);
                studentMap = new LinkedHashMap(capacity);
                for (Object item : indexedStudents) {
                    IndexedValue indexed = (IndexedValue) item;
                    Pair pair = TuplesKt.to(indexed.getIndex(), indexed.getValue());
                    studentMap.put(pair.getFirst(), pair.getSecond());
                }
            } else {
                studentMap = MapsKt.emptyMap();
            }
            JournalLessonCellEntity found = this.findMarkEvaluation(lessonPosition, studentPosition, lessons, studentMap);
            if (found != null) {
                cell = found;
            }
        }
        return cell;
    }

    /**
     * Text shown in a grid cell: the stored mark, or empty when there is no cell or the mark is
     * stored as "miss" or "late".
     */
    public final String getCellMarkText(final int lesson, final int student, final List disciplines, final Map studentMap) {
        JournalLessonCellEntity cell = this.findMarkEvaluation(lesson, student, disciplines, studentMap);
        boolean isMiss = Intrinsics.areEqual(cell != null ? cell.getMark() : null, "miss");
        String text = "";
        if (!isMiss && !Intrinsics.areEqual(cell != null ? cell.getMark() : null, "late") && cell != null) {
            String mark = cell.getMark();
            if (mark != null) {
                text = mark;
            }
        }
        return text;
    }

    /**
     * Picks the figures to save. Rating journals save the gained percent and the coursework sum;
     * other journals save the total average and the coursework average, with null averages as
     * empty text.
     */
    public final ComputeAverageResult toComputeAverageResult(final ComputeAverageHelperV2.FullResult averages) {
        JournalInfoEntity info = this.journalInfo;
        JournalConfigEntity config;
        boolean rating;
        if (info != null && (config = info.getJournalConfig()) != null) {
            rating = Intrinsics.areEqual(config.isRating(), Boolean.TRUE);
        } else {
            rating = false;
        }
        if (rating) {
            return new ComputeAverageResult(averages.getTotalAverageAcc().getGainedPercent(), averages.getCwAcc().getSum());
        }
        String average = averages.getTotalAverageAcc().getTotalAverage();
        if (average == null) {
            average = "";
        }
        String coursework = averages.getCwAcc().getTotalAverage();
        return new ComputeAverageResult(average, coursework != null ? coursework : "");
    }

    /**
     * Label under a cell: the absence label when the miss flag is set, else the lateness label
     * when late is set, else empty. Miss wins when both flags are set.
     */
    public final String getMarkTitle(final int lesson, final int student, final List disciplines, final Map studentMap) {
        JournalLessonCellEntity cell = this.findMarkEvaluation(lesson, student, disciplines, studentMap);
        if (cell == null) {
            return "";
        }
        if (cell.isMiss()) {
            return this.getResourceRepository().getString(R.string.statement_mark_miss);
        }
        if (!cell.isLate()) {
            return "";
        }
        return this.getResourceRepository().getString(R.string.statement_mark_late);
    }

    /**
     * Builds one total row per student from the first extras entry of the given type, looking up
     * each student's cell by id. It returns an empty list when the entry is missing or has no
     * cells, so the view gets no column rather than blank rows.
     */
    public final List buildStatisticsRows(final JournalExtrasEntity.ExtrasType type, final DataWithException data, final int studentCount,
            final Map studentMap, final boolean roundAverage) {
        JournalExtrasEntity entity = null;
        for (Object item : ((JournalDataEntity) data.getData()).getExtraInfo()) {
            if (((JournalExtrasEntity) item).getType() == type) {
                entity = (JournalExtrasEntity) item;
                break;
            }
        }
        Iterable cells;
        if (entity == null || (cells = entity.getCells()) == null) {
            cells = CollectionsKt.emptyList();
        }
        int capacity = RangesKt.coerceAtLeast(MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(cells, 10)), 16);
        Map cellMap = new LinkedHashMap(capacity);
        for (Object item : cells) {
            // A later cell with the same uid replaces an earlier one in the map.
            cellMap.put(((JournalLessonCellEntity) item).getUid(), item);
        }
        if (cellMap.isEmpty()) {
            return CollectionsKt.emptyList();
        }
        // Rows follow student order, and the row id is the index that showEvaluationDialog parses
        // back.
        Iterable indexes = RangesKt.until(0, studentCount);
        ArrayList rows = new ArrayList(CollectionsKt.collectionSizeOrDefault(indexes, 10));
        Iterator iterator = indexes.iterator();
        while (iterator.hasNext()) {
            int index = ((IntIterator) iterator).nextInt();
            JournalStudent student = (JournalStudent) studentMap.get(index);
            String mark = "";
            String studentId;
            if (student == null || (studentId = student.getId()) == null) {
                studentId = "";
            }
            JournalLessonCellEntity cell = (JournalLessonCellEntity) cellMap.get(studentId);
            String id = String.valueOf(index);
            Integer precision;
            String averageValue;
            // Three formats: rating journals round to whole numbers, averages go through
            // MarkFormatter, and period marks round to the config's roundResultTo, or to 1 decimal
            // when it is unset. Example: the period mark "3,75" with roundResultTo 1 gives "3.8".
            if (roundAverage) {
                if (cell != null) {
                    String cellMark = cell.getMark();
                    if (cellMark != null) {
                        mark = cellMark;
                    }
                }
                precision = 0;
                averageValue = this.formatMarkValue(mark, precision);
            } else if (type != JournalExtrasEntity.ExtrasType.Period) {
                if (cell != null) {
                    String cellMark = cell.getMark();
                    if (cellMark != null) {
                        mark = cellMark;
                    }
                }
                averageValue = MarkFormatter.format(mark);
            } else {
                if (cell != null) {
                    String cellMark = cell.getMark();
                    if (cellMark != null) {
                        mark = cellMark;
                    }
                }
                JournalInfoEntity info = this.journalInfo;
                if (info != null) {
                    JournalConfigEntity config = info.getJournalConfig();
                    if (config != null) {
                        precision = config.getRoundResultTo();
                    } else {
                        precision = null;
                    }
                } else {
                    precision = null;
                }
                averageValue = this.formatMarkValue(mark, precision);
            }
            boolean even = index % 2 == 0;
            // Only period rows get the app's primary colour.
            Integer textColor = type == JournalExtrasEntity.ExtrasType.Period ? Integer.valueOf(R.color.primaryAppColor) : null;
            rows.add(new ReportItem.Total(id, averageValue, even, type, textColor));
        }
        return rows;
    }

    /**
     * Reads the flag that setRightColumnHidden writes.
     */
    public final boolean isRightColumnHidden() {
        return this.prefManager.getBoolean("com.tornetra.client.feature.statement.presenter_isRightColumnHiddenKey");
    }

    /**
     * Opens the mark dialog for a grid cell. Edit access, the period-active check and the cell's
     * own read-only and active flags must all pass; otherwise it returns, with a message only for
     * an ended period.
     */
    public final void showCellInfo(final ReportItem.Mark cell) {
        Intrinsics.checkNotNullParameter(cell, "cell");
        JournalInfoEntity currentInfo = this.journalInfo;
        if (currentInfo != null ? !Intrinsics.areEqual(currentInfo.getHasEditAccess(), Boolean.TRUE) : true) {
            return;
        }
        if (this.isPeriodChecked && !this.isPeriodActive) {
            this.getViewState().showMessage(MessageType.INFO, this.getResourceRepository().getString(R.string.statement_period_not_active));
            return;
        }
        if (cell.isReadonly()) {
            return;
        }
        if (!cell.isActive()) {
            return;
        }
        JournalDataEntity countData = this.journalData;
        List countLessons;
        int lessonCount;
        if (countData != null && (countLessons = countData.getLessons()) != null) {
            lessonCount = countLessons.size();
        } else {
            lessonCount = 0;
        }
        Integer parsedPosition = StringsKt.toIntOrNull(cell.getId());
        int position;
        if (parsedPosition != null) {
            position = parsedPosition;
        } else {
            position = 0;
        }
        // Uses the same mapping as the grid: with 5 lessons, id 13 gives lesson 3 of student 2.
        int lessonIndex = position % lessonCount;
        int studentIndex = position / lessonCount;
        JournalDataEntity mapData = this.journalData;
        List students;
        Iterable indexedStudents;
        Map studentMap;
        if (mapData != null && (students = mapData.getStudents()) != null && (indexedStudents = CollectionsKt.withIndex(students)) != null) {
            int capacity = RangesKt.coerceAtLeast(MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(indexedStudents, 10)), 16);
            studentMap = new LinkedHashMap(capacity);
            for (Object item : indexedStudents) {
                IndexedValue indexed = (IndexedValue) item;
                Pair pair = TuplesKt.to(indexed.getIndex(), indexed.getValue());
                studentMap.put(pair.getFirst(), pair.getSecond());
            }
        } else {
            studentMap = MapsKt.emptyMap();
        }
        JournalDataEntity lessonData = this.journalData;
        Object found = null;
        List lessonList;
        JournalLessonEntity lesson;
        if (lessonData != null && (lessonList = lessonData.getLessons()) != null) {
            lesson = (JournalLessonEntity) lessonList.get(lessonIndex);
        } else {
            lesson = null;
        }
        JournalStudent student = (JournalStudent) studentMap.get(studentIndex);
        JournalDataEntity disciplinesData = this.journalData;
        List disciplines;
        if (disciplinesData == null || (disciplines = disciplinesData.getLessons()) == null) {
            disciplines = CollectionsKt.emptyList();
        }
        JournalLessonCellEntity markCell = this.findMarkEvaluation(lessonIndex, studentIndex, disciplines, studentMap);
        final DateFormat dateFormat = new SimpleDateFormat("d MMMM", Locale.getDefault());
        final List evaluations = new ArrayList();
        JournalInfoEntity marksInfo = this.journalInfo;
        Iterable marks;
        Collection items;
        // Unlike the total dialog, this offers the full journal mark list, absence and lateness
        // included, followed by the delete action.
        if (marksInfo != null && (marks = marksInfo.getMarks()) != null) {
            items = new ArrayList(CollectionsKt.collectionSizeOrDefault(marks, 10));
            for (Object item : marks) {
                JournalMark mark = (JournalMark) item;
                String value = mark.getValue();
                if (value == null) {
                    value = "";
                }
                String name = mark.getName();
                if (name == null) {
                    name = "";
                }
                items.add(new EvaluationViewType.Evaluation(value, false, name));
            }
        } else {
            items = CollectionsKt.emptyList();
        }
        evaluations.addAll(items);
        evaluations.add(new EvaluationViewType.Action("", R.drawable.ic_delete_red));
        StatementView viewState = this.getViewState();
        String firstName;
        if (student == null || (firstName = student.getFirstName()) == null) {
            firstName = "";
        }
        String lastName;
        if (student == null || (lastName = student.getLastName()) == null) {
            lastName = "";
        }
        String title = firstName + ' ' + lastName;
        Date date;
        String formattedDate;
        if (lesson != null && (date = lesson.getDate()) != null) {
            formattedDate = dateFormat.format(date);
        } else {
            formattedDate = null;
        }
        String dateText = formattedDate == null ? "" : formattedDate;
        String studentId;
        if (student == null || (studentId = student.getId()) == null) {
            studentId = "";
        }
        String lessonKey;
        if (lesson == null || (lessonKey = lesson.getKey()) == null) {
            lessonKey = "";
        }
        String markText;
        // The preselected entry is the trimmed mark when there is one. Otherwise it is the name of
        // the journal mark with value "miss" or "late" that matches the cell's flag, and otherwise
        // empty.
        boolean hasMark = markCell != null && (markText = markCell.getMark()) != null
                && StringsKt.trim(markText).toString().length() > 0;
        String selected;
        if (hasMark) {
            selected = StringsKt.trim(markCell.getMark()).toString();
        } else if (markCell != null && markCell.isMiss()) {
            JournalInfoEntity missInfo = this.journalInfo;
            Iterable missMarks;
            if (missInfo != null && (missMarks = missInfo.getMarks()) != null) {
                for (Object item : missMarks) {
                    if (Intrinsics.areEqual(((JournalMark) item).getValue(), "miss")) {
                        found = item;
                        break;
                    }
                }
                JournalMark mark = (JournalMark) found;
                if (mark == null || (selected = mark.getName()) == null) {
                    selected = "";
                }
            } else {
                selected = "";
            }
        } else if (markCell != null && markCell.isLate()) {
            JournalInfoEntity lateInfo = this.journalInfo;
            Iterable lateMarks;
            if (lateInfo != null && (lateMarks = lateInfo.getMarks()) != null) {
                for (Object item : lateMarks) {
                    if (Intrinsics.areEqual(((JournalMark) item).getValue(), "late")) {
                        found = item;
                        break;
                    }
                }
                JournalMark mark = (JournalMark) found;
                if (mark != null) {
                    selected = mark.getName();
                    if (selected == null) {
                        selected = "";
                    }
                } else {
                    selected = "";
                }
            } else {
                selected = "";
            }
        } else {
            selected = "";
        }
        String comment;
        if (markCell == null || (comment = markCell.getComment()) == null) {
            comment = "";
        }
        // The lesson key goes back with the result so that the save paths can find the cell again.
        viewState.showEvaluationDialog(title, dateText, evaluations, studentId, lessonKey, false, selected, comment, true);
    }

    /**
     * Opens the lessons screen for the loaded period, passing the first lesson's key, the edit
     * access and the config's hometask limit. It does nothing while the view restores state, and
     * shows an info message when no period is loaded or it has no lessons.
     */
    public final void openLessonDetails() {
        if (this.isInRestoreState(this.getViewState())) {
            return;
        }
        if (this.currentPeriodId != null) {
            JournalDataEntity data = this.journalData;
            Integer hometaskMaxDateTime = null;
            Collection lessons;
            if (data != null) {
                lessons = data.getLessons();
            } else {
                lessons = null;
            }
            if (lessons != null && !lessons.isEmpty()) {
                JournalDataEntity firstData = this.journalData;
                List lessonList;
                JournalLessonEntity firstLesson;
                String firstLessonKey;
                if (firstData != null && (lessonList = firstData.getLessons()) != null
                        && (firstLesson = (JournalLessonEntity) CollectionsKt.firstOrNull(lessonList)) != null) {
                    firstLessonKey = firstLesson.getKey();
                } else {
                    firstLessonKey = null;
                }
                Router router = this.getRouter();
                String id = this.arguments.getId();
                String name = this.arguments.getName();
                String key = this.arguments.getKey();
                String group = this.arguments.getGroup();
                String className = this.arguments.getClassName();
                String periodId = this.currentPeriodId;
                if (periodId == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("currentPeriodID");
                    periodId = null;
                }
                JournalInfoEntity accessInfo = this.journalInfo;
                Boolean editAccess;
                boolean hasEditAccess;
                // Missing access info counts as no edit access.
                if (accessInfo != null && (editAccess = accessInfo.getHasEditAccess()) != null) {
                    hasEditAccess = editAccess;
                } else {
                    hasEditAccess = false;
                }
                JournalInfoEntity configInfo = this.journalInfo;
                if (configInfo != null) {
                    JournalConfigEntity config = configInfo.getJournalConfig();
                    if (config != null) {
                        hometaskMaxDateTime = config.getHometaskMaxDateTime();
                    }
                }
                SyviLinActivity.Companion.Data lessonsData = new SyviLinActivity.Companion.Data(id, name, key, group,
                        className, periodId, hasEditAccess, hometaskMaxDateTime, firstLessonKey);
                router.navigateTo(new StatementLessonsScreen(lessonsData));
                return;
            }
        }
        this.getViewState().showMessage(MessageType.INFO, this.getResourceRepository().getString(R.string.statement_no_info_for_lesson));
    }

    /**
     * Asks the server to add a column for the given lesson key and reloads the current period on
     * success. The returned value itself is not used.
     */
    public final void addLessonColumn(final String lessonID) {
        io.reactivex.Maybe single = this.addJournalColumnUseCase.execute(new AddColumnUseCase.Params(this.arguments.getKey(), lessonID))
                .subscribeOn(this.getScheduler().io())
                .observeOn(this.getScheduler().main())
                .doOnSubscribe(disposable -> this.getViewState().showLoading())
                .doFinally(() -> this.getViewState().hideLoading());
        final class AddColumnError extends Lambda implements Function1 {
            public final void onError(Throwable it) {
                StatementPresenter.this.getErrorHandler().handle(it);
            }

            @Override
            public Object invoke(Object error) {
                onError((Throwable) error);
                return Unit.INSTANCE;
            }

            AddColumnError() {
                super(1);
            }
        }
        final class ColumnAdded extends Lambda implements Function1 {
            public final void onAdded(DataWithException result) {
                StatementPresenter presenter = StatementPresenter.this;
                String periodId = presenter.currentPeriodId;
                if (periodId == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("currentPeriodID");
                    periodId = null;
                }
                presenter.loadJournalPeriod(periodId);
            }

            @Override
            public Object invoke(Object result) {
                onAdded((DataWithException) result);
                return Unit.INSTANCE;
            }

            ColumnAdded() {
                super(1);
            }
        }
        io.reactivex.rxkotlin.DisposableKt.addTo(io.reactivex.rxkotlin.SubscribersKt.subscribeBy(single, new AddColumnError(), () -> Unit.INSTANCE, new ColumnAdded()), this.getDisposables());
    }

    /**
     * Turns the action id back into an Operation, and any id that is not an enum name becomes
     * Unknown. Only Add and Remove act here. ChangeType and Unknown fall through, since a type
     * change goes through changeColumnType with the chosen type.
     */
    public final void onColumnOperationClicked(final String lessonKey, final ColumnOperationViewType.Action itemClicked) {
        Intrinsics.checkNotNullParameter(lessonKey, "lessonKey");
        Intrinsics.checkNotNullParameter(itemClicked, "itemClicked");
        Operation operation;
        try {
            operation = Operation.valueOf(itemClicked.getIndent());
        } catch (Exception e) {
            operation = Operation.Unknown;
        }
        switch (operation) {
            case Add:
                this.addLessonColumn(lessonKey);
                break;
            case Remove:
                this.removeLessonColumn(lessonKey);
                break;
            default:
                break;
        }
    }

    /**
     * Dispatches a dialog result. A list entry with an id saves that mark, a custom entry without
     * an id saves the typed text as a mark, a custom entry whose id equals the Comment kind name
     * (case ignored) saves a comment, and the delete action deletes. The empty-id test comes
     * before the comment test.
     */
    public final void onEvaluationResult(final EvaluationBottomSheetDialog.DialogResult result) {
        Intrinsics.checkNotNullParameter(result, "result");
        EvaluationViewType type = result.getItemClicked();
        if (type instanceof EvaluationViewType.Evaluation) {
            boolean editable = ((EvaluationViewType.Evaluation) result.getItemClicked()).isCustom();
            // Entries built by the dialog openers here are not custom and carry the mark value as
            // their id.
            if (!editable && ((EvaluationViewType.Evaluation) result.getItemClicked()).getIndent().length() > 0) {
                this.saveEvaluation(result.getStudentID(), result.getLessonKey(), ((EvaluationViewType.Evaluation) result.getItemClicked()).getIndent(),
                        result.isTotalField());
            } else if (((EvaluationViewType.Evaluation) result.getItemClicked()).isCustom()
                    && ((EvaluationViewType.Evaluation) result.getItemClicked()).getIndent().length() == 0) {
                this.saveCustomMark(result.getStudentID(), result.getLessonKey(), ((EvaluationViewType.Evaluation) result.getItemClicked()).getText());
            } else if (((EvaluationViewType.Evaluation) result.getItemClicked()).isCustom()
                    && StringsKt.equals(((EvaluationViewType.Evaluation) result.getItemClicked()).getIndent(),
                    EvaluationViewType.Evaluation.CommentKind.Comment.name(), true)) {
                this.saveComment(result.getStudentID(), result.getLessonKey(), ((EvaluationViewType.Evaluation) result.getItemClicked()).getText());
            }
        } else if (type instanceof EvaluationViewType.Action) {
            this.deleteMark(result.getStudentID(), result.getLessonKey(), result.isTotalField());
        }
    }

    /**
     * Deletes the column on the server. After that succeeds it removes the lesson from the local
     * data, then recalculates and saves the averages of the lesson's students without it, which
     * ends in a reload.
     */
    public final void removeLessonColumn(final String lesson) {
        io.reactivex.Completable completable = this.removeJournalColumnUseCase.execute(new ColumnUseCase.ColumnParams(this.arguments.getKey(), lesson))
                .andThen((io.reactivex.CompletableSource) observer -> {
                    observer.onSubscribe(io.reactivex.disposables.Disposables.empty());
                    final class LessonRemover extends Lambda implements Function0 {
                        @Override
                        public Object invoke() {
                            removeLesson();
                            return Unit.INSTANCE;
                        }

                        /**
                         * Rebuilds the lesson list without entries whose key equals the removed
                         * lesson. It runs inside recalculateLesson, after that method has fixed
                         * its student list.
                         */
                        public final void removeLesson() {
                            JournalDataEntity data = StatementPresenter.this.journalData;
                            if (data != null) {
                                JournalDataEntity lessonsData = StatementPresenter.this.journalData;
                                Iterable lessons;
                                List remaining;
                                if (lessonsData != null && (lessons = lessonsData.getLessons()) != null) {
                                    remaining = new ArrayList();
                                    for (Object item : lessons) {
                                        if (!Intrinsics.areEqual(((JournalLessonEntity) item).getKey(), lesson)) {
                                            remaining.add(item);
                                        }
                                    }
                                } else {
                                    remaining = CollectionsKt.emptyList();
                                }
                                data.setLessons(remaining);
                            }
                        }

                        LessonRemover() {
                            super(0);
                        }
                    }
                    // recalculateLesson starts its own requests and returns at once, so this
                    // source completes before those saves finish.
                    this.recalculateLesson(lesson, new LessonRemover());
                    observer.onComplete();
                })
                .subscribeOn(this.getScheduler().io())
                .observeOn(this.getScheduler().main())
                .doOnSubscribe(disposable -> this.getViewState().showLoading())
                .doFinally(() -> this.getViewState().hideLoading());
        final class RemoveColumnError extends Lambda implements Function1 {
            public final void onError(Throwable it) {
                StatementPresenter.this.getErrorHandler().handle(it);
            }

            @Override
            public Object invoke(Object error) {
                onError((Throwable) error);
                return Unit.INSTANCE;
            }

            RemoveColumnError() {
                super(1);
            }
        }
        io.reactivex.rxkotlin.DisposableKt.addTo(io.reactivex.rxkotlin.SubscribersKt.subscribeBy(completable, new RemoveColumnError(), () -> Unit.INSTANCE), this.getDisposables());
    }

    /**
     * Sends the new type for a column. On success it sets the lesson's mark type locally, then
     * recalculates the averages, so a required type now counts every cell. A type id that is not a
     * number is stored locally as 0.
     */
    public final void changeColumnType(final String lessonKey, final ColumnOperationViewType.EvaluationType itemClicked) {
        Intrinsics.checkNotNullParameter(lessonKey, "lessonKey");
        Intrinsics.checkNotNullParameter(itemClicked, "itemClicked");
        final String markType = itemClicked.getIndent();
        io.reactivex.Completable completable = this.changeJournalColumnTypeUseCase.execute(new UpdateColumnUseCase.Params(this.arguments.getKey(), lessonKey,
                markType, "false"))
                .andThen((io.reactivex.CompletableSource) observer -> {
                    observer.onSubscribe(io.reactivex.disposables.Disposables.empty());
                    JournalDataEntity data = this.journalData;
                    Iterable lessons;
                    ArrayList updated;
                    if (data != null && (lessons = data.getLessons()) != null) {
                        updated = new ArrayList(CollectionsKt.collectionSizeOrDefault(lessons, 10));
                        for (Object item : lessons) {
                            JournalLessonEntity lessonUpd = (JournalLessonEntity) item;
                            if (Intrinsics.areEqual(lessonUpd.getKey(), lessonKey)) {
                                Integer typeId = StringsKt.toIntOrNull(markType);
                                lessonUpd = JournalLessonEntity.copy$default(lessonUpd, null, null, 0, 0, false, false, 0, null, null,
                                        typeId != null ? typeId : 0, null, null, 3583, null);
                            }
                            updated.add(lessonUpd);
                        }
                    } else {
                        updated = null;
                    }
                    if (updated != null) {
                        JournalDataEntity current = this.journalData;
                        if (current != null) {
                            current.setLessons(updated);
                        }
                    }
                    // A null callback keeps the lesson, so needCalc in recalculateLesson sees the
                    // new type.
                    this.recalculateLesson(lessonKey, null);
                    observer.onComplete();
                })
                .subscribeOn(this.getScheduler().io())
                .observeOn(this.getScheduler().main())
                .doOnSubscribe(disposable -> this.getViewState().showLoading())
                .doFinally(() -> this.getViewState().hideLoading());
        final class ChangeTypeError extends Lambda implements Function1 {
            public final void onError(Throwable it) {
                StatementPresenter.this.getErrorHandler().handle(it);
            }

            @Override
            public Object invoke(Object error) {
                onError((Throwable) error);
                return Unit.INSTANCE;
            }

            ChangeTypeError() {
                super(1);
            }
        }
        io.reactivex.rxkotlin.DisposableKt.addTo(io.reactivex.rxkotlin.SubscribersKt.subscribeBy(completable, new ChangeTypeError(), () -> Unit.INSTANCE), this.getDisposables());
    }

    /**
     * Shows the title from the screen arguments and starts the info load. Periods load later,
     * through onPeriodSelected or another caller of loadJournalPeriod.
     */
    @Override
    public void onFirstViewAttach() {
        this.getViewState().showTitle(this.arguments.getName(), this.arguments.getClassName(), this.arguments.getGroup());
        this.loadJournalInfo();
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public Companion() {
        }
    }

    /**
     * Column actions. Their names double as dialog action ids, and Unknown, which has no label,
     * stands for any id that valueOf cannot parse.
     */
    public enum Operation {
        Add,
        Remove,
        ChangeType,
        Unknown
    }

    /**
     * Average and coursework texts sent to the server. Both must be non-null, and empty text
     * stands for a missing figure.
     */
    public static final class ComputeAverageResult {
        public final String avg;
        public final String cw;

        public final String getAvg() {
            return this.avg;
        }

        public final String getCw() {
            return this.cw;
        }

        public ComputeAverageResult(final String avg, final String cw) {
            Intrinsics.checkNotNullParameter(avg, "avg");
            Intrinsics.checkNotNullParameter(cw, "cw");
            this.avg = avg;
            this.cw = cw;
        }

        @Override
        public boolean equals(final Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ComputeAverageResult)) {
                return false;
            }
            ComputeAverageResult result = (ComputeAverageResult) other;
            if (!Intrinsics.areEqual(this.avg, result.avg)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.cw, result.cw)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // The hash combines both fields, the same ones equals compares.
            return this.avg.hashCode() * 31 + this.cw.hashCode();
        }

        @Override
        public String toString() {
            return "ComputeAverageResult(avg=" + this.avg + ", cw=" + this.cw + ")";
        }
    }
}
