/*
 * Declares bulk insert, a query by student and period, and clearing for lesson marks.
 */
package app.data;

import app.db.model.LessonMarks;

import java.util.List;

public interface LessonMarkDao {
    void insert(List<LessonMarks> marks);

    io.reactivex.Single observeMarks(String studentId, String periodDays);

    void clear();
}
