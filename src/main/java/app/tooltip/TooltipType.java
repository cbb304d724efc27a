/*
 * Maps each tooltip kind to a colour resource.
 */
package app.tooltip;

import app.marks.view.MarkStatus;

import ru.smolensk.teacher.R;

/** The tooltip's colour, after the mark's look. */
public enum TooltipType {
    Good(R.color.markGood),
    Middle(R.color.markMiddle),
    Bad(R.color.markBad),
    Neutral(R.color.markNeutral);

    public static final Companion Companion = new Companion();

    public final int colorRes;

    TooltipType(int colorRes) {
        this.colorRes = colorRes;
    }

    public static final class Companion {
        public TooltipType from(MarkStatus status) {
            // Matches by constant name, so MarkStatus needs the names Good, Middle, Bad and
            // Neutral. Any other name makes valueOf throw IllegalArgumentException.
            return TooltipType.valueOf(status.name());
        }
    }
}
