/*
 * Holds the five String fields Gson reads from an upload answer, each null when absent.
 */
package com.tornetra.data.model;

import com.google.gson.annotations.SerializedName;

/**
 * Answer of a file upload (not enveloped).
 */
public final class UploadFileResponseNwModel {
    /**
     * Each field name adds a file prefix to its key: fileId reads id, fileName reads filename,
     * filePath reads path, fileType reads type and fileUrl reads url.
     */
    @SerializedName("id")
    private String fileId;

    @SerializedName("filename")
    private String fileName;

    @SerializedName("path")
    private String filePath;

    @SerializedName("type")
    private String fileType;

    @SerializedName("url")
    private String fileUrl;

    public final String getFileId() {
        return this.fileId;
    }

    public final String getFileName() {
        return this.fileName;
    }

    public final String getFilePath() {
        return this.filePath;
    }

    public final String getFileType() {
        return this.fileType;
    }

    public final String getFileUrl() {
        return this.fileUrl;
    }
}
