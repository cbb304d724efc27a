/*
 * Turns a list of subject-grade entities into a flat table model. build collects the row and
 * column labels, then fills one cell for each subject and period; the constructor only stores the
 * three lists. The cell for row r and column c is at index r * periods.size() + c.
 */
package viewmodel;

import app.journal.model.GradeEntity;
import app.journal.model.SubjectGradesEntity;
import app.marks.view.MarkStatus;

import java.util.ArrayList;
import java.util.List;

import model.GradeViewModel;

/**
 * A student's final grades as a table: the subjects (rows), the periods (columns, in the order
 * they first come) and the cells row by row.
 */
public final class FinalGradesViewModel {
    /**
     * A single shared instance, so callers write FinalGradesViewModel.Companion.build(...).
     */
    public static final Companion Companion = new Companion();

    public final List<String> subjects;
    public final List<String> periods;
    public final List<GradeViewModel> items;

    public FinalGradesViewModel(List<String> subjects, List<String> periods, List<GradeViewModel> items) {
        this.subjects = subjects;
        this.periods = periods;
        this.items = items;
    }

    public final List<String> getSubjects() {
        return subjects;
    }

    public final List<String> getPeriods() {
        return periods;
    }

    public final List<GradeViewModel> getItems() {
        return items;
    }

    public static final class Companion {
        public final FinalGradesViewModel build(List<SubjectGradesEntity> lessonsGrades) {
            List<String> subjects = new ArrayList<>();
            List<String> periods = new ArrayList<>();
            // First pass: one row per entity, duplicate names included. Periods are deduplicated
            // with contains and kept in first-seen order, so Math with Q1 and Q2 plus Art with Q2
            // and Year give the periods Q1, Q2, Year.
            for (SubjectGradesEntity subject : lessonsGrades) {
                subjects.add(subject.getSubjectName());
                for (GradeEntity grade : (List<GradeEntity>) subject.getGrades()) {
                    if (!periods.contains(grade.getPeriod())) {
                        periods.add(grade.getPeriod());
                    }
                }
            }
            List<GradeViewModel> items = new ArrayList<>();
            for (SubjectGradesEntity subject : lessonsGrades) {
                for (String period : periods) {
                    GradeEntity found = null;
                    // There is no break, so if a subject has two grades for one period, the later
                    // one fills the cell.
                    for (GradeEntity grade : (List<GradeEntity>) subject.getGrades()) {
                        if (grade.getPeriod().equals(period)) {
                            found = grade;
                        }
                    }
                    // A missing grade still gets an empty, neutral cell so the table stays
                    // rectangular; the example above gives Math Q1, Math Q2, empty, empty, Art Q2,
                    // Art Year.
                    items.add(found == null ? new GradeViewModel("", null, MarkStatus.Neutral)
                            : new GradeViewModel(found.getValue(), found, MarkStatus.Companion.fromValue(found.getConvert())));
                }
            }
            return new FinalGradesViewModel(subjects, periods, items);
        }
    }
}
