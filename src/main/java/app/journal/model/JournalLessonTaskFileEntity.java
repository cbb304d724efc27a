/*
 * Immutable file reference with four strings set once by the constructor.
 */
package app.journal.model;

/**
 * A file of a lesson or a task: its id in the lesson, its file id on the server, name and link.
 */
public final class JournalLessonTaskFileEntity {
    /**
     * id and fid are separate strings, and this class never derives one from the other.
     */
    public final String id;
    public final String fid;
    public final String name;
    public final String url;

    public JournalLessonTaskFileEntity(String id, String fid, String name, String url) {
        this.id = id;
        this.fid = fid;
        this.name = name;
        this.url = url;
    }

    public String getId() {
        return id;
    }

    public String getFid() {
        return fid;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }
}
