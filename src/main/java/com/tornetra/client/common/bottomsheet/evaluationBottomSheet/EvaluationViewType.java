/*
 * Models the rows of an evaluation bottom sheet as three Parcelable value types. Evaluation
 * carries a custom flag and text, Action carries an int res, and StringItem carries text and a
 * prefix. Every subclass uses its indent as its key, so items of different kinds can share a key,
 * and isSameType is what tells them apart. Each writeToParcel writes fields in the order its
 * ParcelCreator reads them, so the two must change together.
 */
package com.tornetra.client.common.bottomsheet.evaluationBottomSheet;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class EvaluationViewType implements Parcelable {

    /**
     * The marker is ignored; subclasses pass null here, and the call just delegates to the
     * no-argument constructor.
     */
    public EvaluationViewType(DefaultConstructorMarker marker) {
        this();
    }

    public EvaluationViewType() {}

    public abstract String getKey();

    /**
     * Implementations check only the runtime subclass of to, never its fields.
     */
    public abstract boolean isSameType(EvaluationViewType to);

    public static final class Evaluation extends EvaluationViewType {

        public final String indent;
        public final boolean custom;
        public final String text;

        public final String key;

        public Evaluation(String indent, boolean custom, String text) {
            super(null);
            this.indent = indent;
            this.custom = custom;
            this.text = text;

            // The key is the indent alone, so a custom and a non-custom Evaluation with the same
            // indent share a key while equals still tells them apart.
            this.key = indent;
        }

        public static final Parcelable.Creator<Evaluation> CREATOR = new ParcelCreator();

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.indent);
            // The flag is stored as the int 1 or 0, and createFromParcel treats any nonzero value
            // as true.
            dest.writeInt(this.custom ? 1 : 0);
            dest.writeString(this.text);
        }

        @Override
        public String getKey() {
            return key;
        }

        @Override
        public boolean isSameType(EvaluationViewType to) {
            return to instanceof Evaluation;
        }

        public final String getIndent() {
            return indent;
        }

        public final boolean isCustom() {
            return custom;
        }

        public final String getText() {
            return text;
        }

        @Override
        public String toString() {
            return "Evaluation(indent=" + indent + ", isCustom=" +custom+ ", text=" + text + ")";
        }

        @Override
        public int hashCode() {
            // Combines indent, custom as 1 or 0, and text: an indent hash h, custom true and a
            // text hash t give (h*31+1)*31+t; indent and text must be non-null here.
            int result = indent.hashCode();
            result *= 31;
            result += this.custom ? 1 : 0;
            result *= 31;
            result += this.text.hashCode();

            return result;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof Evaluation)) return false;

            final Evaluation p = (Evaluation) other;
            if (!Intrinsics.areEqual(indent, p.indent)) return false;
            if (this.custom != p.custom) return false;
            if (!Intrinsics.areEqual(text, p.text)) return false;

            return true;
        }

        public enum CommentKind {
            Comment, Unknown
        };

        public static final class ParcelCreator implements Parcelable.Creator<Evaluation> {
            @Override
            public final Evaluation createFromParcel(Parcel source) {
                // The three reads run left to right, matching the string, int, string order of
                // writeToParcel.
                return new Evaluation(source.readString(), source.readInt() != 0, source.readString());
            }

            @Override
            public final Evaluation[] newArray(int size) {
                return new Evaluation[size];
            }
        }
    }

    public static final class Action extends EvaluationViewType {

        public final String indent;
        public final int res;

        public final String key;

        public Action(String indent, int res) {
            super(null);
            this.indent = indent;
            this.res = res;

            // The key ignores res, so two actions with the same indent and different res share a
            // key but are not equal.
            this.key = indent;
        }

        public static final Parcelable.Creator<Action> CREATOR = new ParcelCreator();

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.indent);
            dest.writeInt(this.res);
        }

        @Override
        public String getKey() {
            return key;
        }

        @Override
        public boolean isSameType(EvaluationViewType to) {
            return to instanceof Action;
        }

        public final int getRes() {
            return res;
        }

        @Override
        public String toString() {
            return "Action(indent=" + indent + ", res=" + res + ")";
        }

        @Override
        public int hashCode() {
            int result = indent.hashCode();
            result *= 31;
            // res is added unchanged after the indent hash is scaled: an indent hash of 10 and res
            // 3 give 10*31+3 = 313.
            result += res;

            return result;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof Action)) return false;

            final Action p = (Action) other;
            if (!Intrinsics.areEqual(indent, p.indent)) return false;
            if (res != p.res) return false;

            return true;
        }

        public static final class ParcelCreator implements Parcelable.Creator<Action> {
            @Override
            public final Action createFromParcel(Parcel source) {
                // Reads the indent and then the int, the same order writeToParcel uses.
                return new Action(source.readString(), source.readInt());
            }

            @Override
            public final Action[] newArray(int size) {
                return new Action[size];
            }
        }
    }

    public static final class StringItem extends EvaluationViewType {

        public final String indent;
        public final String text;
        public final String prefix;

        public final String key;

        public StringItem(String indent, String text, String prefix) {
            super(null);
            this.indent = indent;
            this.text = text;
            this.prefix = prefix;

            this.key = indent;
        }

        public static final Parcelable.Creator<StringItem> CREATOR = new ParcelCreator();

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes three strings in indent, text, prefix order, and ParcelCreator reads them
            // back in that order; a null string is written and read back as null.
            dest.writeString(this.indent);
            dest.writeString(this.text);
            dest.writeString(this.prefix);
        }

        @Override
        public String getKey() {
            return key;
        }

        @Override
        public boolean isSameType(EvaluationViewType to) {
            return to instanceof StringItem;
        }

        public final String getText() {
            return text;
        }
        public final String getPrefix() {
            return prefix;
        }

        @Override
        public String toString() {
            return "StringItem(indent=" + indent + ", text=" + text + ", prefix=" + prefix + ")";
        }

        @Override
        public int hashCode() {
            // Requires non-null indent, text and prefix, whereas equals compares them with the
            // null-safe areEqual.
            int result = indent.hashCode();
            result *= 31;
            result += text.hashCode();
            result *= 31;
            result += prefix.hashCode();

            return result;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof StringItem)) return false;

            final StringItem p = (StringItem) other;
            if (!Intrinsics.areEqual(indent, p.indent)) return false;
            if (!Intrinsics.areEqual(text, p.text)) return false;
            if (!Intrinsics.areEqual(prefix, p.prefix)) return false;

            return true;
        }

        public static final class ParcelCreator implements Parcelable.Creator<StringItem> {
            @Override
            public final StringItem createFromParcel(Parcel source) {
                // The arguments are evaluated left to right, so the reads match the indent, text,
                // prefix order of writeToParcel.
                return new StringItem(source.readString(), source.readString(), source.readString());
            }

            @Override
            public final StringItem[] newArray(int size) {
                return new StringItem[size];
            }
        }
    }
}
