/*
 * Converts network grade models into database models by nesting three map overloads. A student's
 * final grades become a list of subjects, and each subject becomes a list of assessments. A null
 * student id, subject name, period or value becomes "", and a null list becomes an empty list, so
 * those fields are never null in the result. The remaining assessment fields are passed through
 * unchanged, null included.
 */
package data.transfer;

import android.util.Log;

import app.db.model.Assessment;
import app.db.model.FinalGradesDbModel;
import app.db.model.SubjectDbModel;

import com.tornetra.data.model.AssessmentNwModel;
import com.tornetra.data.model.StudentFinalGradesNwModel;
import com.tornetra.data.model.SubjectAssessmentNwModel;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;

public abstract class GradeMappers {
    public static final FinalGradesDbModel map(StudentFinalGradesNwModel model) {
        String studentId = model.getStudentId();
        if (studentId == null) {
            studentId = "";
        }
        Iterable subjects = model.getSubjectAssessments();
        List subjectAssessments;
        if (subjects != null) {
            // The initial capacity is the source size when it is a Collection, otherwise 10.
            subjectAssessments = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(subjects, 10));
            for (SubjectAssessmentNwModel subject : (Iterable<SubjectAssessmentNwModel>) subjects) {
                // Debug log for each subject, tagged with the network model's simple class name.
                Log.d(StudentFinalGradesNwModel.class.getSimpleName(), "map(): " + subject);

                subjectAssessments.add(map(subject));
            }
        } else {
            subjectAssessments = CollectionsKt.emptyList();
        }
        return new FinalGradesDbModel(studentId, subjectAssessments);
    }

    public static final SubjectDbModel map(SubjectAssessmentNwModel model) {
        String subjectName = model.getSubjectName();
        if (subjectName == null) {
            subjectName = "";
        }
        Iterable assessments = model.getAssessments();
        List mapped;
        if (assessments != null) {
            // Same sizing rule as the subject list: the real size for a Collection, otherwise 10.
            mapped = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(assessments, 10));
            for (AssessmentNwModel assessment : (Iterable<AssessmentNwModel>) assessments) {
                mapped.add(map(assessment));
            }
        } else {
            mapped = CollectionsKt.emptyList();
        }
        return new SubjectDbModel(subjectName, mapped);
    }

    public static final Assessment map(AssessmentNwModel model) {
        String period = model.getPeriod();
        String value = model.getValue();
        Integer convert = model.getConvert();
        String comment = model.getComment();
        String title = model.getTitle();
        String lessonComment = model.getLessonComment();
        // Only period and value are defaulted here; note that comment comes before convert in this
        // argument list.
        return new Assessment(
                period == null ? "" : period,
                value == null ? "" : value,
                comment,
                convert,
                title,
                lessonComment);
    }
}
