/*
 * Gson-mapped announcement holding an id, subject, full and short text, and validity dates. It
 * also holds the sender, recipients text, unread and attachment flags, and lists of files and
 * resources, each field tied to its JSON key by @SerializedName. id is the one field that must be
 * non-null: the public constructor rejects null there and hashCode relies on that. The no-arg
 * constructor goes through the mask constructor, so it meets that rule while defaulting everything
 * else.
 */
package com.tornetra.data.model;

import java.util.Date;
import java.util.List;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AnnouncementModel {

    @SerializedName(value = "id")
    private final String id;
    @SerializedName(value = "subject")
    private final String subject;
    @SerializedName(value = "text")
    private final String text;
    @SerializedName(value = "short_text")
    private final String shortText;
    /**
     * JSON "date_actual_before" fills dateTo and "date" fills dateFrom; these field names do not
     * follow the JSON keys.
     */
    @SerializedName(value = "date_actual_before")
    private final Date dateTo;
    @SerializedName(value = "date")
    private final Date dateFrom;
    /**
     * UserModel and FileModel have their own equals and hashCode, which decide how these fields
     * compare and hash here.
     */
    @SerializedName(value = "user_from")
    private final UserModel userFrom;
    @SerializedName(value = "users_to")
    private final String usersTo;
    /**
     * hasFiles and hasResources come straight from the JSON flags; nothing here checks them
     * against whether files or resources is empty or null.
     */
    @SerializedName(value = "unread")
    private final boolean isUnread;
    @SerializedName(value = "with_files")
    private final boolean hasFiles;
    @SerializedName(value = "with_resources")
    private final boolean hasResources;
    @SerializedName(value = "files")
    private final List<FileModel> files;
    @SerializedName(value = "resources")
    private final List<FileModel> resources;

    public Date getDateFrom() {
        return this.dateFrom;
    }

    public Date getDateTo() {
        return this.dateTo;
    }

    public List<FileModel> getFiles() {
        return this.files;
    }

    public boolean getHasFiles() {
        return this.hasFiles;
    }

    public boolean getHasResources() {
        return this.hasResources;
    }

    public String getId() {
        return this.id;
    }

    public List<FileModel> getResources() {
        return this.resources;
    }

    public String getShortText() {
        return this.shortText;
    }

    public String getSubject() {
        return this.subject;
    }

    public String getText() {
        return this.text;
    }

    public UserModel getUserFrom() {
        return this.userFrom;
    }

    public String getUsersTo() {
        return this.usersTo;
    }

    public boolean isUnread() {
        return this.isUnread;
    }

    public AnnouncementModel(String id, String subject, String text, String shortText, Date dateTo, Date dateFrom, UserModel userFrom, String usersTo, boolean isUnread, boolean hasFiles, boolean hasResources, List<FileModel> files, List<FileModel> resources) {
        // Throws NullPointerException when id is null; every other argument may be null.
        Intrinsics.checkNotNullParameter(id, "id");
        this.id = id;
        this.subject = subject;
        this.text = text;
        this.shortText = shortText;
        this.dateTo = dateTo;
        this.dateFrom = dateFrom;
        this.userFrom = userFrom;
        this.usersTo = usersTo;
        this.isUnread = isUnread;
        this.hasFiles = hasFiles;
        this.hasResources = hasResources;
        this.files = files;
        this.resources = resources;
    }

    /**
     * Each bit of mask, from 1 up to 4096, marks one argument in order to be replaced by its
     * default: "" for id (bit 1), false for the three booleans (bits 256, 512, 1024), and null for
     * the rest. For example, mask 3 yields id "" and a null subject, taking the other fields from
     * the arguments.
     */
    public AnnouncementModel(String id, String subject, String text, String shortText, Date dateTo, Date dateFrom, UserModel userFrom, String usersTo, boolean isUnread, boolean hasFiles, boolean hasResources, List files, List resources, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? "" : id, (mask & 2) != 0 ? null : subject, (mask & 4) != 0 ? null : text, (mask & 8) != 0 ? null : shortText, (mask & 16) != 0 ? null : dateTo, (mask & 32) != 0 ? null : dateFrom, (mask & 64) != 0 ? null : userFrom, (mask & 128) != 0 ? null : usersTo, (mask & 256) != 0 ? false : isUnread, (mask & 512) != 0 ? false : hasFiles, (mask & 1024) != 0 ? false : hasResources, (mask & 2048) != 0 ? null : files, (mask & 4096) != 0 ? null : resources);
    }

    /**
     * Booleans compare with != and the rest with null-safe equality; any single difference returns
     * false.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AnnouncementModel)) {
            return false;
        }
        AnnouncementModel announcementModel = (AnnouncementModel) other;
        if (!Intrinsics.areEqual(this.id, announcementModel.id) || !Intrinsics.areEqual(this.subject, announcementModel.subject) || !Intrinsics.areEqual(this.text, announcementModel.text) || !Intrinsics.areEqual(this.shortText, announcementModel.shortText) || !Intrinsics.areEqual(this.dateTo, announcementModel.dateTo) || !Intrinsics.areEqual(this.dateFrom, announcementModel.dateFrom) || !Intrinsics.areEqual(this.userFrom, announcementModel.userFrom) || !Intrinsics.areEqual(this.usersTo, announcementModel.usersTo) || this.isUnread != announcementModel.isUnread || this.hasFiles != announcementModel.hasFiles || this.hasResources != announcementModel.hasResources || !Intrinsics.areEqual(this.files, announcementModel.files) || !Intrinsics.areEqual(this.resources, announcementModel.resources)) {
            return false;
        }
        return true;
    }

    /**
     * Calls id.hashCode() without a null check, which holds because the constructor rejects a null
     * id. The other fields fold in with multiplier 31, a null counting 0 and each flag counting 1
     * when true. For example, isUnread being true adds 1*31^4 = 923521 to the result, wrapping on
     * int overflow.
     */
    @Override
    public int hashCode() {
        int hashCode = this.id.hashCode();
        int result = 0;
        int hashCode2 = ((hashCode * 31) + (this.subject == null ? 0 : this.subject.hashCode())) * 31;
        String text = this.text;
        int hashCode3 = (hashCode2 + (text == null ? 0 : text.hashCode())) * 31;
        String shortText = this.shortText;
        int hashCode4 = (hashCode3 + (shortText == null ? 0 : shortText.hashCode())) * 31;
        Date dateTo = this.dateTo;
        int hashCode5 = (hashCode4 + (dateTo == null ? 0 : dateTo.hashCode())) * 31;
        Date dateFrom = this.dateFrom;
        int hashCode6 = (hashCode5 + (dateFrom == null ? 0 : dateFrom.hashCode())) * 31;
        UserModel userFrom = this.userFrom;
        int hashCode7 = (hashCode6 + (userFrom == null ? 0 : userFrom.hashCode())) * 31;
        String usersTo = this.usersTo;
        int hashCode8 = (hashCode7 + (usersTo == null ? 0 : usersTo.hashCode())) * 31;
        int unreadHash = (hashCode8 + (this.isUnread ? 1 : 0)) * 31;
        int hasFilesHash = (unreadHash + (this.hasFiles ? 1 : 0)) * 31;
        int hasResourcesHash = (hasFilesHash + (this.hasResources ? 1 : 0)) * 31;
        int hashCode9 = (hasResourcesHash + (this.files == null ? 0 : this.files.hashCode())) * 31;
        List<FileModel> resources = this.resources;
        if (resources != null) {
            result = resources.hashCode();
        }
        return hashCode9 + result;
    }

    /**
     * Prints every field, including the full text, so long announcements produce long strings.
     */
    @Override
    public String toString() {
        return "AnnouncementModel(id=" + this.id + ", subject=" + this.subject + ", text=" + this.text + ", shortText=" + this.shortText + ", dateTo=" + this.dateTo + ", dateFrom=" + this.dateFrom + ", userFrom=" + this.userFrom + ", usersTo=" + this.usersTo + ", isUnread=" + this.isUnread + ", hasFiles=" + this.hasFiles + ", hasResources=" + this.hasResources + ", files=" + this.files + ", resources=" + this.resources + ')';
    }

    /**
     * Mask 8191 sets all 13 bits, so id becomes "" rather than the null passed here and the id
     * check passes; the flags start false and every other field starts null. When Gson builds
     * through this constructor, fields absent from the JSON keep these values.
     */
    public AnnouncementModel() {
        this(null, null, null, null, null, null, null, null, false, false, false, null, null, 8191, null);
    }
}
