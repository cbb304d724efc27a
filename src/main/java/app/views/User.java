package app.views;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * A user as a screen shows it: a message's sender or receiver, or a receiver to choose.
 */
public final class User {
    public final String id;
    public final String name;
    public final String surname;
    public final String patronymic;
    public final String photo;
    public final String email;
    public boolean isSelected;
    public final UserIndex index;

    public User(String id, String name, String surname, String patronymic, String photo, String email, boolean isSelected, UserIndex index) {
        this.id = id;
        this.name = name;
        this.surname = surname;
        this.patronymic = patronymic;
        this.photo = photo;
        this.email = email;
        this.isSelected = isSelected;
        this.index = index;
    }

    public User(String id, String name, String surname, String patronymic, String photo, String email, boolean isSelected, UserIndex index, int mask, DefaultConstructorMarker marker) {
        this(id, name, surname, patronymic, photo, email, isSelected, (mask & 128) != 0 ? null : index);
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
