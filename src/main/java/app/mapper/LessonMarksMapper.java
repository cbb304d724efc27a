/*
 * Maps lesson marks in two directions. Network records become database records, stamped with a
 * student id and a days value supplied by the caller, and database records become domain objects.
 * Each lesson's marks are mapped one by one, in order, by mapMark or toMark. The defaults differ
 * by direction: a missing lesson name becomes empty when stored, while a missing average, mark
 * value or mark date is filled only when converting to the domain.
 */
package app.mapper;

import app.marks.LessonMarks;
import app.marks.Mark;
import com.tornetra.data.model.marks.LessonMarksNwModel;
import com.tornetra.data.model.marks.MarkNwModel;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public final class LessonMarksMapper {
    /**
     * The same studentId and days are written onto every record, so a caller mapping one response
     * passes them once to mapAllLessonMarks. A missing marks list yields an empty list rather than
     * null.
     */
    public final app.db.model.LessonMarks mapLessonMarks(LessonMarksNwModel from, String studentId, String days) {
        String name = from.getName();
        if (name == null) {
            name = "";
        }
        String average = from.getAverage();
        Integer averageConvert = from.getAverageConvert();
        Iterable<MarkNwModel> marks = from.getMarks();
        List markList;
        if (marks == null) {
            markList = CollectionsKt.emptyList();
        } else {
            markList = new ArrayList (CollectionsKt.collectionSizeOrDefault(marks, 10));
            for (MarkNwModel markNwModel : marks) {
                markList.add(mapMark(markNwModel));
            }
        }
        return new app.db.model.LessonMarks(studentId, name, days, average, averageConvert, markList);
    }

    public final app.db.model.Mark mapMark(MarkNwModel from) {
        // Copies all eight mark fields as received, with no defaults.
        return new app.db.model.Mark(from.getValue(), from.getComment(), from.getDate(), from.getWeight(), from.getWeightFloat(), from.getTitle(), from.getConvert(), from.getLessonComment());
    }

    /**
     * from must be non-null; the result keeps its order.
     */
    public final List<app.db.model.LessonMarks> mapAllLessonMarks(List<LessonMarksNwModel> from, String studentId, String days) {
        ArrayList arrayList = new ArrayList (CollectionsKt.collectionSizeOrDefault(from, 10));
        for (LessonMarksNwModel lessonMarksNwModel : from) {
            arrayList.add(mapLessonMarks(lessonMarksNwModel, studentId, days));
        }
        return arrayList;
    }

    public final LessonMarks toLessonMarks(app.db.model.LessonMarks from) {
        List markList;
        String name = from.getName();
        String average = from.getAverage();
        if (average == null) {
            average = "";
        }
        Integer averageConvert = from.getAverageConvert();
        Iterable<app.db.model.Mark> marks = from.getMarks();
        if (marks == null) {
            markList = CollectionsKt.emptyList();
        } else {
            markList = new ArrayList (CollectionsKt.collectionSizeOrDefault(marks, 10));
            for (app.db.model.Mark mark : marks) {
                markList.add(toMark(mark));
            }
        }
        return new LessonMarks(name, average, averageConvert, markList);
    }

    public final Mark toMark(app.db.model.Mark from) {
        String value = from.getValue();
        if (value == null) {
            value = "";
        }
        String comment = from.getComment();
        Date date = from.getDate();
        if (date == null) {
            // A missing date is replaced by the current time at the moment of mapping, so the same
            // stored mark can get different dates on separate calls.
            date = new Date();
        }
        return new Mark(value, comment, date, from.getWeight(), from.getWeightFloat(), from.getTitle(), from.getConvert(), from.getLessonComment());
    }

    /**
     * from must be non-null; the result keeps its order.
     */
    public final List<LessonMarks> toLessonMarksList(List<app.db.model.LessonMarks> from) {
        ArrayList arrayList =  new ArrayList (CollectionsKt.collectionSizeOrDefault(from, 10));
        for (app.db.model.LessonMarks lessonMarks : from) {
            arrayList.add(toLessonMarks(lessonMarks));
        }
        return arrayList;
    }
}
