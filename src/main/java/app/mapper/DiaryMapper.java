package app.mapper;

import app.db.model.DiaryDbModel;
import app.db.model.DiaryHomeworkDbModel;
import app.db.model.DiaryLessonDbModel;
import app.db.model.DiaryOnlineLessonDbModel;
import app.db.model.FileDbModel;
import app.db.model.MarkDbModel;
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
import marks.Mark;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * Maps diary data in two directions: network models to database models, and database models to
 * domain models. Missing names, numbers and texts become empty strings, and missing lists become
 * empty lists.
 */
public final class DiaryMapper {
    public final DateParser dateParser;
    public final FileMapper fileMapper;
    public final LessonMarksMapper marksMapper;

    public DiaryMapper(DateParser dateParser, LessonMarksMapper marksMapper, FileMapper fileMapper) {
        se.k_2.f(dateParser, "dateParser");
        se.k_2.f(marksMapper, "marksMapper");
        se.k_2.f(fileMapper, "fileMapper");
        this.dateParser = dateParser;
        this.marksMapper = marksMapper;
        this.fileMapper = fileMapper;
    }

    /**
     * Files come first, then resources, so the order of the result follows that split. Each entry
     * keeps its own isResource flag: false for files and true for resources. A null input list
     * adds nothing.
     */
    public final List<FileDbModel> mapAttachments(List<FileModel> files, List<FileModel> resources) {
        List attachments = new ArrayList();
        List resourceList = null;
        ye.e_2 filesSequence;
        ye.e_2 mappedFiles;
        List fileList;
        final class FileAttachmentMapping extends se.l_2 implements re.l_2 {
            FileAttachmentMapping() {
                super(1);
            }

            public final FileDbModel invoke(FileModel it) {
                se.k_2.f(it, "it");
                return FileMapper.mapFile$default(DiaryMapper.this.fileMapper, it, false, 2, null);
            }

            @Override
            public Object k(Object o) {
                return invoke((FileModel) o);
            }
        }
        // Any null step here makes the file part an empty list, so addAll is never handed null.
        if (files != null && (filesSequence = ge.v_2.y(files)) != null
                && (mappedFiles = ye.j_2.i(filesSequence, new FileAttachmentMapping())) != null) {
            fileList = ye.j_2.l(mappedFiles);
        } else {
            fileList = null;
        }
        attachments.addAll(fileList == null ? ge.n_2.h() : fileList);
        if (resources != null) {
            ye.e_2 resourcesSequence = ge.v_2.y(resources);
            if (resourcesSequence != null) {
                final class ResourceAttachmentMapping extends se.l_2 implements re.l_2 {
                    ResourceAttachmentMapping() {
                        super(1);
                    }

                    public final FileDbModel invoke(FileModel it) {
                        se.k_2.f(it, "it");
                        return DiaryMapper.this.fileMapper.mapFile(it, true);
                    }

                    @Override
                    public Object k(Object o) {
                        return invoke((FileModel) o);
                    }
                }
                ye.e_2 mappedResources = ye.j_2.i(resourcesSequence, new ResourceAttachmentMapping());
                if (mappedResources != null) {
                    resourceList = ye.j_2.l(mappedResources);
                }
            }
        }
        attachments.addAll(resourceList == null ? ge.n_2.h() : resourceList);
        return attachments;
    }

    /**
     * Turns a stored lesson into a domain lesson. Null homework or marks become empty lists. Start
     * time, end time and topic are passed on as they are, and may be null.
     */
    public final DiaryLesson mapDiaryDay(DiaryLessonDbModel lesson) {
        Iterable homework = lesson.getHomework();
        List homeworkList;
        if (homework != null) {
            homeworkList = new ArrayList(ge.o_2.q(homework, 10));
            for (DiaryHomeworkDbModel item : (Iterable<DiaryHomeworkDbModel>) homework) {
                homeworkList.add(mapHomeWorkGroup(item));
            }
        } else {
            homeworkList = ge.n_2.h();
        }
        List marks = lesson.getMarks();
        ye.e_2 marksSequence;
        ye.e_2 mappedMarks;
        List markList;
        final class MarkDbToDomain extends se.l_2 implements re.l_2 {
            MarkDbToDomain() {
                super(1);
            }

            public final Mark invoke(MarkDbModel it) {
                se.k_2.f(it, "it");
                return DiaryMapper.this.marksMapper.toMark(it);
            }

            @Override
            public Object k(Object o) {
                return invoke((MarkDbModel) o);
            }
        }
        // The chain stops at the first null, and the marks fall back to an empty list in that
        // case.
        if (marks == null || (marksSequence = ge.v_2.y(marks)) == null
                || (mappedMarks = ye.j_2.i(marksSequence, new MarkDbToDomain())) == null
                || (markList = ye.j_2.l(mappedMarks)) == null) {
            markList = ge.n_2.h();
        }
        String name = lesson.getName();
        String lessonName = name == null ? "" : name;
        String num = lesson.getNum();
        String lessonNum = num == null ? "" : num;
        Date startTime = lesson.getStartTime();
        Date endTime = lesson.getEndTime();
        String topic = lesson.getTopic();
        int sortIndex = lesson.getSortIndex();
        OnlineLesson onlineLesson = mapOnlineLessonDomain(lesson.getOnlineLesson());
        return new DiaryLesson(homeworkList, markList, lessonName, lessonNum, startTime, endTime, topic, sortIndex, onlineLesson);
    }

    /**
     * Extra lessons carry no online lesson, so that argument is left null and filled by the
     * model's own default.
     */
    public final DiaryLessonDbModel mapExtraItem(DiaryExtraItemNwModel model) {
        List homeworkList = model.getHomeworkList();
        // The homework list is copied before mapping, so sorting inside mapHomeWorks works on a
        // separate list.
        List homeWorks = mapHomeWorks(homeworkList != null ? ge.v_2.W(homeworkList) : null, model.getFiles(), model.getResources());
        List marks = model.getMarks();
        ye.e_2 marksSequence;
        ye.e_2 mappedMarks;
        List markList;
        final class MarkNwToDb extends se.l_2 implements re.l_2 {
            MarkNwToDb() {
                super(1);
            }

            public final MarkDbModel invoke(MarkNwModel it) {
                se.k_2.f(it, "it");
                return DiaryMapper.this.marksMapper.mapMark(it);
            }

            @Override
            public Object k(Object o) {
                return invoke((MarkNwModel) o);
            }
        }
        if (marks == null || (marksSequence = ge.v_2.y(marks)) == null
                || (mappedMarks = ye.j_2.i(marksSequence, new MarkNwToDb())) == null
                || (markList = ye.j_2.l(mappedMarks)) == null) {
            markList = ge.n_2.h();
        }
        String name = model.getName();
        String lessonName = name == null ? "" : name;
        String num = model.getNum();
        String lessonNum = num == null ? "" : num;
        DateParser dateParser = this.dateParser;
        String startTime = model.getStartTime();
        DateParser.DateFormat2 dateFormat2 = DateParser.DateFormat2.LESSON_RINGS;
        // Both times use the LESSON_RINGS format. Whatever the parser returns, null included, is
        // stored without a fallback here.
        Date date = dateParser.parse(startTime, dateFormat2);
        Date endTime = this.dateParser.parse(model.getEndTime(), dateFormat2);
        // 256 marks the online lesson argument as defaulted
        return new DiaryLessonDbModel(homeWorks, markList, lessonName, lessonNum, date, endTime, model.getTopic(), model.getSortIndex(), null, 256, null);
    }

    /**
     * Regular lessons arrive in a map. Only its values are used; the keys are dropped, and the
     * order is whatever the map's values() gives.
     */
    public final DiaryLessonDbModel mapItem(DiaryItemNwModel model) {
        HashMap homeworkList = model.getHomeworkList();
        Collection homeworkValues;
        List homeWorkItems;
        if (homeworkList != null && (homeworkValues = homeworkList.values()) != null) {
            homeWorkItems = ge.v_2.W(homeworkValues);
        } else {
            homeWorkItems = null;
        }
        List homeWorks = mapHomeWorks(homeWorkItems, model.getFiles(), model.getResources());
        List marks = model.getMarks();
        ye.e_2 marksSequence;
        ye.e_2 mappedMarks;
        List markList;
        final class MarkNwToDbItem extends se.l_2 implements re.l_2 {
            MarkNwToDbItem() {
                super(1);
            }

            public final MarkDbModel invoke(MarkNwModel it) {
                se.k_2.f(it, "it");
                return DiaryMapper.this.marksMapper.mapMark(it);
            }

            @Override
            public Object k(Object o) {
                return invoke((MarkNwModel) o);
            }
        }
        if (marks == null || (marksSequence = ge.v_2.y(marks)) == null
                || (mappedMarks = ye.j_2.i(marksSequence, new MarkNwToDbItem())) == null
                || (markList = ye.j_2.l(mappedMarks)) == null) {
            markList = ge.n_2.h();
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
        return new DiaryLessonDbModel(homeWorks, markList, lessonName, lessonNum, date, endTime, model.getTopic(), model.getSortIndex(), mapOnlineLesson(model.getOnlineLesson()));
    }

    public final DiaryOnlineLessonDbModel mapOnlineLesson(DiaryOnlineLessonNwModel onlineLesson) {
        if (onlineLesson == null) {
            return null;
        }
        return new DiaryOnlineLessonDbModel(onlineLesson.getStatus(), onlineLesson.getLink());
    }

    /**
     * The attachments are built once for the whole lesson. Each homework then takes only the files
     * whose homework id matches its own. Homework is sorted by id first, so the output order is
     * stable.
     */
    public final List<DiaryHomeworkDbModel> mapHomeWorks(List<HomeWorkNwModel> homeWorks, List<FileModel> files, List<FileModel> resources) {
        List attachments = mapAttachments(files, resources);
        ye.e_2 homeWorksSequence;
        ye.e_2 sortedHomeWorks;
        ye.e_2 mappedHomeWorks;
        List result;
        if (homeWorks != null && (homeWorksSequence = ge.v_2.y(homeWorks)) != null
                && (sortedHomeWorks = ye.j_2.j(homeWorksSequence, new HomeWorkComparator())) != null
                && (mappedHomeWorks = ye.j_2.i(sortedHomeWorks, new HomeWorkGroupMapper(attachments))) != null) {
            result = ye.j_2.l(mappedHomeWorks);
        } else {
            result = null;
        }
        return result == null ? ge.n_2.h() : result;
    }

    /**
     * Null file lists become empty lists, and a null value becomes "".
     */
    public final DiaryHomework mapHomeWorkGroup(DiaryHomeworkDbModel homework) {
        String value = homework.getValue();
        if (value == null) {
            value = "";
        }
        Iterable filesAndResources = homework.getFilesAndResources();
        List fileList;
        if (filesAndResources != null) {
            fileList = new ArrayList(ge.o_2.q(filesAndResources, 10));
            for (FileDbModel file : (Iterable<FileDbModel>) filesAndResources) {
                fileList.add(this.fileMapper.mapAttachment(file));
            }
        } else {
            fileList = ge.n_2.h();
        }
        return new DiaryHomework(value, fileList);
    }

    public final OnlineLesson mapOnlineLessonDomain(DiaryOnlineLessonDbModel onlineLesson) {
        if (onlineLesson == null) {
            return null;
        }
        return new OnlineLesson(parseStatus(onlineLesson.getStatus()), onlineLesson.getLink());
    }

    /**
     * Matches the status text to an enum constant without regard to case. For example, "ONLINE"
     * becomes "online", then "Online", and is then looked up. Null, empty or unknown text gives
     * Unknown.
     */
    public final OnlineLesson.OnlineLessonStatus parseStatus(String status) {
        OnlineLesson.OnlineLessonStatus onlineLessonStatus;
        if (status == null) {
            return OnlineLesson.OnlineLessonStatus.Unknown;
        }
        String name = status.toLowerCase(Locale.ROOT);
        se.k_2.e(name, "this as java.lang.String).toLowerCase(Locale.ROOT)");
        // toLowerCase never returns null, so this check always passes.
        if (name != null) {
            // Capitalize the first letter to match the enum constant names
            if (name.length() > 0) {
                char firstChar = name.charAt(0);
                String rest = name.substring(1);
                se.k_2.e(rest, "this as java.lang.String).substring(startIndex)");
                name = String.valueOf(ze.b_2.e(firstChar)) + rest;
            }
            // valueOf throws on names that match nothing. That case is caught and turned into
            // Unknown so the mapping does not fail.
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
     * Regular lessons from the map are added first, then the extra lessons. studentId must be
     * non-null.
     */
    public final DiaryDbModel mapDiary(DiaryNwModel from, String studentId) {
        se.k_2.f(from, "from");
        se.k_2.f(studentId, "studentId");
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
            mappedLessons = new ArrayList(ge.o_2.q(lessonValues, 10));
            for (DiaryItemNwModel item : (Iterable<DiaryItemNwModel>) lessonValues) {
                mappedLessons.add(mapItem(item));
            }
        } else {
            mappedLessons = ge.n_2.h();
        }
        // The list stays mutable so both groups of lessons can be added to it in order.
        diaryLessonList.addAll(mappedLessons);
        Iterable extraLessons = from.getExtraLessons();
        Collection mappedExtraLessons;
        if (extraLessons != null) {
            mappedExtraLessons = new ArrayList(ge.o_2.q(extraLessons, 10));
            for (DiaryExtraItemNwModel item : (Iterable<DiaryExtraItemNwModel>) extraLessons) {
                mappedExtraLessons.add(mapExtraItem(item));
            }
        } else {
            mappedExtraLessons = ge.n_2.h();
        }
        diaryLessonList.addAll(mappedExtraLessons);
        return new DiaryDbModel(name, studentId, title, alert, holidayName, diaryLessonList);
    }

    public final List<DiaryDbModel> mapDiaries(List<DiaryNwModel> list, String studentId) {
        se.k_2.f(studentId, "studentId");
        List diaries;
        if (list != null) {
            diaries = new ArrayList(ge.o_2.q(list, 10));
            Iterator iterator = list.iterator();
            while (iterator.hasNext()) {
                diaries.add(mapDiary((DiaryNwModel) iterator.next(), studentId));
            }
        } else {
            diaries = ge.n_2.h();
        }
        return diaries;
    }

    public final List<DiaryDay> mapPeriods(List<DiaryDbModel> list) {
        List days;
        if (list != null) {
            days = new ArrayList(ge.o_2.q(list, 10));
            Iterator iterator = list.iterator();
            while (iterator.hasNext()) {
                days.add(mapPeriod((DiaryDbModel) iterator.next()));
            }
        } else {
            days = ge.n_2.h();
        }
        return days;
    }

    /**
     * If the day date does not parse as PERIOD, the current time is used instead, so the day is
     * never null.
     */
    public final DiaryDay mapPeriod(DiaryDbModel from) {
        se.k_2.f(from, "from");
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
            ArrayList mappedLessons = new ArrayList(ge.o_2.q(diaryLessons, 10));
            for (DiaryLessonDbModel lesson : (Iterable<DiaryLessonDbModel>) diaryLessons) {
                mappedLessons.add(mapDiaryDay(lesson));
            }
            lessonList = mappedLessons;
        } else {
            lessonList = ge.n_2.h();
        }
        return new DiaryDay(day, dayName, alert, holidayName, lessonList);
    }
}
