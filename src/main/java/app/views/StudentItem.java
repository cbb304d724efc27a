package app.views;

import app.journal.model.StudentEntity;

/**
 * A student as the student spinners show it: the name and the class.
 */
public final class StudentItem {
    public final String first;
    public final String second;

    public StudentItem(String first, String second) {
        this.first = first;
        this.second = second;
    }

    public static StudentItem of(StudentEntity student) {
        return new StudentItem(student.fullName, student.getStudentClass());
    }

    public final String getFirst() {
        return first;
    }

    public final String getSecond() {
        return second;
    }
}
