package app.api;

import io.reactivex.Maybe;
import io.reactivex.Observable;

public interface NotesService {
    Observable observeStudents();

    /**
     * Maybe allows completing with no student for an unknown id.
     */
    Maybe getStudent(String studentId);
}
