/*
 * Declares inserting, looking up by key and lesson title, and clearing journal lesson records.
 */
package app.data;

import model.JournalLessonsDbModel;
import io.reactivex.Single;
import java.util.List;

public interface JournalDao {
    void insert(JournalLessonsDbModel lessons);

    Single<List<JournalLessonsDbModel>> getByKeyAndPeriod(String key, String lessonTitle);
    void clear();
}
