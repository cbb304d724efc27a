package app.marks;

import ru.smolensk.teacher.R;

/**
 * How a mark of the updates feed looks, by its value on the five-point scale: 5 and 4 good, 3
 * middling, 2 and 1 bad, anything else (no value, a pass) neutral.
 */
public enum MarkStyle {
    GOOD(R.color.updateMarkGood),
    MIDDLE(R.color.updateMarkMiddle),
    BAD(R.color.updateMarkBad),
    NEUTRAL(R.color.updateMarkNeutral);

    public static final Companion Companion = new Companion();

    public final int colorRes;

    MarkStyle(int colorRes) {
        this.colorRes = colorRes;
    }

    public final int getColorRes() {
        return colorRes;
    }

    public final int getBackgroundRes() {
        return R.drawable.bg_update_mark;
    }

    public final int getIconRes() {
        return 0;
    }

    public static final class Companion {
        public final MarkStyle create(Integer convert, String comment, String title, String lessonComment) {
            return fromValue(convert, comment, title, lessonComment);
        }

        public final MarkStyle fromValue(Integer value, String comment, String title, String lessonComment) {
            if (value == null) {
                return NEUTRAL;
            }
            return value >= 4 ? GOOD : value == 3 ? MIDDLE : value > 0 ? BAD : NEUTRAL;
        }
    }
}
