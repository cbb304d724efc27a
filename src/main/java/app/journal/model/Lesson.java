/*
 * Holds one scheduled lesson: a name, number, room, key, class name, group and short group name,
 * all Strings set once in the constructor. equals compares all seven with Objects.equals. hashCode
 * folds the same seven in the same order with each null counting as 0, so any mix of null fields
 * can be compared and hashed.
 */
package app.journal.model;

import java.util.Objects;

public final class Lesson {

    public final String name;
    /**
     * num is kept as a String, so comparisons are textual: "1" and "01" make different lessons.
     */
    public final String num;
    public final String room;
    public final String key;
    public final String className;
    public final String group;
    public final String groupShort;

    public Lesson(String name,
                  String num,
                  String room,
                  String key,
                  String className,
                  String group,
                  String groupShort) {
        this.name = name;
        this.num = num;
        this.room = room;
        this.key = key;
        this.className = className;
        this.group = group;
        this.groupShort = groupShort;
    }

    /**
     * Getters cover six fields. groupShort is read only through its public field, yet it still
     * takes part in equals and hashCode.
     */
    public String getName() {
        return name;
    }

    public String getNum() {
        return num;
    }

    public String getRoom() {
        return room;
    }

    public String getKey() {
        return key;
    }

    public String getClassName() {
        return className;
    }

    public String getGroup() {
        return group;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Lesson)) {
            return false;
        }
        Lesson other = (Lesson) o;
        return Objects.equals(name, other.name)
                && Objects.equals(num, other.num)
                && Objects.equals(room, other.room)
                && Objects.equals(key, other.key)
                && Objects.equals(className, other.className)
                && Objects.equals(group, other.group)
                && Objects.equals(groupShort, other.groupShort);
    }

    @Override
    public int hashCode() {
        // Example: a lesson whose only non-null field is groupShort, with hash 5, stays at 0
        // through every step until the last, giving 0*31+5 = 5.
        int result = name == null ? 0 : name.hashCode();
        result = result * 31 + (num == null ? 0 : num.hashCode());
        result = result * 31 + (room == null ? 0 : room.hashCode());
        result = result * 31 + (key == null ? 0 : key.hashCode());
        result = result * 31 + (className == null ? 0 : className.hashCode());
        result = result * 31 + (group == null ? 0 : group.hashCode());
        result = result * 31 + (groupShort == null ? 0 : groupShort.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "LessonEntity(name=" + name + ", num=" + num + ", room=" + room + ", key=" + key + ", className="
                + className + ", group=" + group + ", groupShort=" + groupShort + ")";
    }

}
