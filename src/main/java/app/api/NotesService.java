package app.api;

import io.reactivex.Maybe;
import io.reactivex.Observable;

public interface NotesService {
    Observable getNotesStream();

    /**
     * Maybe allows completing with no note for an unknown id.
     */
    Maybe getNote(String id);
}
