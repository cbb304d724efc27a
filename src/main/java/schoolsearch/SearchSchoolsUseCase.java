/*
 * Hands the search text in its Params straight to the record service's searchSchools and returns
 * that Single unchanged, so results, errors and threading all come from the service.
 */
package schoolsearch;

import app.api.RecordService;
import app.journal.model.SchoolEntity;

import io.reactivex.Single;

import java.util.List;

/**
 * Finds the schools whose name or domain holds the search text.
 */
public final class SearchSchoolsUseCase {
    public final RecordService schoolsRepository;

    public SearchSchoolsUseCase(RecordService schoolsRepository) {
        this.schoolsRepository = schoolsRepository;
    }

    public final Single<List<SchoolEntity>> execute(Params params) {
        return (Single<List<SchoolEntity>>) schoolsRepository.searchSchools(params.search);
    }

    /**
     * Holds only the search text, which is passed on as given, null included.
     */
    public static final class Params {
        public final String search;

        public Params(String search) {
            this.search = search;
        }
    }
}
