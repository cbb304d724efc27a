/*
 * One message as Gson fills it from JSON: text fields, a Date, the sender, two user lists, three
 * flags and two file lists. The flags are primitive boolean, so a missing key reads as false,
 * while every object field stays null when absent. The getters return the stored values unchanged.
 */
package com.tornetra.data.model;

import java.util.Date;
import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * One message of getmessages and getmessageinfo.
 */
public final class MessageModel {
    @SerializedName("id")
    private String id;
    @SerializedName("subject")
    private String subject;
    @SerializedName("text")
    private String text;
    @SerializedName("short_text")
    private String shortText;
    /**
     * Built by Gson's Date handling, so the text must match the format that the parsing Gson
     * instance expects, or the parse fails.
     */
    @SerializedName("date")
    private Date date;
    @SerializedName("user_from")
    private UserModel userFrom;
    /**
     * users_to and recipients are separate keys and separate lists; nothing here merges them, and
     * either may be null or empty on its own.
     */
    @SerializedName("users_to")
    private List<UserModel> usersTo;
    @SerializedName("recipients")
    private List<UserModel> recipients;
    @SerializedName("unread")
    private boolean isUnread;
    @SerializedName("with_files")
    private boolean hasFiles;
    @SerializedName("with_resources")
    private boolean hasResources;
    /**
     * files and resources both hold FileModel but come from different keys, and the with_files and
     * with_resources flags are parsed on their own, so a flag can be true while its list is null.
     */
    @SerializedName("files")
    private List<FileModel> files;
    @SerializedName("resources")
    private List<FileModel> resources;

    public final String getId() {
        return this.id;
    }

    public final String getSubject() {
        return this.subject;
    }

    public final String getText() {
        return this.text;
    }

    public final String getShortText() {
        return this.shortText;
    }

    public final Date getDate() {
        return this.date;
    }

    public final UserModel getUserFrom() {
        return this.userFrom;
    }

    public final List<UserModel> getUsersTo() {
        return this.usersTo;
    }

    public final List<UserModel> getRecipients() {
        return this.recipients;
    }

    public final boolean isUnread() {
        return this.isUnread;
    }

    public final boolean getHasFiles() {
        return this.hasFiles;
    }

    public final boolean getHasResources() {
        return this.hasResources;
    }

    public final List<FileModel> getFiles() {
        return this.files;
    }

    public final List<FileModel> getResources() {
        return this.resources;
    }
}
