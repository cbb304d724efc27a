/*
 * Holds one link resource's number, name, description and address, fixed at construction with no
 * checks. The id is a boxed Integer, so it may be null, and unboxing a null id throws
 * NullPointerException.
 */
package app.db.model;

/**
 * A link resource of a lesson or its homework, as kept in the journals_lessons table's JSON.
 */
public final class LessonTaskResourceDbModel {
    private final Integer id;
    private final String name;
    private final String description;
    private final String url;

    public LessonTaskResourceDbModel(Integer id, String name, String description, String url) {
        this.id = id;
        this.name = name;
        this.description = description;
        this.url = url;
    }

    public final Integer getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getUrl() {
        return this.url;
    }
}
