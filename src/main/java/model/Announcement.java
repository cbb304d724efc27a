/*
 * Holds one announcement's fields in final fields set once by the constructor, read through
 * getters or directly. text is the HTML body and shortText a short version of it. usersTo and
 * hasFilesOrResources have no getters and are read only through their public fields. The Date
 * objects and the file list are stored as passed, not copied.
 */
package model;

import app.views.User;

import com.tornetra.client.model.FileViewModel;

import java.util.Date;
import java.util.List;

/**
 * One announcement as its screen shows it: date range, sender, subject, the HTML text (or the
 * short text) and the attached files and resources.
 */
public final class Announcement {
    public final String id;
    public final String subject;
    public final String text;
    public final String shortText;
    /**
     * Start and end of the announcement's range; the Date objects are shared with the caller, so
     * changing one changes this announcement too.
     */
    public final Date dateFrom;
    public final Date dateTo;
    public final User userFrom;
    /**
     * The receivers as one string, unlike userFrom, which is a User.
     */
    public final String usersTo;
    public final boolean isRead;
    /**
     * A separate flag, not computed from filesAndResources.
     */
    public final boolean hasFilesOrResources;
    /**
     * The list is stored by reference, so later changes to it show up here.
     */
    public final List<FileViewModel> filesAndResources;

    public Announcement(String id, String subject, String text, String shortText, Date dateFrom, Date dateTo, User userFrom,
                        String usersTo, boolean isRead, boolean hasFilesOrResources, List<FileViewModel> filesAndResources) {
        this.id = id;
        this.subject = subject;
        this.text = text;
        this.shortText = shortText;
        this.dateFrom = dateFrom;
        this.dateTo = dateTo;
        this.userFrom = userFrom;
        this.usersTo = usersTo;
        this.isRead = isRead;
        this.hasFilesOrResources = hasFilesOrResources;
        this.filesAndResources = filesAndResources;
    }

    public final String getId() {
        return id;
    }

    public final boolean isRead() {
        return isRead;
    }

    public final String getSubject() {
        return subject;
    }

    public final String getText() {
        return text;
    }

    public final String getShortText() {
        return shortText;
    }

    public final Date getDateFrom() {
        return dateFrom;
    }

    public final Date getDateTo() {
        return dateTo;
    }

    public final User getUserFrom() {
        return userFrom;
    }

    public final List<FileViewModel> getFilesAndResources() {
        return filesAndResources;
    }
}
