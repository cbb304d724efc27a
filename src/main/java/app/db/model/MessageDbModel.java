/*
 * Stores one message: a required id and folder type, optional subject, full and short text, date,
 * sender, recipient list and attachment list, and two primitive flags for read state and for
 * having files or resources. Only messageId and messageFolderType are null-checked, and only those
 * two are final. The rest are public and can be reassigned. setHasFilesOrResources is the only
 * setter, yet equals and hashCode read every field, so any change after construction alters both.
 */
package app.db.model;

import java.util.Date;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import app.messages.MessageFolderType;

public final class MessageDbModel {

    public final String messageId;

    public String subject;

    public String text;

    public String shortText;

    public Date date;

    public UserDbModel userFrom;

    public List usersTo;

    public boolean isRead;

    /**
     * This flag is kept apart from filesAndResources, and nothing in this class keeps the two in
     * agreement.
     */
    public boolean hasFilesOrResources;

    public final MessageFolderType messageFolderType;

    public List filesAndResources;

    public MessageDbModel(String str, String str2, String str3, String str4, Date date2, UserDbModel userDbModel, List lst, boolean z, boolean z2, MessageFolderType messageFolderType, List lst2) {
        // A null id or folder type throws before any field is assigned.
        Intrinsics.checkNotNullParameter(str, "messageId");
        Intrinsics.checkNotNullParameter(messageFolderType, "messageFolderType");
        this.messageId = str;
        this.subject = str2;
        this.text = str3;
        this.shortText = str4;
        this.date = date2;
        this.userFrom = userDbModel;
        this.usersTo = lst;
        this.isRead = z;
        this.hasFilesOrResources = z2;
        this.messageFolderType = messageFolderType;
        this.filesAndResources = lst2;
    }

    public final Date getDate() {
        return this.date;
    }

    public final List getFilesAndResources() {
        return this.filesAndResources;
    }

    public final boolean getHasFilesOrResources() {
        return this.hasFilesOrResources;
    }

    public final MessageFolderType getMessageFolderType() {
        return this.messageFolderType;
    }

    public final String getMessageId() {
        return this.messageId;
    }

    public final String getShortText() {
        return this.shortText;
    }

    public final String getSubject() {
        return this.subject;
    }

    public final String getText() {
        return this.text;
    }

    public final UserDbModel getUserFrom() {
        return this.userFrom;
    }

    public final List getUsersTo() {
        return this.usersTo;
    }

    public final boolean isRead() {
        return this.isRead;
    }

    /**
     * Changing the flag changes hashCode. An instance already used as a HashMap key or stored in a
     * HashSet may no longer be found after the call.
     */
    public final void setHasFilesOrResources(boolean z) {
        this.hasFilesOrResources = z;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MessageDbModel)) {
            return false;
        }
        MessageDbModel other = (MessageDbModel) obj;
        if (!Intrinsics.areEqual(this.messageId, other.messageId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subject, other.subject)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.text, other.text)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.shortText, other.shortText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.date, other.date)) {
            return false;
        }
        // userFrom is compared through UserDbModel's own equals via Intrinsics.areEqual.
        if (!Intrinsics.areEqual(this.userFrom, other.userFrom)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.usersTo, other.usersTo)) {
            return false;
        }
        if (this.isRead != other.isRead) {
            return false;
        }
        if (this.hasFilesOrResources != other.hasFilesOrResources) {
            return false;
        }
        // The folder type is compared by reference rather than with equals.
        if (this.messageFolderType != other.messageFolderType) {
            return false;
        }
        if (!Intrinsics.areEqual(this.filesAndResources, other.filesAndResources)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // messageId needs no null guard because the constructor forbids null.
        int hashCode = this.messageId.hashCode() * 31;
        String str = this.subject;
        int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.text;
        int hashCode3 = (hashCode2 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.shortText;
        int hashCode4 = (hashCode3 + (str3 == null ? 0 : str3.hashCode())) * 31;
        Date date2 = this.date;
        int hashCode5 = (hashCode4 + (date2 == null ? 0 : date2.hashCode())) * 31;
        UserDbModel userDbModel = this.userFrom;
        int hashCode6 = (hashCode5 + (userDbModel == null ? 0 : userDbModel.hashCode())) * 31;
        List lst = this.usersTo;
        int lst2 = (hashCode6 + (lst == null ? 0 : lst.hashCode())) * 31;
        // Primitive booleans contribute 1 for true and 0 for false. With isRead true and every
        // earlier term 0, this step yields 1 * 31 = 31.
        int i2 = (lst2 + (this.isRead ? 1 : 0)) * 31;
        // messageFolderType.hashCode is called without a null guard, relying on the constructor
        // check.
        int hashCode7 = (((i2 + (this.hasFilesOrResources ? 1 : 0)) * 31) + this.messageFolderType.hashCode()) * 31;
        List lst3 = this.filesAndResources;
        return hashCode7 + (lst3 != null ? lst3.hashCode() : 0);
    }

    @Override
    public String toString() {
        String str = this.messageId;
        String str2 = this.subject;
        String str3 = this.text;
        String str4 = this.shortText;
        Date date2 = this.date;
        UserDbModel userDbModel = this.userFrom;
        List lst = this.usersTo;
        boolean z = this.isRead;
        boolean z2 = this.hasFilesOrResources;
        MessageFolderType messageFolderType2 = this.messageFolderType;
        List lst2 = this.filesAndResources;
        // The result embeds the full text and the toString output of the sender and both lists, so
        // it can be long.
        return "MessageDbModel(messageId=" + str + ", subject=" + str2 + ", text=" + str3 + ", shortText=" + str4 + ", date=" + date2 + ", userFrom=" + userDbModel + ", usersTo=" + lst + ", isRead=" + z + ", hasFilesOrResources=" + z2 + ", messageFolderType=" + messageFolderType2 + ", filesAndResources=" + lst2 + ")";
    }
}
