/*
 * Each row type lists its values in fields(), and equals, hashCode and hasSameContent all derive
 * from that list. getId builds a string from the class name, dayId and num instead. Homework also
 * goes through a Parcel, using FileViewModel's CREATOR for its files.
 */
package com.tornetra.client.model.diary;

import android.os.Parcel;
import android.os.Parcelable;

import app.journal.model.OnlineLesson;

import com.tornetra.client.model.FileViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * The rows of a diary week page, as DiaryItemMapper makes them from the days: a day's title, its
 * vacation or holiday row, and each lesson with its online lesson, topic, homework and marks. The
 * id is the day (its time) and the lesson's number, so a row keeps its place across reloads.
 */
public abstract class DiaryViewType {
    /**
     * The day's time as a number; all rows of one day share it.
     */
    public final long dayId;
    /**
     * Lesson number for lesson rows; "" for the day's title, vacation and holiday rows, and "ad"
     * for Ad.
     */
    public final String num;

    public DiaryViewType(long dayId, String num) {
        this.dayId = dayId;
        this.num = num;
    }

    /**
     * Example: a Lesson with dayId 5 and num "3" gets "Lesson5/3", while that day's TitleItem gets
     * "TitleItem5/", so day-level rows differ by class name alone.
     */
    public Object getId() {
        return getClass().getSimpleName() + dayId + "/" + num;
    }

    public boolean hasSameContent(DiaryViewType other) {
        // Content equality is equals: the same class and equal fields() lists.
        return equals(other);
    }

    @Override
    public boolean equals(Object other) {
        // The class check comes first, so two row types with equal values, such as a TitleItem and
        // a Holiday with the same dayId and text, are never equal.
        return other != null && other.getClass() == getClass() && Objects.equals(fields(), ((DiaryViewType) other).fields());
    }

    @Override
    public int hashCode() {
        // Built from the same list as equals, so equal rows hash alike; the class is not hashed,
        // so different row types can share a hash while equals still tells them apart.
        return fields().hashCode();
    }

    /** The row's values, which equality compares. */
    public abstract List<Object> fields();

    /**
     * Copies the values into a new mutable list. Primitives arrive boxed, so a long 5 and a Long 5
     * compare equal, and null values are kept.
     */
    public static List<Object> listOf(Object... values) {
        List<Object> list = new ArrayList<>();
        for (Object value : values) {
            list.add(value);
        }
        return list;
    }

    public static final class Ad extends DiaryViewType {
        public final String adId;
        public final Map<String, String> params;
        public final int width;
        public final int height;

        public Ad(long dayId, String adId, Map<String, String> params, int width, int height) {
            // num is always "ad" here, so fields() leaves it out.
            super(dayId, "ad");
            this.adId = adId;
            this.params = params;
            this.width = width;
            this.height = height;
        }

        @Override
        public List<Object> fields() {
            return listOf(dayId, adId, params, width, height);
        }
    }

    public static final class TitleItem extends DiaryViewType {
        public final String title;

        public TitleItem(long dayId, String title) {
            super(dayId, "");
            this.title = title;
        }

        public String getTitle() {
            return title;
        }

        @Override
        public List<Object> fields() {
            return listOf(dayId, title);
        }
    }

    public static final class VacationStubItem extends DiaryViewType {
        public VacationStubItem(long dayId) {
            super(dayId, "");
        }

        @Override
        public List<Object> fields() {
            return listOf(dayId);
        }
    }

    public static final class Holiday extends DiaryViewType {
        public final String name;

        public Holiday(long dayId, String name) {
            super(dayId, "");
            this.name = name;
        }

        public String getName() {
            return name;
        }

        @Override
        public List<Object> fields() {
            return listOf(dayId, name);
        }
    }

    public static final class Lesson extends DiaryViewType {
        public final String name;
        public final String time;
        public final boolean isFirst;

        public Lesson(long dayId, String num, String name, String time, boolean isFirst) {
            super(dayId, num);
            this.name = name;
            this.time = time;
            this.isFirst = isFirst;
        }

        @Override
        public List<Object> fields() {
            return listOf(dayId, num, name, time, isFirst);
        }
    }

    public static final class OnlineLessonItem extends DiaryViewType {
        public final OnlineLesson.OnlineLessonStatus status;
        public final String link;

        public OnlineLessonItem(long dayId, String num, OnlineLesson.OnlineLessonStatus status, String link) {
            super(dayId, num);
            this.status = status;
            this.link = link;
        }

        public OnlineLesson.OnlineLessonStatus getStatus() {
            return status;
        }

        public String getLink() {
            return link;
        }

        @Override
        public List<Object> fields() {
            return listOf(dayId, num, status, link);
        }
    }

    public static final class TopicItem extends DiaryViewType {
        public final String topic;

        /**
         * Takes num before dayId, unlike the other row constructors.
         */
        public TopicItem(String num, long dayId, String topic) {
            super(dayId, num);
            this.topic = topic;
        }

        public String getTopic() {
            return topic;
        }

        @Override
        public List<Object> fields() {
            return listOf(dayId, num, topic);
        }
    }

    /** A homework of a lesson; it travels to the homework sheet in its arguments. */
    public static final class Homework extends DiaryViewType implements Parcelable {
        public static final Parcelable.Creator<Homework> CREATOR = new Parcelable.Creator<Homework>() {
            @Override
            public Homework createFromParcel(Parcel in) {
                // Reads in writeToParcel's order: dayId, num, text, the file list through
                // FileViewModel.CREATOR, then showHeader as 0 or non-zero.
                return new Homework(in.readLong(), in.readString(), in.readString(),
                        in.createTypedArrayList(FileViewModel.CREATOR), in.readInt() != 0);
            }

            @Override
            public Homework[] newArray(int size) {
                return new Homework[size];
            }
        };

        public final String text;
        public final List<FileViewModel> files;
        public final boolean showHeader;

        public Homework(long dayId, String num, String text, List<FileViewModel> files, boolean showHeader) {
            super(dayId, num);
            this.text = text;
            this.files = files;
            this.showHeader = showHeader;
        }

        @Override
        public Object getId() {
            // The text is appended, so two homeworks of one lesson get different ids:
            // "Homework5/3/" followed by each text.
            return super.getId() + "/" + text;
        }

        public String getText() {
            return text;
        }

        public List<FileViewModel> getFiles() {
            return files;
        }

        @Override
        public List<Object> fields() {
            // files compares element by element with each FileViewModel's equals.
            return listOf(dayId, num, text, files, showHeader);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            out.writeLong(dayId);
            out.writeString(num);
            out.writeString(text);
            // writeTypedList writes each FileViewModel with its own writeToParcel, matching
            // createTypedArrayList on the read side.
            out.writeTypedList(files);
            out.writeInt(showHeader ? 1 : 0);
        }
    }

    public static final class Marks extends DiaryViewType {
        /**
         * A raw List; fields() compares its elements by their own equals.
         */
        public final List marks;
        public final boolean showHeader;

        public Marks(long dayId, String num, List marks, boolean showHeader) {
            super(dayId, num);
            this.marks = marks;
            this.showHeader = showHeader;
        }

        public List getMarks() {
            return marks;
        }

        @Override
        public List<Object> fields() {
            return listOf(dayId, num, marks, showHeader);
        }
    }
}
