/*
 * Immutable answer to an extra-lesson sign-up, filled once by the constructor.
 */
package app.journal.model;

/**
 * The answer to a sign-up for an extra lesson: whether the student is signed up now, and its text.
 */
public final class AppointmentEntity {
    public final boolean isStudentRegistered;
    public final String text;
    /**
     * This flag has no getter, so callers read the public field directly.
     */
    public final boolean isRequired;

    public AppointmentEntity(boolean isStudentRegistered, String text, boolean isRequired) {
        this.isStudentRegistered = isStudentRegistered;
        this.text = text;
        this.isRequired = isRequired;
    }

    public final boolean isStudentRegistered() {
        return isStudentRegistered;
    }
}
