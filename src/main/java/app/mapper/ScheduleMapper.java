/*
 * Converts school day schedules from the network model into stored models and from stored models
 * into view entities, mapping each lesson and extra lesson along the way. The shared DateParser
 * turns the day date and the extra-lesson times into dates. The two directions treat missing data
 * differently: storing keeps a null lesson list as null, while the view side turns null lists into
 * empty lists and a date that does not parse into the current time.
 */
package app.mapper;

import app.db.model.ExtraLessonDbModel;
import app.db.model.ScheduleDbModel;
import app.journal.model.ExtraLesson;
import app.journal.model.Lesson;
import app.journal.model.ScheduleEntity;
import com.tornetra.data.model.schedule.ExtraLessonNwModel;
import com.tornetra.data.model.schedule.LessonNwModel;
import com.tornetra.data.model.schedule.ScheduleNwModel;
import app.dates.DateParser;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

public final class ScheduleMapper {
    /**
     * Used with the PERIOD format for day dates and the LESSON_RINGS format for extra-lesson
     * times.
     */
    public final DateParser dateParser;

    public ScheduleMapper(DateParser dateParser) {
        Intrinsics.checkNotNullParameter(dateParser, "dateParser");
        this.dateParser = dateParser;
    }

    /**
     * A null input gives an empty list, so callers never get null; elements are mapped in order.
     */
    public final List mapSchedules(List from) {
        List result;
        if (from != null) {
            result = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(from, 10));
            Iterator iterator = from.iterator();
            while (iterator.hasNext()) {
                result.add(mapSchedule((ScheduleNwModel) iterator.next()));
            }
        } else {
            result = CollectionsKt.emptyList();
        }
        return result;
    }

    /**
     * Same null and order rules as mapSchedules, for the view direction.
     */
    public final List mapSchedulesToView(List from) {
        List result;
        if (from != null) {
            result = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(from, 10));
            Iterator iterator = from.iterator();
            while (iterator.hasNext()) {
                result.add(mapScheduleToView((ScheduleDbModel) iterator.next()));
            }
        } else {
            result = CollectionsKt.emptyList();
        }
        return result;
    }

    public final ScheduleEntity mapScheduleToView(ScheduleDbModel from) {
        Intrinsics.checkNotNullParameter(from, "from");
        // Day dates are stored as text and parsed here with the PERIOD format.
        Date date = dateParser.parse(from.getDayDate(), DateParser.DateFormat2.PERIOD);
        if (date == null) {
            // A day date that cannot be parsed is shown as the current date and time instead of
            // failing.
            date = new Date();
        }

        String title = from.getDayName();
        Iterable lessons = from.getLessons();
        List lessonList;
        if (lessons != null) {
            lessonList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(lessons, 10));
            for (app.db.model.Lesson lesson : (Iterable<app.db.model.Lesson>) lessons) {
                lessonList.add(mapLessonToView(lesson));
            }
        } else {
            // The view entity always gets a list, empty when the stored schedule has no lessons.
            lessonList = CollectionsKt.emptyList();
        }

        Iterable extraLessons = from.getExtraLessons();
        List extraLessonList;
        if (extraLessons != null) {
            extraLessonList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(extraLessons, 10));
            for (ExtraLessonDbModel extraLesson : (Iterable<ExtraLessonDbModel>) extraLessons) {
                extraLessonList.add(mapExtraLessonToView(extraLesson));
            }
        } else {
            extraLessonList = CollectionsKt.emptyList();
        }

        return new ScheduleEntity(date, title, lessonList, extraLessonList);
    }

    public final ScheduleDbModel mapSchedule(ScheduleNwModel from) {
        Intrinsics.checkNotNullParameter(from, "from");
        String date = from.getDate();
        if (date == null) {
            // The stored day date is never null; a missing one becomes an empty string, which on
            // the view side fails to parse and so falls back to the current time.
            date = "";
        }
        String title = from.getTitle();
        Iterable lessons = from.getLessons();
        ArrayList extraLessonList = null;
        ArrayList lessonList;
        if (lessons != null) {
            lessonList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(lessons, 10));
            for (LessonNwModel lesson : (Iterable<LessonNwModel>) lessons) {
                lessonList.add(mapLesson(lesson));
            }
        } else {
            // Unlike the view direction, a missing lesson list is stored as null, and the same
            // holds for extra lessons below.
            lessonList = null;
        }

        Iterable extraLessons = from.getExtraLessons();
        if (extraLessons != null) {
            extraLessonList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(extraLessons, 10));
            for (ExtraLessonNwModel extraLesson : (Iterable<ExtraLessonNwModel>) extraLessons) {
                extraLessonList.add(mapExtraLesson(extraLesson));
            }
        }

        return new ScheduleDbModel(date, title, lessonList, extraLessonList);
    }

    public final Lesson mapLessonToView(app.db.model.Lesson from) {
        Intrinsics.checkNotNullParameter(from, "from");
        // Copies the seven lesson fields one to one, with no defaults.
        return new Lesson(from.getName(), from.getNum(), from.getRoom(), from.getKey(),
                from.getClassName(), from.getGroup(), from.getGroupShort());
    }

    public final app.db.model.Lesson mapLesson(LessonNwModel from) {
        Intrinsics.checkNotNullParameter(from, "from");
        // The network subject becomes the stored lesson name and the network number becomes its
        // num.
        return new app.db.model.Lesson(from.getSubject(), from.getNumber(), from.getRoom(), from.getKey(),
                from.getClassName(), from.getGroup(), from.getGroupShort());
    }

    public final ExtraLesson mapExtraLessonToView(ExtraLessonDbModel from) {
        Intrinsics.checkNotNullParameter(from, "from");
        Boolean isTrue;
        // The arguments are evaluated left to right, so isTrue is set while the register-open
        // argument is evaluated, before the student-registered comparison reads it. Each flag is
        // true only for Boolean.TRUE; null and false both give false.
        return new ExtraLesson(from.getName(), from.getGroup(), from.getGroupShort(), from.getStartTime(), from.getEndTime(),
                from.getTeacher(), Intrinsics.areEqual(from.getIsRegisterOpen(), isTrue = Boolean.TRUE), from.getDescription(),
                from.getRegisterId(), Intrinsics.areEqual(from.getIsStudentRegistered(), isTrue), from.getSortIndex());
    }

    public final ExtraLessonDbModel mapExtraLesson(ExtraLessonNwModel from) {
        Intrinsics.checkNotNullParameter(from, "from");
        String name = from.getName();
        String teacher = from.getTeacher();
        String group = from.getGroup();
        String room = from.getRoom();
        // Start and end times are parsed with the LESSON_RINGS format, not the PERIOD format used
        // for day dates.
        DateParser.DateFormat2 format = DateParser.DateFormat2.LESSON_RINGS;
        Date startTime = dateParser.parse(from.getStartTime(), format);
        // Unlike mapScheduleToView, no fallback is applied, so the parse results are stored as
        // they are.
        Date endTime = dateParser.parse(from.getEndTime(), format);
        Boolean online = from.isOnline();
        String link = from.getLink();
        String comment = from.getComment();
        Boolean replaced = from.isReplaced();
        int number = from.getNumber();
        // The constructor takes room and group before teacher, which differs from the order the
        // fields are read above.
        return new ExtraLessonDbModel(name, room, group, teacher, startTime, endTime, online, comment, link, replaced, number);
    }
}
