/*
 * Converts diary data between three layers: server models become database models, and database
 * models become the domain objects the app shows. On the way in, mapDiaries calls mapDiary, which
 * calls mapItem or mapExtraItem, which call mapHomeWorks. mapHomeWorks builds one shared
 * attachment list with mapAttachments, then a HomeWorkGroupMapper splits that list across homework
 * entries by id. On the way out, mapPeriods calls mapPeriod, which calls mapDiaryDay, which calls
 * mapHomeWorkGroup and mapOnlineLessonDomain. Dates go through the injected DateParser, marks
 * through LessonMarksMapper and files through FileMapper; the mapper keeps no other state.
 */
package app.mapper;

import app.db.model.DiaryDbModel;
import app.db.model.DiaryHomeworkDbModel;
import app.db.model.DiaryLessonDbModel;
import app.db.model.DiaryOnlineLessonDbModel;
import app.db.model.FileDbModel;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import kotlin.text.CharsKt;
import app.journal.model.DiaryDay;
import app.journal.model.DiaryHomework;
import app.journal.model.DiaryLesson;
import app.journal.model.OnlineLesson;
import com.tornetra.data.model.DiaryExtraItemNwModel;
import com.tornetra.data.model.DiaryItemNwModel;
import com.tornetra.data.model.DiaryNwModel;
import com.tornetra.data.model.DiaryOnlineLessonNwModel;
import com.tornetra.data.model.FileModel;
import com.tornetra.data.model.HomeWorkNwModel;
import com.tornetra.data.model.marks.MarkNwModel;
import app.dates.DateParser;
import app.marks.Mark;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public final class DiaryMapper {
    /**
     * These three collaborators are set once in the constructor and are the only state; every
     * mapping method reads them and none replaces them.
     */
    public final DateParser dateParser;
    public final FileMapper fileMapper;
    public final LessonMarksMapper marksMapper;

    public DiaryMapper(DateParser dateParser, LessonMarksMapper marksMapper, FileMapper fileMapper) {
        Intrinsics.checkNotNullParameter(dateParser, "dateParser");
        Intrinsics.checkNotNullParameter(marksMapper, "marksMapper");
        Intrinsics.checkNotNullParameter(fileMapper, "fileMapper");
        this.dateParser = dateParser;
        this.marksMapper = marksMapper;
        this.fileMapper = fileMapper;
    }

    /**
     * Returns a new mutable list: every file first, mapped with isResource false, then every
     * resource, mapped with isResource true. A null list adds nothing, so two nulls give an empty
     * list. For example, two files and one resource give three entries, and only the last is
     * flagged as a resource.
     */
    public final List<FileDbModel> mapAttachments(List<FileModel> files, List<FileModel> resources) {
        List attachments = new ArrayList();
        List resourceList = null;
        Sequence filesSequence;
        Sequence mappedFiles;
        List fileList;
        final class FileAttachmentMapping extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
            FileAttachmentMapping() {
                super(1);
            }

            public final FileDbModel invoke(FileModel it) {
                Intrinsics.checkNotNullParameter(it, "it");
                // The mask 2 marks isResource as defaulted, so mapFile$default resets it to false
                // whatever value is passed here.
                return FileMapper.mapFile$default(DiaryMapper.this.fileMapper, it, false, 2, null);
            }

            @Override
            public Object invoke(Object o) {
                return invoke((FileModel) o);
            }
        }
        // Sequence map is lazy, so the mapping for each file only runs when toList below walks the
        // sequence.
        if (files != null && (filesSequence = CollectionsKt.asSequence(files)) != null
                && (mappedFiles = SequencesKt.map(filesSequence, new FileAttachmentMapping())) != null) {
            fileList = SequencesKt.toList(mappedFiles);
        } else {
            fileList = null;
        }
        // Files are added before resources, which fixes their order in the combined list.
        attachments.addAll(fileList == null ? CollectionsKt.emptyList() : fileList);
        if (resources != null) {
            Sequence resourcesSequence = CollectionsKt.asSequence(resources);
            if (resourcesSequence != null) {
                final class ResourceAttachmentMapping extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
                    ResourceAttachmentMapping() {
                        super(1);
                    }

                    public final FileDbModel invoke(FileModel it) {
                        Intrinsics.checkNotNullParameter(it, "it");
                        return DiaryMapper.this.fileMapper.mapFile(it, true);
                    }

                    @Override
                    public Object invoke(Object o) {
                        return invoke((FileModel) o);
                    }
                }
                Sequence mappedResources = SequencesKt.map(resourcesSequence, new ResourceAttachmentMapping());
                if (mappedResources != null) {
                    resourceList = SequencesKt.toList(mappedResources);
                }
            }
        }
        attachments.addAll(resourceList == null ? CollectionsKt.emptyList() : resourceList);
        return attachments;
    }

    /**
     * Builds the domain lesson from a stored one. Homework groups go through mapHomeWorkGroup and
     * marks through the marks mapper, and a null homework or mark list becomes an empty list
     * rather than null.
     */
    public final DiaryLesson mapDiaryDay(DiaryLessonDbModel lesson) {
        Iterable homework = lesson.getHomework();
        List homeworkList;
        if (homework != null) {
            // collectionSizeOrDefault presizes the list to the source size when the source is a
            // Collection, and to 10 otherwise.
            homeworkList = new ArrayList(CollectionsKt.collectionSizeOrDefault(homework, 10));
            for (DiaryHomeworkDbModel item : (Iterable<DiaryHomeworkDbModel>) homework) {
                homeworkList.add(mapHomeWorkGroup(item));
            }
        } else {
            homeworkList = CollectionsKt.emptyList();
        }
        List marks = lesson.getMarks();
        Sequence marksSequence;
        Sequence mappedMarks;
        List markList;
        final class MarkDbToDomain extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
            MarkDbToDomain() {
                super(1);
            }

            public final Mark invoke(app.db.model.Mark it) {
                Intrinsics.checkNotNullParameter(it, "it");
                return DiaryMapper.this.marksMapper.toMark(it);
            }

            @Override
            public Object invoke(Object o) {
                return invoke((app.db.model.Mark) o);
            }
        }
        if (marks == null || (marksSequence = CollectionsKt.asSequence(marks)) == null
                || (mappedMarks = SequencesKt.map(marksSequence, new MarkDbToDomain())) == null
                || (markList = SequencesKt.toList(mappedMarks)) == null) {
            markList = CollectionsKt.emptyList();
        }
        // A missing name or number becomes an empty string, while start, end and topic pass
        // through and may stay null.
        String name = lesson.getName();
        String lessonName = name == null ? "" : name;
        String num = lesson.getNum();
        String lessonNum = num == null ? "" : num;
        Date startTime = lesson.getStartTime();
        Date endTime = lesson.getEndTime();
        String topic = lesson.getTopic();
        int sortIndex = lesson.getSortIndex();
        // A null stored online lesson stays null in the domain lesson.
        OnlineLesson onlineLesson = mapOnlineLessonDomain(lesson.getOnlineLesson());
        return new DiaryLesson(homeworkList, markList, lessonName, lessonNum, startTime, endTime, topic, sortIndex, onlineLesson);
    }

    /**
     * Maps an extra lesson from the server into the same stored lesson model as a regular one. It
     * differs from mapItem in two ways: its homework already arrives as a list, and no online
     * lesson is carried over.
     */
    public final DiaryLessonDbModel mapExtraItem(DiaryExtraItemNwModel model) {
        List homeworkList = model.getHomeworkList();
        // The homework list is copied before mapping. The lesson's files and resources form one
        // pool, which is split among its homework entries by id.
        List homeWorks = mapHomeWorks(homeworkList != null ? CollectionsKt.toList(homeworkList) : null, model.getFiles(), model.getResources());
        List marks = model.getMarks();
        Sequence marksSequence;
        Sequence mappedMarks;
        List markList;
        final class MarkNwToDb extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
            MarkNwToDb() {
                super(1);
            }

            public final app.db.model.Mark invoke(MarkNwModel it) {
                Intrinsics.checkNotNullParameter(it, "it");
                return DiaryMapper.this.marksMapper.mapMark(it);
            }

            @Override
            public Object invoke(Object o) {
                return invoke((MarkNwModel) o);
            }
        }
        if (marks == null || (marksSequence = CollectionsKt.asSequence(marks)) == null
                || (mappedMarks = SequencesKt.map(marksSequence, new MarkNwToDb())) == null
                || (markList = SequencesKt.toList(mappedMarks)) == null) {
            markList = CollectionsKt.emptyList();
        }
        String name = model.getName();
        String lessonName = name == null ? "" : name;
        String num = model.getNum();
        String lessonNum = num == null ? "" : num;
        DateParser dateParser = this.dateParser;
        String startTime = model.getStartTime();
        DateParser.DateFormat2 dateFormat2 = DateParser.DateFormat2.LESSON_RINGS;
        // Both times are parsed with the LESSON_RINGS format; the format picked for the start is
        // reused for the end.
        Date date = dateParser.parse(startTime, dateFormat2);
        Date endTime = this.dateParser.parse(model.getEndTime(), dateFormat2);
        // 256 marks the online lesson argument as defaulted
        return new DiaryLessonDbModel(homeWorks, markList, lessonName, lessonNum, date, endTime, model.getTopic(), model.getSortIndex(), null, 256, null);
    }

    /**
     * Maps a regular lesson from the server. Its homework arrives as a map, and only the map's
     * values are used; the keys are dropped.
     */
    public final DiaryLessonDbModel mapItem(DiaryItemNwModel model) {
        HashMap homeworkList = model.getHomeworkList();
        Collection homeworkValues;
        List homeWorkItems;
        // HashMap values have no defined order, but mapHomeWorks sorts them by id, so the stored
        // order does not depend on the map.
        if (homeworkList != null && (homeworkValues = homeworkList.values()) != null) {
            homeWorkItems = CollectionsKt.toList(homeworkValues);
        } else {
            homeWorkItems = null;
        }
        List homeWorks = mapHomeWorks(homeWorkItems, model.getFiles(), model.getResources());
        List marks = model.getMarks();
        Sequence marksSequence;
        Sequence mappedMarks;
        List markList;
        final class MarkNwToDbItem extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
            MarkNwToDbItem() {
                super(1);
            }

            public final app.db.model.Mark invoke(MarkNwModel it) {
                Intrinsics.checkNotNullParameter(it, "it");
                return DiaryMapper.this.marksMapper.mapMark(it);
            }

            @Override
            public Object invoke(Object o) {
                return invoke((MarkNwModel) o);
            }
        }
        if (marks == null || (marksSequence = CollectionsKt.asSequence(marks)) == null
                || (mappedMarks = SequencesKt.map(marksSequence, new MarkNwToDbItem())) == null
                || (markList = SequencesKt.toList(mappedMarks)) == null) {
            markList = CollectionsKt.emptyList();
        }
        String name = model.getName();
        String lessonName = name == null ? "" : name;
        String num = model.getNum();
        String lessonNum = num == null ? "" : num;
        DateParser dateParser = this.dateParser;
        String startTime = model.getStartTime();
        DateParser.DateFormat2 dateFormat2 = DateParser.DateFormat2.LESSON_RINGS;
        Date date = dateParser.parse(startTime, dateFormat2);
        Date endTime = this.dateParser.parse(model.getEndTime(), dateFormat2);
        // Unlike mapExtraItem, this carries the online lesson over through mapOnlineLesson, which
        // keeps null as null.
        return new DiaryLessonDbModel(homeWorks, markList, lessonName, lessonNum, date, endTime, model.getTopic(), model.getSortIndex(), mapOnlineLesson(model.getOnlineLesson()));
    }

    /**
     * Copies status and link unchanged. The status stays a raw string here and only becomes an
     * enum through parseStatus when reading back.
     */
    public final DiaryOnlineLessonDbModel mapOnlineLesson(DiaryOnlineLessonNwModel onlineLesson) {
        if (onlineLesson == null) {
            return null;
        }
        return new DiaryOnlineLessonDbModel(onlineLesson.getStatus(), onlineLesson.getLink());
    }

    /**
     * Builds the attachment list once and sorts the homework by id with HomeWorkComparator. Each
     * homework then becomes a stored group holding only the attachments whose target homework id
     * equals its own. Example: homework ids 5 and 3, with files aimed at 3, 5 and 9, give groups
     * in the order 3, 5 with one file each, and the file aimed at 9 lands in neither.
     */
    public final List<DiaryHomeworkDbModel> mapHomeWorks(List<HomeWorkNwModel> homeWorks, List<FileModel> files, List<FileModel> resources) {
        List attachments = mapAttachments(files, resources);
        Sequence homeWorksSequence;
        Sequence sortedHomeWorks;
        Sequence mappedHomeWorks;
        List result;
        if (homeWorks != null && (homeWorksSequence = CollectionsKt.asSequence(homeWorks)) != null
                && (sortedHomeWorks = SequencesKt.sortedWith(homeWorksSequence, new HomeWorkComparator())) != null
                && (mappedHomeWorks = SequencesKt.map(sortedHomeWorks, new HomeWorkGroupMapper(attachments))) != null) {
            result = SequencesKt.toList(mappedHomeWorks);
        } else {
            result = null;
        }
        // A null homework list gives an empty list even when files or resources were present, so
        // those attachments are not stored.
        return result == null ? CollectionsKt.emptyList() : result;
    }

    /**
     * Turns a stored homework group into the domain one. A null text becomes an empty string, and
     * each file goes through FileMapper.mapAttachment with its order kept.
     */
    public final DiaryHomework mapHomeWorkGroup(DiaryHomeworkDbModel homework) {
        String value = homework.getValue();
        if (value == null) {
            value = "";
        }
        Iterable filesAndResources = homework.getFilesAndResources();
        List fileList;
        if (filesAndResources != null) {
            fileList = new ArrayList(CollectionsKt.collectionSizeOrDefault(filesAndResources, 10));
            for (FileDbModel file : (Iterable<FileDbModel>) filesAndResources) {
                fileList.add(this.fileMapper.mapAttachment(file));
            }
        } else {
            fileList = CollectionsKt.emptyList();
        }
        return new DiaryHomework(value, fileList);
    }

    /**
     * Null stays null; otherwise the raw status string is converted with parseStatus and the link
     * is copied.
     */
    public final OnlineLesson mapOnlineLessonDomain(DiaryOnlineLessonDbModel onlineLesson) {
        if (onlineLesson == null) {
            return null;
        }
        return new OnlineLesson(parseStatus(onlineLesson.getStatus()), onlineLesson.getLink());
    }

    /**
     * Matches a status string to an enum constant whose name has only its first letter
     * capitalised. The whole string is lower-cased with Locale.ROOT, so the result does not depend
     * on the device language, and then the first character is title-cased. For example "eNDed"
     * becomes "Ended", which is returned only if a constant of exactly that name exists. Null,
     * empty or unmatched strings all give Unknown.
     */
    public final OnlineLesson.OnlineLessonStatus parseStatus(String status) {
        OnlineLesson.OnlineLessonStatus onlineLessonStatus;
        if (status == null) {
            return OnlineLesson.OnlineLessonStatus.Unknown;
        }
        String name = status.toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(name, "this as java.lang.String).toLowerCase(Locale.ROOT)");
        if (name != null) {
            // Capitalize the first letter to match the enum constant names
            if (name.length() > 0) {
                char firstChar = name.charAt(0);
                String rest = name.substring(1);
                Intrinsics.checkNotNullExpressionValue(rest, "this as java.lang.String).substring(startIndex)");
                name = String.valueOf(CharsKt.titlecase(firstChar)) + rest;
            }
            // valueOf throws IllegalArgumentException for a name with no matching constant,
            // including the empty string. Catching it turns any such value into Unknown instead of
            // failing the whole mapping.
            try {
                onlineLessonStatus = OnlineLesson.OnlineLessonStatus.valueOf(name);
            } catch (Exception e) {
                onlineLessonStatus = OnlineLesson.OnlineLessonStatus.Unknown;
            }
            return onlineLessonStatus;
        }
        return OnlineLesson.OnlineLessonStatus.Unknown;
    }

    /**
     * Builds one stored diary entry. Name, alert, holiday name and title default to empty strings,
     * and studentId is stored as given. Regular lessons come first, in the iteration order of the
     * lessons map, followed by extra lessons in list order.
     */
    public final DiaryDbModel mapDiary(DiaryNwModel from, String studentId) {
        Intrinsics.checkNotNullParameter(from, "from");
        Intrinsics.checkNotNullParameter(studentId, "studentId");
        String name = from.getName();
        if (name == null) {
            name = "";
        }
        String alert = from.getAlert();
        if (alert == null) {
            alert = "";
        }
        String holidayName = from.getHolidayName();
        if (holidayName == null) {
            holidayName = "";
        }
        String title = from.getTitle();
        if (title == null) {
            title = "";
        }
        List diaryLessonList = new ArrayList();
        HashMap lessons = from.getLessons();
        Collection lessonValues;
        Collection mappedLessons;
        if (lessons != null && (lessonValues = lessons.values()) != null) {
            mappedLessons = new ArrayList(CollectionsKt.collectionSizeOrDefault(lessonValues, 10));
            for (DiaryItemNwModel item : (Iterable<DiaryItemNwModel>) lessonValues) {
                mappedLessons.add(mapItem(item));
            }
        } else {
            mappedLessons = CollectionsKt.emptyList();
        }
        diaryLessonList.addAll(mappedLessons);
        Iterable extraLessons = from.getExtraLessons();
        Collection mappedExtraLessons;
        if (extraLessons != null) {
            mappedExtraLessons = new ArrayList(CollectionsKt.collectionSizeOrDefault(extraLessons, 10));
            for (DiaryExtraItemNwModel item : (Iterable<DiaryExtraItemNwModel>) extraLessons) {
                mappedExtraLessons.add(mapExtraItem(item));
            }
        } else {
            mappedExtraLessons = CollectionsKt.emptyList();
        }
        diaryLessonList.addAll(mappedExtraLessons);
        return new DiaryDbModel(name, studentId, title, alert, holidayName, diaryLessonList);
    }

    /**
     * Maps each server diary with mapDiary, all with the same studentId. A null list gives an
     * empty list, and a null element fails the non-null check in mapDiary.
     */
    public final List<DiaryDbModel> mapDiaries(List<DiaryNwModel> list, String studentId) {
        Intrinsics.checkNotNullParameter(studentId, "studentId");
        List diaries;
        if (list != null) {
            diaries = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
            Iterator iterator = list.iterator();
            while (iterator.hasNext()) {
                diaries.add(mapDiary((DiaryNwModel) iterator.next(), studentId));
            }
        } else {
            diaries = CollectionsKt.emptyList();
        }
        return diaries;
    }

    /**
     * Converts stored diaries to domain days one to one, keeping their order; a null list gives an
     * empty list.
     */
    public final List<DiaryDay> mapPeriods(List<DiaryDbModel> list) {
        List days;
        if (list != null) {
            days = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
            Iterator iterator = list.iterator();
            while (iterator.hasNext()) {
                days.add(mapPeriod((DiaryDbModel) iterator.next()));
            }
        } else {
            days = CollectionsKt.emptyList();
        }
        return days;
    }

    /**
     * Null text fields become empty strings, and each stored lesson goes through mapDiaryDay in
     * order.
     */
    public final DiaryDay mapPeriod(DiaryDbModel from) {
        Intrinsics.checkNotNullParameter(from, "from");
        // The stored date string is parsed with the PERIOD format. When parse gives null, the
        // current date and time are used instead, so a day never ends up without a date.
        Date day = this.dateParser.parse(from.getDayDate(), DateParser.DateFormat2.PERIOD);
        if (day == null) {
            day = new Date();
        }
        String dayName = from.getDayName();
        if (dayName == null) {
            dayName = "";
        }
        String alert = from.getAlert();
        if (alert == null) {
            alert = "";
        }
        String holidayName = from.getHolidayName();
        if (holidayName == null) {
            holidayName = "";
        }
        Iterable diaryLessons = from.getDiaryLessons();
        List lessonList;
        if (diaryLessons != null) {
            ArrayList mappedLessons = new ArrayList(CollectionsKt.collectionSizeOrDefault(diaryLessons, 10));
            for (DiaryLessonDbModel lesson : (Iterable<DiaryLessonDbModel>) diaryLessons) {
                mappedLessons.add(mapDiaryDay(lesson));
            }
            lessonList = mappedLessons;
        } else {
            lessonList = CollectionsKt.emptyList();
        }
        return new DiaryDay(day, dayName, alert, holidayName, lessonList);
    }
}
