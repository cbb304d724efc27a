/*
 * Tracks one picked file through its upload: uuid, name, size and uri are fixed when it is
 * created, while progress, fileId and fileName are changed in place.
 */
package com.tornetra.client.model;

import android.net.Uri;

/**
 * A file attached on the send screen: what was picked, how far its upload is (0 to 1, -1 if it
 * failed), and the id and name the server gave it.
 */
public final class UploadedFileViewModel {
    public final String uuid;
    public final String name;
    public final long size;
    public final Uri uri;
    /**
     * Starts at 0; fileId and fileName start as null until assigned.
     */
    public float progress;
    public String fileId;
    public String fileName;

    public UploadedFileViewModel(String uuid, String name, long size, Uri uri) {
        this.uuid = uuid;
        this.name = name;
        this.size = size;
        this.uri = uri;
    }

    public final String getFileId() {
        return fileId;
    }

    public final String getFileName() {
        return fileName;
    }
}
