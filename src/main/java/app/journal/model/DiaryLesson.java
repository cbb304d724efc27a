/*
 * Describes one lesson in a diary day: homework and marks as raw lists, a name, a number, a time
 * span, a topic, a sort position and an online-lesson entry. Every field is final except
 * sortIndex, which can be reassigned after construction. equals and hashCode cover all nine
 * values, sortIndex included.
 */
package app.journal.model;

import java.util.Date;
import java.util.List;
import java.util.Objects;

public final class DiaryLesson {

    public final List homework;
    public final List marks;
    public final String name;
    public final String num;
    public final Date startTime;
    public final Date endTime;
    public final String topic;
    /**
     * The only mutable field. Because equals and hashCode include it, reassigning it while the
     * lesson sits in a hash-based set or map leaves the lesson under its old bucket.
     */
    public int sortIndex;
    public final OnlineLesson onlineLesson;

    public DiaryLesson(List homework,
                       List marks,
                       String name,
                       String num,
                       Date startTime,
                       Date endTime,
                       String topic,
                       int sortIndex,
                       OnlineLesson onlineLesson) {
        this.homework = homework;
        this.marks = marks;
        this.name = name;
        this.num = num;
        this.startTime = startTime;
        this.endTime = endTime;
        this.topic = topic;
        this.sortIndex = sortIndex;
        this.onlineLesson = onlineLesson;
    }

    public List getHomework() {
        return homework;
    }

    public List getMarks() {
        return marks;
    }

    public String getName() {
        return name;
    }

    public String getNum() {
        return num;
    }

    public Date getStartTime() {
        return startTime;
    }

    public Date getEndTime() {
        return endTime;
    }

    public String getTopic() {
        return topic;
    }

    public int getSortIndex() {
        return sortIndex;
    }

    public OnlineLesson getOnlineLesson() {
        return onlineLesson;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DiaryLesson)) {
            return false;
        }
        DiaryLesson other = (DiaryLesson) o;
        // The lists compare element by element through their own equals, so two lessons with equal
        // but distinct homework lists are equal.
        return Objects.equals(homework, other.homework)
                && Objects.equals(marks, other.marks)
                && Objects.equals(name, other.name)
                && Objects.equals(num, other.num)
                && Objects.equals(startTime, other.startTime)
                && Objects.equals(endTime, other.endTime)
                && Objects.equals(topic, other.topic)
                && sortIndex == other.sortIndex
                && Objects.equals(onlineLesson, other.onlineLesson);
    }

    @Override
    public int hashCode() {
        // homework, marks, name and num are dereferenced without a null check, so these four must
        // be non-null to hash. The later fields fall back to 0 when null.
        int result = ((homework.hashCode() * 31 + marks.hashCode()) * 31 + name.hashCode()) * 31 + num.hashCode();
        result = result * 31 + (startTime == null ? 0 : startTime.hashCode());
        result = result * 31 + (endTime == null ? 0 : endTime.hashCode());
        result = result * 31 + (topic == null ? 0 : topic.hashCode());
        // sortIndex is added as its raw int value. Two lessons differing only by index, say 1 and
        // 2, differ by 1 at this step and by 31 after the final multiply.
        result = result * 31 + sortIndex;
        result = result * 31 + (onlineLesson == null ? 0 : onlineLesson.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "DiaryLessonEntity(homework=" + homework + ", marks=" + marks + ", name=" + name + ", num=" + num
                + ", startTime=" + startTime + ", endTime=" + endTime + ", topic=" + topic + ", sortIndex="
                + sortIndex + ", onlineLesson=" + onlineLesson + ")";
    }

}
