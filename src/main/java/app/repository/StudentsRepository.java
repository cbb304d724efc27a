/*
 * Reads students from a local DAO and maps them to domain entities. getStudent looks up one
 * student by id on subscription and yields a StudentEntity only when the found record has a
 * non-blank full name; otherwise it completes empty. observeStudents turns the DAO's stream of all
 * students into a stream of entity lists, mapping each emission.
 */
package app.repository;

import app.api.NotesService;
import app.data.AnnouncementQueryDao;
import app.db.model.StudentDbModel;
import app.journal.model.StudentEntity;
import app.mapper.StudentMapper;

import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class StudentsRepository implements NotesService {

    public final AnnouncementQueryDao studentDao;
    public final StudentMapper studentMapper;

    public StudentsRepository(AnnouncementQueryDao studentDao,
                             StudentMapper studentMapper) {
        Intrinsics.checkNotNullParameter(studentDao, "studentDao");
        Intrinsics.checkNotNullParameter(studentMapper, "studentMapper");
        this.studentDao = studentDao;
        this.studentMapper = studentMapper;
    }

    // A missing student yields an empty placeholder, which the name filter then drops.
    public static final StudentDbModel findStudent(StudentsRepository repository, String studentId) {
        StudentDbModel student = repository.studentDao.findById(studentId);
        return student == null ? new StudentDbModel("", null, null, null, null, 30, null) : student;
    }

    /**
     * isBlank treats a whitespace-only name as missing, so a record whose name is only spaces is
     * filtered out as well.
     */
    public static final boolean hasName(StudentDbModel student) {
        return !StringsKt.isBlank(student.getFullName());
    }

    public static final StudentEntity toStudentEntity(StudentsRepository repository, StudentDbModel student) {
        return repository.studentMapper.mapStudentToDomain(student);
    }

    public static final List toStudentEntities(StudentsRepository repository, List items) {
        return repository.studentMapper.mapStudents(items);
    }

    @Override
	public Maybe getStudent(String studentId) {
        Intrinsics.checkNotNullParameter(studentId, "studentId");
        // fromCallable runs the lookup on each subscription, so the result reflects the table at
        // that time. An exception from findById becomes an error, not an empty result.
        Maybe resultSource = Single.fromCallable(() -> findStudent(
                this,
                studentId
        ))
                .filter(student -> hasName((StudentDbModel) student))
                .map(student -> toStudentEntity(
                        this,
                        (StudentDbModel) student
                ));

        Intrinsics.checkNotNullExpressionValue(
                resultSource,
                "fromCallable { studentDa\u2026tMapper.mapToEntity(it) }"
        );
        return resultSource;
    }

    @Override
	public Observable observeStudents() {
        // Each emission from the DAO becomes one newly mapped list, so observers see every change
        // the DAO reports.
        Observable resultSource = studentDao.observeAll()
                .toObservable()
                .map(items -> toStudentEntities(
                        this,
                        (List) items
                ));

        Intrinsics.checkNotNullExpressionValue(
                resultSource,
                "studentDao.getStudentLis\u2026per.mapToEntityList(it) }"
        );
        return resultSource;
    }
}
