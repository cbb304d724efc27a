/*
 * Converts a student field by field in two directions: from the server model to the stored model,
 * and from the stored model to the domain entity.
 */
package app.mapper;

import com.tornetra.data.model.profile.common.StudentsNwModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.db.model.StudentDbModel;
import app.journal.model.StudentEntity;

public final class StudentMapper {
    public final StudentDbModel mapStudent(StudentsNwModel from) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(from, "from");
        String id = from.getId();
        // Only the id gets a fallback: a missing id is stored as an empty string, while the names
        // and class may stay null.
        if (id == null) {
            id = "";
        }
        return new StudentDbModel(id, from.getFullName(), from.getLastName(), from.getFirstName(), from.getStudentClass());
    }

    public final StudentEntity mapStudentToDomain(StudentDbModel from) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(from, "from");
        return new StudentEntity(from.getId(), from.getFullName(), from.getLastName(), from.getFirstName(), from.getStudentClass());
    }

    /**
     * Maps each stored student in order; a null list gives an empty list rather than null.
     */
    public final List<StudentEntity> mapStudents(List<StudentDbModel> list) {
        List students;
        if (list != null) {
            students = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(list, 10));
            Iterator iterator = list.iterator();
            while (iterator.hasNext()) {
                students.add(mapStudentToDomain((StudentDbModel) iterator.next()));
            }
        } else {
            students = kotlin.collections.CollectionsKt.emptyList();
        }
        return students;
    }
}
