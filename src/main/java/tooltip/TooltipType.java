package tooltip;

import app.marks.MarkStyle;

/** The tooltip's colour, after the mark's look. */
public enum TooltipType {
    GOOD, MIDDLE, BAD, NEUTRAL;

    public static final Companion Companion = new Companion();

    public static final class Companion {
        public final TooltipType from(MarkStyle style) {
            return TooltipType.valueOf(style.name());
        }
    }
}
