/*
 * Models the rows of a column-operation bottom sheet as Parcelable value objects. EvaluationType
 * rows carry text, a weight and a color, and Action rows carry a title and a nested list of
 * further ColumnOperationViewType items. Each subclass writes its fields to a Parcel in a fixed
 * order, and its ParcelCreator reads them back in that same order, so the two must change
 * together. getKey tells items apart within one kind, while isSameType compares only the subclass.
 */
package com.tornetra.client.common.bottomsheet.columnOperationBottomSheet;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Common base of the two row kinds; each subclass supplies its own key, kind check and Parcelable
 * writing and reading.
 */
public abstract class ColumnOperationViewType implements Parcelable {

    public abstract String getKey();

    /**
     * Implementations test only the runtime subclass of to, never its fields, so any two
     * EvaluationType items count as the same type whatever their keys.
     */
    public abstract boolean isSameType(ColumnOperationViewType to);

    public static final class EvaluationType extends ColumnOperationViewType {

        public final String indent;
        public final String text;
        public final String shortText;
        public final String weight;
        public final int color;
        /**
         * Computed once in the constructor from indent and color, so two rows with the same indent
         * but different colors get different keys.
         */
        public final String key;

        public EvaluationType(String indent, String text, String shortText, String weight, int color) {
            super(null);
            this.indent = indent;
            this.text = text;
            this.shortText = shortText;
            this.weight = weight;
            this.color = color;

            // String concatenation of indent and the decimal color: indent "r2" with color
            // -16777216 gives "r2-16777216", and a null indent becomes the text "null".
            key = indent + color;
        }

        public static final Parcelable.Creator<EvaluationType> CREATOR = new ParcelCreator();

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // This write order must match the read order in ParcelCreator.createFromParcel: four
            // strings, then the color int.
            dest.writeString(indent);
            dest.writeString(text);
            dest.writeString(shortText);
            dest.writeString(weight);
            dest.writeInt(color);
        }

        @Override
        public String getKey() {
            return key;
        }

        @Override
        public boolean isSameType(ColumnOperationViewType to) {
            return to instanceof EvaluationType;
        }

        public final String getIndent() {
            return indent;
        }

        public final String getText() {
            return text;
        }

        public final String getShortText() {
            return shortText;
        }

        public final String getWeight() {
            return weight;
        }

        public final int getColor() {
            return color;
        }

        public final EvaluationType copy(String indent, String text, String shortText, String weight, int color) {
            return new EvaluationType(indent, text, shortText, weight, color);
        }

        // Each set bit in mask takes that argument from $self instead.
        public static EvaluationType copyWithDefaults(EvaluationType $self, String indent, String text, String shortText, String weight, int color, int mask, Object o) {
            // Example: mask 5 (bits 1 and 4) keeps indent and shortText from $self and uses the
            // passed text, weight and color.
            if ((mask&1) != 0) { indent = $self.getIndent(); }
            if ((mask&2) != 0) { text = $self.getText(); }
            if ((mask&4) != 0) { shortText = $self.getShortText(); }
            if ((mask&8) != 0) { weight = $self.getWeight(); }
            if ((mask&16) != 0) { color = $self.getColor(); }

            return $self.copy(indent, text, shortText, weight, color);
        }

        @Override
        public String toString() {
            return "EvaluationType(indent=" + indent + ", text=" + text + ", shortText=" + shortText + ", weight=" + weight + ", color=" + color + ")";
        }

        @Override
        public int hashCode() {
            // Combines the fields in declaration order with multiplier 31, and the color is added
            // as-is in the last step; each string is dereferenced, so all four must be non-null
            // here.
            int result = indent.hashCode();
            result = result * 31 + text.hashCode();
            result = result * 31 + shortText.hashCode();
            result = result * 31 + weight.hashCode();
            result = result * 31 + color;

            return result;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof EvaluationType)) return false;

            EvaluationType otherEvaluationType = (EvaluationType) other;
            // Intrinsics.areEqual is null-safe equality, so a null field equals only another null
            // field instead of throwing.
            if (!Intrinsics.areEqual(indent, otherEvaluationType.indent)) return false;
            if (!Intrinsics.areEqual(text, otherEvaluationType.text)) return false;
            if (!Intrinsics.areEqual(shortText, otherEvaluationType.shortText)) return false;
            if (!Intrinsics.areEqual(weight, otherEvaluationType.weight)) return false;
            if (color != otherEvaluationType.color) return false;

            return true;
        }

        public static final class ParcelCreator implements Parcelable.Creator<EvaluationType> {
            @Override
            public final EvaluationType createFromParcel(Parcel p1) {
              // Java evaluates the arguments left to right, so the four strings and the int are
              // read in the same order writeToParcel wrote them.
              return new EvaluationType(p1.readString(), p1.readString(), p1.readString(), p1.readString(), p1.readInt());
            }

            @Override
            public final EvaluationType[] newArray(int p1) {
              return new EvaluationType[p1];
            }
        }
    }

    public static final class Action extends ColumnOperationViewType {

        public final String indent;
        public final String title;
        /**
         * May be null; both the parcel format and hashCode treat a null list separately from an
         * empty one.
         */
        public final List<ColumnOperationViewType> operations;
        public final String key;

        public Action(String indent, String title, List operations) {
            super(null);
            this.indent = indent;
            this.title = title;
            this.operations = operations;

            // Unlike EvaluationType, the key here is the indent alone.
            this.key = indent;
        }

        public static final Parcelable.Creator<Action> CREATOR = new ParcelCreator();

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(indent);
            dest.writeString(title);

            // A leading 0/1 flag records whether the list exists, so null survives the round trip;
            // an empty list writes 1 and then size 0, and it comes back as an empty list.
            if (operations == null) {
                dest.writeInt(0);
            } else {
                dest.writeInt(1);
                dest.writeInt(operations.size());
                Iterator operationsIterator = operations.iterator();
                while (operationsIterator.hasNext()) {
                    // writeParcelable stores each element's class name with its data, so nested
                    // Action or EvaluationType items are restored as their own subclass.
                    Parcelable operation = (Parcelable) operationsIterator.next();
                    dest.writeParcelable(operation, flags);
                }
            }
        }

        @Override
        public String getKey() {
            return key;
        }

        @Override
        public boolean isSameType(ColumnOperationViewType to) {
            return to instanceof Action;
        }

        public final String getIndent() {
            return indent;
        }

        public final String getTitle() {
            return title;
        }

        public final List getOperations() {
            return operations;
        }

        public final Action copy(String indent, String title, List operations) {
            return new Action(indent, title, operations);
        }

        // Each set bit in mask takes that argument from $self instead.
        public static Action copyWithDefaults(Action $self, String indent, String title, List operations, int mask, Object o) {
            if ((mask&1) != 0) { indent = $self.getIndent(); }
            if ((mask&2) != 0) { title = $self.getTitle(); }
            // Example: mask 4 puts $self's own operations list object into the copy, while mask 0
            // uses all three passed values.
            if ((mask&4) != 0) { operations = $self.getOperations(); }

            return $self.copy(indent, title, operations);
        }

        @Override
        public String toString() {
            return "Action(indent=" + indent + ", title=" + title + ", operations=" + operations + ")";
        }

        @Override
        public int hashCode() {
            // indent and title must be non-null, and a null operations list contributes 0.
            int result = indent.hashCode();
            result = result * 31 + title.hashCode();
            result = result * 31 + (operations == null ? 0 : operations.hashCode());

            return result;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof Action)) return false;

            Action otherAction = (Action) other;
            if (!Intrinsics.areEqual(indent, otherAction.indent)) return false;
            if (!Intrinsics.areEqual(title, otherAction.title)) return false;
            // For lists, areEqual falls through to List.equals, which compares elements pairwise
            // in order using each element's equals.
            if (!Intrinsics.areEqual(operations, otherAction.operations)) return false;

            return true;
        }

        public static final class ParcelCreator implements Parcelable.Creator<Action> {
            @Override
            public final Action createFromParcel(Parcel p1) {
                String indent = p1.readString();
                String title = p1.readString();
                ArrayList operations = null;

                // Only a nonzero presence flag is followed by a size and that many elements;
                // otherwise operations stays null.
                if (p1.readInt() != 0) {
                    int size = p1.readInt();
                    operations = new ArrayList(size);
                    while (size != 0) {
                        // Action's class loader resolves the class name that writeParcelable
                        // stored for each element.
                        operations.add(p1.readParcelable(Action.class.getClassLoader()));
                        size--;
                    }
                }

                return new Action(indent, title, operations);
            }

            @Override
            public final Action[] newArray(int p1) {
                return new Action[p1];
            }
        }
    }

    /**
     * The marker argument is ignored; subclasses pass null to reach this constructor, which just
     * delegates to the no-argument one.
     */
    public ColumnOperationViewType(DefaultConstructorMarker marker) {
        this();
    }

    public ColumnOperationViewType() {}
}
