/*
 * Holds a student's id, last, first and middle name and a sex value, all Strings fixed at
 * construction, with value equality over all five.
 */
package app.journal.model;

import java.util.Objects;

public final class JournalStudent {

    /**
     * id is a String, so equality compares it textually. Two students with the same id but
     * different names are still unequal.
     */
    public final String id;
    public final String lastName;
    public final String firstName;
    public final String middleName;
    public final String sex;

    public JournalStudent(String id,
                          String lastName,
                          String firstName,
                          String middleName,
                          String sex) {
        this.id = id;
        this.lastName = lastName;
        this.firstName = firstName;
        this.middleName = middleName;
        this.sex = sex;
    }

    /**
     * Getters exist only for id, lastName and firstName; middleName and sex are read through their
     * public fields.
     */
    public String getId() {
        return id;
    }

    public String getLastName() {
        return lastName;
    }

    public String getFirstName() {
        return firstName;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof JournalStudent)) {
            return false;
        }
        JournalStudent other = (JournalStudent) o;
        return Objects.equals(id, other.id)
                && Objects.equals(lastName, other.lastName)
                && Objects.equals(firstName, other.firstName)
                && Objects.equals(middleName, other.middleName)
                && Objects.equals(sex, other.sex);
    }

    /**
     * Each field is hashed null-safely, so a null middleName or sex is handled as in equals.
     */
    @Override
    public int hashCode() {
        // Example: with every field null the result is (((0*31+0)*31+0)*31+0)*31+0 = 0.
        return (((Objects.hashCode(id) * 31 + Objects.hashCode(lastName)) * 31 + Objects.hashCode(firstName)) * 31
                + Objects.hashCode(middleName)) * 31 + Objects.hashCode(sex);
    }

    @Override
    public String toString() {
        return "JournalStudentEntity(id=" + id + ", lastName=" + lastName + ", firstName=" + firstName
                + ", middleName=" + middleName + ", sex=" + sex + ")";
    }

}
