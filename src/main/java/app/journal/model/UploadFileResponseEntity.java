/*
 * Immutable upload result set once by the constructor; two getters return fields under other
 * names.
 */
package app.journal.model;

/**
 * A file the server took: its id and name, which a message or homework then names, and where it lies.
 */
public final class UploadFileResponseEntity {
    public final String fileId;
    public final String fileName;
    public final String filePath;
    public final String fileType;
    public final String fileUrl;

    public UploadFileResponseEntity(String fileId, String fileName, String filePath, String fileType, String fileUrl) {
        this.fileId = fileId;
        this.fileName = fileName;
        this.filePath = filePath;
        this.fileType = fileType;
        this.fileUrl = fileUrl;
    }

    public final String getFileId() {
        return fileId;
    }

    public final String getFileName() {
        return fileName;
    }

    /** The file's id on the server, as the lesson editor reads it. */
    public final String getId() {
        // Returns the same value as getFileId under a second name.
        return fileId;
    }

    /**
     * Returns fileUrl. filePath and fileType have no getters and are reached only through their
     * public fields.
     */
    public final String getUrl() {
        return fileUrl;
    }
}
