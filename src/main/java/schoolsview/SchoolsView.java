/*
 * Loading and error display come from the two parent views; this adds the found list and the
 * empty-result note.
 */
package schoolsview;

import app.base.ErrorView;
import app.base.LoadingView;

import java.util.List;

/**
 * The school search: the schools found, or a note that none was.
 */
public interface SchoolsView extends ErrorView, LoadingView {

    void showSchools(List schools);

    void showNotFoundMessage();
}
