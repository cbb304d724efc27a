package com.tornetra.client.model;

/**
 * An attached file or link as the screens list it: its name, link, type and whether it is an
 * online lesson.
 */
public final class FileViewModel {
    public final String name;
    public final String link;
    public final String mimeType;
    public final boolean isLink;

    public FileViewModel(String name, String link, String mimeType, boolean isLink) {
        this.name = name;
        this.link = link;
        this.mimeType = mimeType;
        this.isLink = isLink;
    }
}
