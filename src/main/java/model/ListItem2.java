/*
 * A fixed set of row types for the updates feed, each a nested subclass. The loading footer and
 * the retry row carry no data, so each is a single shared INSTANCE behind a private constructor;
 * the other rows keep final fields set once. CommentItem holds the fields rebukes and notes share,
 * and its two subclasses differ only in class.
 */
package model;

import app.marks.view.MarkStatus;
import app.views.SectionType;

/**
 * A row of the updates feed (ui/items/DelegateItemsAdapter): a section title, a mark with its
 * tooltip, a rebuke, a note, the loading footer or the retry row.
 */
public abstract class ListItem2 {

    public static final class SingleTextItem extends ListItem2 {
        /**
         * The section is kept as a SectionType, not as text.
         */
        public final SectionType header;

        public SingleTextItem(SectionType header) {
            this.header = header;
        }

        public final SectionType getHeader() {
            return header;
        }
    }

    /**
     * A mark row: the mark with its style, date and lesson, an earlier mark with its own style,
     * and the tooltip's title, subtitle and text.
     */
    public static final class TooltipItem extends ListItem2 {
        public final String mark;
        public final MarkStatus markStyle;
        public final String date;
        public final String lesson;
        public final String tooltipText;
        public final String prevMark;
        /**
         * Styled on its own, independent of markStyle.
         */
        public final MarkStatus prevMarkStyle;
        public final String tooltipTitle;
        public final String tooltipSubtitle;

        public TooltipItem(String mark, MarkStatus markStyle, String date, String lesson, String tooltipText,
                String prevMark, MarkStatus prevMarkStyle, String tooltipTitle, String tooltipSubtitle) {
            this.mark = mark;
            this.markStyle = markStyle;
            this.date = date;
            this.lesson = lesson;
            this.tooltipText = tooltipText;
            this.prevMark = prevMark;
            this.prevMarkStyle = prevMarkStyle;
            this.tooltipTitle = tooltipTitle;
            this.tooltipSubtitle = tooltipSubtitle;
        }

        public final String getMark() {
            return mark;
        }

        public final MarkStatus getMarkStyle() {
            return markStyle;
        }

        public final String getDate() {
            return date;
        }

        public final String getLesson() {
            return lesson;
        }

        public final String getTooltipText() {
            return tooltipText;
        }

        public final String getPrevMark() {
            return prevMark;
        }

        public final MarkStatus getPrevMarkStyle() {
            return prevMarkStyle;
        }

        public final String getTooltipTitle() {
            return tooltipTitle;
        }

        public final String getTooltipSubtitle() {
            return tooltipSubtitle;
        }
    }

    /** A rebuke or a note: its text, date and lesson. */
    public abstract static class CommentItem extends ListItem2 {
        public final String comment;
        public final String date;
        public final String lesson;

        /**
         * Abstract, so only DetailItem and InfoItem can be built.
         */
        public CommentItem(String comment, String date, String lesson) {
            this.comment = comment;
            this.date = date;
            this.lesson = lesson;
        }

        public final String getComment() {
            return comment;
        }

        public final String getDate() {
            return date;
        }

        public final String getLesson() {
            return lesson;
        }
    }

    /** A rebuke. */
    public static final class DetailItem extends CommentItem {
        /**
         * Adds nothing to CommentItem; only its class tells a rebuke from a note.
         */
        public DetailItem(String comment, String date, String lesson) {
            super(comment, date, lesson);
        }
    }

    /** A note. */
    public static final class InfoItem extends CommentItem {
        /**
         * Likewise differs from DetailItem only by class.
         */
        public InfoItem(String comment, String date, String lesson) {
            super(comment, date, lesson);
        }
    }

    /** The loading footer while the next page loads. */
    public static final class ProgressItem extends ListItem2 {
        /**
         * The only ProgressItem, so a row can be matched with == as well as by type.
         */
        public static final ProgressItem INSTANCE = new ProgressItem();

        private ProgressItem() {
        }
    }

    /** The retry row after a page failed to load. */
    public static final class UpdateItem extends ListItem2 {
        /**
         * The only UpdateItem, matched the same way as the loading footer.
         */
        public static final UpdateItem INSTANCE = new UpdateItem();

        private UpdateItem() {
        }
    }
}
