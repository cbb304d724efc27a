package com.tornetra.client.feature.statement.view;

import androidx.appcompat.app.AppCompatActivity;

import java.io.Serializable;
import java.util.Objects;

/**
 * The statement grid of one journal (STATEMENT_DATA_KEY).
 */
public final class StatementActivity extends AppCompatActivity {
    public static final String STATEMENT_DATA_KEY = "STATEMENT_DATA_KEY";

    public static final class Companion {

        /**
         * The journal a statement is opened for, handed on under STATEMENT_DATA_KEY.
         */
        public static final class LessonInfo implements Serializable {
            public final String id;
            public String name;
            public final String key;
            public final String group;
            public final String className;

            public LessonInfo(String id, String name, String key, String group, String className) {
                this.id = id;
                this.name = name;
                this.key = key;
                this.group = group;
                this.className = className;
            }

            /** Each field whose bit is set in the mask is left out and is empty. */
            public LessonInfo(String id, String name, String key, String group, String className, int mask, Object marker) {
                this((mask & 1) != 0 ? "" : id, (mask & 2) != 0 ? "" : name, (mask & 4) != 0 ? "" : key,
                        (mask & 8) != 0 ? "" : group, (mask & 16) != 0 ? "" : className);
            }

            public final String getId() {
                return id;
            }

            public final String getName() {
                return name;
            }

            public final void setName(String name) {
                this.name = name;
            }

            public final String getKey() {
                return key;
            }

            public final String getGroup() {
                return group;
            }

            public final String getClassName() {
                return className;
            }

            @Override
            public boolean equals(Object other) {
                if (!(other instanceof LessonInfo)) {
                    return false;
                }
                LessonInfo info = (LessonInfo) other;
                return Objects.equals(id, info.id) && Objects.equals(name, info.name) && Objects.equals(key, info.key)
                        && Objects.equals(group, info.group) && Objects.equals(className, info.className);
            }

            @Override
            public int hashCode() {
                return Objects.hash(id, name, key, group, className);
            }

            @Override
            public String toString() {
                return "LessonInfo(id=" + id + ", name=" + name + ", key=" + key + ", group=" + group + ", className=" + className + ")";
            }
        }
    }
}
