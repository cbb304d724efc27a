/*
 * Joins the user's students with their final grades. It takes the first student list that
 * ObserveStudentsUseCase emits, fetches all final grades once from the repository, and matches
 * them by student id in join. The repository's exception travels through unchanged, so data and an
 * error can arrive together.
 */
package db;

import app.journal.model.DataWithException;
import app.journal.model.StudentEntity;
import app.journal.model.StudentFinalGradesEntity;
import app.journal.model.StudentGradesEntity;
import app.repository.FinalAssessmentsRepository;
import app.students.ObserveStudentsUseCase;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The user's students, each with the final grades that the repository holds for it (none: an
 * empty list), in the students' order.
 */
public final class GetFinalGradesUseCase {
    public final FinalAssessmentsRepository repository;
    public final ObserveStudentsUseCase observeStudentsUseCase;

    public GetFinalGradesUseCase(FinalAssessmentsRepository repository, ObserveStudentsUseCase observeStudentsUseCase) {
        this.repository = repository;
        this.observeStudentsUseCase = observeStudentsUseCase;
    }

    public final Single<DataWithException<List<StudentFinalGradesEntity>>> execute(Params params) {
        // firstOrError turns the student stream into one value; if the stream completes without
        // emitting, the Single fails with NoSuchElementException.
        return observeStudentsUseCase.execute(new ObserveStudentsUseCase.Params()).firstOrError()
                .flatMap(students -> ((Single<DataWithException<List<StudentGradesEntity>>>) repository.getFinalGrades())
                        .map(result -> join(students, result)));
    }

    /**
     * Nested loop over students times grade entries with no early break, so when two entries share
     * a student id the later one wins. Example: students A and B with entries for B and C give A
     * an empty list and B its items, and C is dropped.
     */
    public static DataWithException<List<StudentFinalGradesEntity>> join(List<StudentEntity> students,
            DataWithException<List<StudentGradesEntity>> result) {
        List<StudentFinalGradesEntity> list = new ArrayList<>();
        for (StudentEntity student : students) {
            List grades = Collections.emptyList();
            for (StudentGradesEntity item : result.getData()) {
                if (item.getStudentId().equals(student.getStudentId())) {
                    grades = item.getItems();
                }
            }
            list.add(new StudentFinalGradesEntity(student, grades));
        }
        // The list always has one entry per student in the students' order; the exception is
        // carried over as the repository gave it.
        return new DataWithException<>(list, result.getException());
    }

    public static final class Params {
    }
}
