/*
 * Converts mark data into view models at two levels: a per-subject summary with its average and
 * status, and one entry per individual mark. The summary mapping reuses the per-mark list mapping
 * for its nested marks. Mark dates are formatted by the injected DateParser as day and month.
 */
package app.diary.mapper;

import app.dates.DateParser;
import app.marks.LessonMarks;
import app.marks.Mark;
import app.marks.view.LessonViewModel;
import app.marks.view.MarkStatus;
import app.marks.view.MarkViewModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class MarksViewMapper {
    public final DateParser dateParser;

    public MarksViewMapper(DateParser dateParser) {
        this.dateParser = dateParser;
    }

    /**
     * A null list yields an empty list; otherwise there is one summary model per LessonMarks, in
     * input order.
     */
    public final List<MarkViewModel> toMarkViewModels(List<LessonMarks> marks) {
        List<MarkViewModel> result;
        if (marks != null) {
            result = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(marks, 10));
            for (LessonMarks mark : marks) {
                result.add(toMarkViewModel(mark));
            }
        } else {
            result = CollectionsKt.emptyList();
        }
        return result;
    }

    public final List<LessonViewModel> toLessonViewModels(List<Mark> marks) {
        List<LessonViewModel> result;
        if (marks != null) {
            result = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(marks, 10));
            for (Mark mark : marks) {
                result.add(toLessonViewModel(mark));
            }
        } else {
            result = CollectionsKt.emptyList();
        }
        return result;
    }

    /**
     * The status is derived from the converted average, while the average itself is passed through
     * unchanged.
     */
    public final MarkViewModel toMarkViewModel(LessonMarks from) {
        return new MarkViewModel(
            from.getAverage(),
            from.getName(),
            MarkStatus.Companion.fromValue(from.getAverageConvert()),
            toLessonViewModels(from.getMarks())
        );
    }

    /**
     * The status comes from the mark's converted value. The value, float weight, title and comment
     * pass through unchanged, and the date becomes a DAY_MONTH string.
     */
    public final LessonViewModel toLessonViewModel(Mark from) {
        return new LessonViewModel(
            MarkStatus.Companion.fromValue(from.getConvert()),
            from.getValue(),
            from.getWeightFloat(),
            from.getTitle(),
            dateParser.format(from.getDate(), DateParser.DateFormat2.DAY_MONTH),
            from.getComment()
        );
    }
}
