/*
 * Pairs two display strings. of fills first with the student's class and second with fullName,
 * without null checks, so passing a null student throws.
 */
package app.students;

import app.journal.model.StudentEntity;

/**
 * A student as the student spinner shows it: the class and the name.
 */
public final class NamePair {
    public final String first;
    public final String second;

    public NamePair(String first, String second) {
        this.first = first;
        this.second = second;
    }

    public static NamePair of(StudentEntity student) {
        return new NamePair(student.getStudentClass(), student.fullName);
    }

    public String getFirst() {
        return first;
    }

    public String getSecond() {
        return second;
    }
}
