/*
 * Pairs an online-lesson status with its link. DiaryLesson holds one of these, and equality covers
 * both values.
 */
package app.journal.model;

import java.util.Objects;

public final class OnlineLesson {

    public final OnlineLessonStatus status;
    public final String link;

    public OnlineLesson(OnlineLessonStatus status,
                        String link) {
        this.status = status;
        this.link = link;
    }

    /**
     * Six constants. Unknown is a regular member, so equality and hashing treat it like any other
     * status.
     */
    public enum OnlineLessonStatus {
        Created,
        Started,
        Canceled,
        Completed,
        Deleted,
        Unknown
    }

    public OnlineLessonStatus getStatus() {
        return status;
    }

    public String getLink() {
        return link;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof OnlineLesson)) {
            return false;
        }
        OnlineLesson other = (OnlineLesson) o;
        return status == other.status && Objects.equals(link, other.link);
    }

    @Override
    public int hashCode() {
        // Both fields are dereferenced, so hashing needs a non-null status and link.
        return status.hashCode() * 31 + link.hashCode();
    }

    @Override
    public String toString() {
        return "DiaryOnlineLessonEntity(status=" + status + ", link=" + link + ")";
    }

}
