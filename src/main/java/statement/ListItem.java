/*
 * Defines the row models of a statement list: an abstract ListItem exposing an ident and an
 * isSameKind test, with two nested value classes, StatementItem and HeaderItem. Each subclass's
 * isSameKind is true only for another instance of its own class, and its equals and hashCode use
 * every field, so two rows are equal exactly when all their fields match.
 */
package statement;

import com.tornetra.client.feature.statement.view.StatementActivity.Companion.LessonInfo;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class ListItem {
    @NotNull
    public abstract String getIdent();

    /**
     * Subclasses answer by checking the class of to, so the result tells whether both rows share a
     * concrete type, whatever their fields hold.
     */
    public abstract boolean isSameKind(@NotNull ListItem to);

    /**
     * A statement row whose data is a LessonInfo; that object's own equals and hashCode feed into
     * this class's equality.
     */
    public static final class StatementItem extends ListItem {
        @NotNull
        public final String ident;
        @NotNull
        public final String title;
        public final int image;
        @NotNull
        public final String description;
        @NotNull
        public final LessonInfo data;

        @NotNull
        public String getIdent() {
            return this.ident;
        }

        public boolean isSameKind(@NotNull ListItem to) {
            Intrinsics.checkNotNullParameter(to, "to");
            return to instanceof StatementItem;
        }

        @NotNull
        public final String getTitle() {
            return this.title;
        }

        public final int getImage() {
            return this.image;
        }

        @NotNull
        public final String getDescription() {
            return this.description;
        }

        @NotNull
        public final LessonInfo getData() {
            return this.data;
        }

        /**
         * The null checks reject null strings and data, so these fields are never null once built.
         */
        public StatementItem(@NotNull String ident, @NotNull String title, int image, @NotNull String description, @NotNull LessonInfo data) {
            Intrinsics.checkNotNullParameter(ident, "ident");
            Intrinsics.checkNotNullParameter(title, "title");
            Intrinsics.checkNotNullParameter(description, "description");
            Intrinsics.checkNotNullParameter(data, "data");
            this.ident = ident;
            this.title = title;
            this.image = image;
            this.description = description;
            this.data = data;
        }

        @NotNull
        public String toString() {
            return "Statement(ident=" + this.ident + ", title=" + this.title + ", image=" + this.image + ", description=" + this.description + ", data=" + this.data + ")";
        }

        /**
         * Combines the five fields as ((((ident*31+title)*31+image)*31+description)*31+data) with
         * int overflow wrapping, using the same fields as equals so that equal items hash alike.
         */
        public int hashCode() {
            return (((this.ident.hashCode() * 31 + this.title.hashCode()) * 31 + this.image) * 31 + this.description.hashCode()) * 31 + this.data.hashCode();
        }

        /**
         * The same reference is equal at once; otherwise the other object must be a StatementItem
         * whose five fields all match.
         */
        public boolean equals(@Nullable Object other) {
            if (this != other) {
                if (other instanceof ListItem.StatementItem) {
                    ListItem.StatementItem item = (ListItem.StatementItem)other;
                    if (Intrinsics.areEqual(this.ident, item.ident) && Intrinsics.areEqual(this.title, item.title) && this.image == item.image && Intrinsics.areEqual(this.description, item.description) && Intrinsics.areEqual(this.data, item.data)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }
    }

    /**
     * A header row carrying only an ident and display text.
     */
    public static final class HeaderItem extends ListItem {
        @NotNull
        public final String ident;
        @NotNull
        public final String text;

        @NotNull
        public String getIdent() {
            return this.ident;
        }

        public boolean isSameKind(@NotNull ListItem to) {
            Intrinsics.checkNotNullParameter(to, "to");
            return to instanceof HeaderItem;
        }

        @NotNull
        public final String getText() {
            return this.text;
        }

        public HeaderItem(@NotNull String ident, @NotNull String text) {
            Intrinsics.checkNotNullParameter(ident, "ident");
            Intrinsics.checkNotNullParameter(text, "text");
            this.ident = ident;
            this.text = text;
        }

        @NotNull
        public String toString() {
            return "Header(ident=" + this.ident + ", text=" + this.text + ")";
        }

        /**
         * The result is identHash*31 + textHash over the same two fields equals compares; for
         * hashes 2 and 5 that gives 67.
         */
        public int hashCode() {
            String value = this.ident;
            int identHash;
            if (value != null) {
                identHash = value.hashCode();
            } else {
                identHash = 0;
            }

            int result = identHash * 31;
            value = this.text;
            int textHash;
            if (value != null) {
                textHash = value.hashCode();
            } else {
                textHash = 0;
            }

            return result + textHash;
        }

        /**
         * Equal when it is the same reference, or another HeaderItem with equal ident and text.
         */
        public boolean equals(@Nullable Object other) {
            if (this != other) {
                if (other instanceof ListItem.HeaderItem) {
                    ListItem.HeaderItem item = (ListItem.HeaderItem)other;
                    if (Intrinsics.areEqual(this.ident, item.ident) && Intrinsics.areEqual(this.text, item.text)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }
    }
}
