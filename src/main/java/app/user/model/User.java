/*
 * Immutable record of a user's id, name, surname, patronymic, photo and email, each read through
 * its own getter; the constructor stores the values as given, with no checks for null or empty
 * strings.
 */
package app.user.model;

/**
 * A message's sender or receiver, as the message and receiver screens take it from the stored
 * user: id, the three parts of the name, and the two lines the server adds (search, info).
 */
public final class User {
    public final String id;
    public final String name;
    public final String surname;
    public final String patronymic;
    public final String photo;
    public final String email;

    /**
     * Arguments are in the order id, name, surname, patronymic, photo, email; swapping two strings
     * still compiles but mislabels the user.
     */
    public User(String id, String name, String surname, String patronymic, String photo, String email) {
        this.id = id;
        this.name = name;
        this.surname = surname;
        this.patronymic = patronymic;
        this.photo = photo;
        this.email = email;
    }

    public final String getId() {
        return id;
    }

    public final String getName() {
        return name;
    }

    public final String getSurname() {
        return surname;
    }

    public final String getPatronymic() {
        return patronymic;
    }

    public final String getPhoto() {
        return photo;
    }

    public final String getEmail() {
        return email;
    }
}
