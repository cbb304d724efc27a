/*
 * Flattens a list of diary days into one ordered list of DiaryViewType rows for display. Each day
 * that has lessons gets a title row followed by one of three things: a vacation stub, a holiday
 * row, or a group of rows for each lesson. Lessons are sorted by LessonStartComparator, and each
 * lesson group holds the lesson row, an active online lesson, its topic, homework entries and
 * marks. The ConfigStore decides whether ad rows may appear and supplies targeting parameters,
 * which are merged with fixed owner and page keys. Times are formatted through DateParser and
 * TimeRangeFormatter, and file and mark lists go through FileViewMapper and MarksViewMapper.
 */
package app.diary.mapper;

import app.api.ConfigStore;
import app.common.DateFormatting;
import app.common.TimeRangeFormatter;
import app.dates.DateParser;
import app.journal.model.DiaryType;
import app.journal.model.DiaryDay;
import app.journal.model.DiaryHomework;
import app.journal.model.DiaryLesson;
import app.journal.model.OnlineLesson;
import app.marks.Mark;
import app.time.DateUtils;

import com.tornetra.client.model.diary.DiaryViewType;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class DiaryItemMapper {
    public static final Companion Companion = new Companion(null);

    /**
     * Targeting keys added on top of the ConfigStore's targeting map; their values are the two
     * constants that follow.
     */
    private static final String KEY_AD_OWNER_ID = "adf_ownerid";
    private static final String KEY_AD_PAGE_ID = "adf_p1";

    private static final String AD_OWNER_ID = "YOUR_ADFOX_OWNER_ID";
    private static final String AD_PAGE_ID = "YOUR_ADFOX_P1";

    /**
     * Ad unit for the block at the top of the list; the top ad row is added only while this string
     * is non-empty.
     */
    private static final String AD_BACK_ID_TOP = "YOUR_AD_UNIT_ID";

    public final TimeRangeFormatter textUtils;
    public final DateParser dateParser;
    public final FileViewMapper fileViewMapper;
    public final MarksViewMapper marksViewMapper;
    /**
     * Used both to ask whether an ad placement is enabled and to fetch the targeting parameters
     * that every ad row carries.
     */
    public final ConfigStore adRepository;

    public DiaryItemMapper(
        TimeRangeFormatter textUtils,
        DateParser dateParser,
        FileViewMapper fileViewMapper,
        MarksViewMapper marksViewMapper,
        ConfigStore adRepository
    ) {
        this.textUtils = textUtils;
        this.dateParser = dateParser;
        this.fileViewMapper = fileViewMapper;
        this.marksViewMapper = marksViewMapper;
        this.adRepository = adRepository;
    }

    /**
     * Returns rows in display order, with each row keyed by the day's time in milliseconds; an
     * empty input yields an empty list with no top ad.
     */
    public final List<DiaryViewType> toDiaryItems(List<DiaryDay> from) {
        // Captured once so that every day in this call is compared against the same moment when
        // deciding on a day-level ad.
        Calendar today = Calendar.getInstance();

        List<DiaryViewType> items = new ArrayList<>();

        // Kotlin's Map.plus returns a new map in which a later pair replaces an earlier equal key,
        // so the two fixed keys override any same-named entries from the store.
        Map<String, String> adParams = MapsKt.plus(
            MapsKt.plus(adRepository.getAdTargeting(), TuplesKt.to(KEY_AD_OWNER_ID, AD_OWNER_ID)),
            TuplesKt.to(KEY_AD_PAGE_ID, AD_PAGE_ID)
        );

        // The top ad is always the first row, with id 0 and size 300 by 300. It is checked against
        // the raw input rather than the filtered days, so an input whose days all lack lessons
        // still yields this single ad row.
        if (
            !from.isEmpty() &&
            adRepository.isAdEnabled(DiaryType.DIARY_TOP) &&
            AD_BACK_ID_TOP.length() > 0
        ) {
            items.add(new DiaryViewType.Ad(0L, AD_BACK_ID_TOP, adParams, 300, 300));
        }

        // Days with no lessons are dropped before their alert is read, so a vacation or holiday
        // day with an empty lesson list produces no rows at all.
        List<DiaryDay> days = new ArrayList<>();
        for (DiaryDay day : from) {
            if (!day.getLessons().isEmpty()) {
                days.add(day);
            }
        }
        for (DiaryDay day : days) {
            // mask 4: the third argument takes its default value
            items.add(
                new DiaryViewType.TitleItem(
                    day.getDayDate().getTime(),
                    DateFormatting.appendFormattedDate$default(day.getDayName(), day.getDayDate(), null, 4, null)
                )
            );
            // Intrinsics.areEqual is null-safe. "vacation" gives one stub row, "holiday" gives a
            // row with the holiday name, and any other alert, null included, lays out the lessons.
            if (Intrinsics.areEqual(day.getAlert(), "vacation")) {
                items.add(new DiaryViewType.VacationStubItem(day.getDayDate().getTime()));
            } else if (Intrinsics.areEqual(day.getAlert(), "holiday")) {
                items.add(new DiaryViewType.Holiday(day.getDayDate().getTime(), day.getHolidayName()));
            } else {
                // Counts lessons within the day so that only the first lesson row is flagged as
                // first.
                int index = 0;
                // sortedWith returns a new list ordered by sort index, so the row order does not
                // depend on the order the day's lessons arrived in.
                for (DiaryLesson lesson : CollectionsKt.sortedWith(day.getLessons(), new LessonStartComparator())) {
                    // Start and end are formatted separately with the LESSON_RINGS pattern, then
                    // joined into one range string by TimeRangeFormatter.
                    String start = dateParser.format(
                        lesson.getStartTime(),
                        DateParser.DateFormat2.LESSON_RINGS
                    );
                    String end = dateParser.format(
                        lesson.getEndTime(),
                        DateParser.DateFormat2.LESSON_RINGS
                    );

                    items.add(
                        new DiaryViewType.Lesson(
                            day.getDayDate().getTime(),
                            lesson.getNum(),
                            lesson.getName(),
                            textUtils.formatRange(start, end),
                            index == 0
                        )
                    );
                    // show online lesson
                    OnlineLesson onlineLesson = lesson.getOnlineLesson();
                    // An online lesson row appears only when one is attached and its status is
                    // Started or Created.
                    if (onlineLesson != null && LessonStatusUtils.isActiveStatus(onlineLesson.getStatus())) {
                        items.add(
                            new DiaryViewType.OnlineLessonItem(
                                day.getDayDate().getTime(),
                                lesson.getNum(),
                                onlineLesson.getStatus(),
                                onlineLesson.getLink()
                            )
                        );
                    }
                    // show lesson's topic
                    boolean firstHomework = true;
                    // A non-blank topic adds a topic row and clears firstHomework, so none of the
                    // lesson's later rows is flagged. Unlike the other rows, the topic row takes
                    // the lesson number before the date.
                    String topic = lesson.getTopic();
                    if (topic != null && !StringsKt.isBlank(topic)) {
                        items.add(
                            new DiaryViewType.TopicItem(
                                lesson.getNum(),
                                day.getDayDate().getTime(),
                                topic
                            )
                        );
                        firstHomework = false;
                    }


                    // show lesson's hw
                    for (DiaryHomework hw : (List<DiaryHomework>) lesson.getHomework()) {
                        // Example: a lesson with no topic and two homework items gives true on the
                        // first homework row and false on the second; if the lesson has a topic,
                        // both rows get false.
                        items.add(
                            new DiaryViewType.Homework(
                                // show empty topic only if no topic and only for first hw for the lesson
                                day.getDayDate().getTime(),
                                lesson.getNum(),
                                hw.getValue(),
                                fileViewMapper.toViewModels(hw.getFilesAndResources()),
                                firstHomework
                            )
                        );
                        firstHomework = false;
                    }

                    // show marks
                    List<Mark> marks = lesson.getMarks();
                    // All of a lesson's marks go into a single row. Its flag is true only when the
                    // lesson had neither a topic nor any homework.
                    if (!marks.isEmpty()) {
                        items.add(
                            new DiaryViewType.Marks(
                                day.getDayDate().getTime(),
                                lesson.getNum(),
                                marksViewMapper.toLessonViewModels(marks),
                                firstHomework
                            )
                        );
                    }
                    index++;
                }

                // Reached only for days that are neither vacation nor holiday, after all of that
                // day's lesson rows have been added.
                if (adRepository.isAdEnabled(DiaryType.DIARY_TODAY)) {
                    // no ad unit is set for today's block, so it is never added
                    String id = "";
                    if (DateUtils.isSameDay(today, day.getDayDate()) && id.length() > 0) {
                        items.add(
                            new DiaryViewType.Ad(
                                day.getDayDate().getTime(), id, adParams,
                                300, 300
                            )
                        );
                    }
                }
            }
        }
        return items;
    }

    /**
     * Holds no state; the marker constructor just delegates to the no-argument one.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public Companion() {}
    }
}
