/*
 * Forwards to observeStudents on the injected NotesService and returns that stream unchanged. No
 * scheduler or error handling is added here, so both come from that stream or from the subscriber.
 */
package app.students;

import app.api.NotesService;
import app.journal.model.StudentEntity;

import io.reactivex.Observable;

import java.util.List;

/**
 * Emits the students of the signed-in profile, kept in the local table, again on each change.
 */
public final class ObserveStudentsUseCase {
    public final NotesService studentsRepository;

    public ObserveStudentsUseCase(NotesService studentsRepository) {
        this.studentsRepository = studentsRepository;
    }

    public final Observable<List<StudentEntity>> execute(Params params) {
        return studentsRepository.observeStudents();
    }

    /**
     * Empty; execute does not read it.
     */
    public static final class Params {
    }
}
