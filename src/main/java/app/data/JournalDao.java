package app.data;

import app.db.model.LessonsDbModel;
import io.reactivex.Single;

/**
 * Reads lessons by key and a second string bound as the period.
 */
public interface JournalDao {
    void insert(LessonsDbModel lessons);

    Single<LessonsDbModel> getByKeyAndPeriod(String key, String lessonTitle);
    void clear();
}
