/*
 * Converts stored grade records into journal entities by walking the tree from a
 * FinalGradesDbModel through its SubjectDbModel list down to each Assessment. toFinalGrades calls
 * toSubject for each subject, and toSubject calls toAssessment for each assessment, so one call
 * maps the whole tree. A null list becomes an empty list, and a null period, value or subject name
 * becomes "".
 */
package app.db.model;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.CollectionsKt;
import app.journal.model.GradeEntity;
import app.journal.model.StudentGradesEntity;
import app.journal.model.SubjectGradesEntity;
import kotlin.jvm.internal.Intrinsics;

public abstract class DbModelMappers {
  public static final GradeEntity toAssessment(Assessment assessment) {
    // A null argument throws here, before any field is read.
    Intrinsics.checkNotNullParameter(assessment, "<this>");
    String period = assessment.getPeriod();
    String str = period == null ? "" : period;
    String value = assessment.getValue();
    // Only period and value get the "" default; comment, convert, title and lessonComment pass
    // through as they are and may be null.
    return new GradeEntity(str, value == null ? "" : value, assessment.getComment(), assessment.getConvert(), assessment.getTitle(), assessment.getLessonComment());
  }

  public static final SubjectGradesEntity toSubject(SubjectDbModel subjectDbModel) {
    List arrayList;
    Intrinsics.checkNotNullParameter(subjectDbModel, "<this>");
    String name = subjectDbModel.getName();
    if (name == null) {
      name = "";
    }
    List assessments = subjectDbModel.getAssessments();
    if (assessments != null) {
      // For a List, collectionSizeOrDefault returns its size, so the new list is presized to the
      // input. The 10 applies only to inputs that are not collections.
      arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(assessments, 10));
      Iterator it = assessments.iterator();
      while (it.hasNext()) {
        arrayList.add(toAssessment((Assessment) it.next()));
      }
    } else {
      // emptyList gives Kotlin's immutable empty list, so callers cannot add to the result in this
      // case.
      arrayList = CollectionsKt.emptyList();
    }
    return new SubjectGradesEntity(name, arrayList);
  }

  public static final StudentGradesEntity toFinalGrades(FinalGradesDbModel finalGradesDbModel) {
    List arrayList;
    Intrinsics.checkNotNullParameter(finalGradesDbModel, "<this>");
    // studentId needs no default because FinalGradesDbModel's constructor already rejects null.
    String studentId = finalGradesDbModel.getStudentId();
    List subjects = finalGradesDbModel.getSubjects();
    if (subjects != null) {
      arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(subjects, 10));
      Iterator it = subjects.iterator();
      while (it.hasNext()) {
        arrayList.add(toSubject((SubjectDbModel) it.next()));
      }
    } else {
      arrayList = CollectionsKt.emptyList();
    }
    return new StudentGradesEntity(studentId, arrayList);
  }
}
