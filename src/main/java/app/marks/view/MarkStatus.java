/*
 * Maps a scale value to one of four constants, each carrying a background resource and a text
 * colour resource; the Companion holds the mapping.
 */
package app.marks.view;

import ru.smolensk.teacher.R;

/**
 * How a mark looks (diary, marks page, final grades, updates feed) by its value on the five-point
 * scale: 5 and 4 good, 3 middling, 2 and 1 bad, anything else (a pass, an absence) neutral. No mark
 * has an icon.
 */
public enum MarkStatus {
    Good(R.drawable.bg_mark_good, R.color.markGood, 0),
    Middle(R.drawable.bg_mark_middle, R.color.markMiddle, 0),
    Bad(R.drawable.bg_mark_bad, R.color.markBad, 0),
    Neutral(R.drawable.bg_mark_neutral, R.color.markNeutral, 0);

    public static final Companion Companion = new Companion();

    public final int backgroundRes;
    public final int textColorRes;
    public final int iconRes;

    MarkStatus(int backgroundRes, int textColorRes, int iconRes) {
        this.backgroundRes = backgroundRes;
        this.textColorRes = textColorRes;
        this.iconRes = iconRes;
    }

    public int getBackgroundRes() {
        return backgroundRes;
    }

    public int getTextColorRes() {
        return textColorRes;
    }

    /** The mark's colour, as the updates feed reads it. */
    public int getColorRes() {
        // Returns the same resource as getTextColorRes.
        return textColorRes;
    }

    public int getIconRes() {
        return iconRes;
    }

    public static final class Companion {
        /** An update's mark: only its value tells its look. */
        public MarkStatus create(Integer convert, String comment, String title, String lessonComment) {
            // Only convert is read. comment, title and lessonComment are accepted but ignored.
            return fromValue(convert);
        }

        public MarkStatus fromValue(Integer convert) {
            if (convert == null) {
                return Neutral;
            }
            // The checks run from the top. 5 or 4 gives Good, 3 gives Middle, 2 or 1 gives Bad,
            // and 0 or a negative gives Neutral. A value above 5, such as 7, still counts as Good
            // because of the >= 4 test.
            return convert >= 4 ? Good : convert == 3 ? Middle : convert > 0 ? Bad : Neutral;
        }
    }
}
