/*
 * Holds one attachment's two identifiers, name and address as four values fixed at construction.
 * The constructor passes them through unchecked, so any of them may be null.
 */
package app.db.model;

/**
 * A file attached to a lesson or its homework, as kept in the journals_lessons table's JSON.
 */
public final class LessonTaskFileDbModel {
    private final String id;
    private final String fileId;
    private final String name;
    private final String url;

    public LessonTaskFileDbModel(String id, String fileId, String name, String url) {
        this.id = id;
        this.fileId = fileId;
        this.name = name;
        this.url = url;
    }

    public final String getId() {
        return this.id;
    }

    public final String getFileId() {
        return this.fileId;
    }

    public final String getName() {
        return this.name;
    }

    public final String getUrl() {
        return this.url;
    }
}
