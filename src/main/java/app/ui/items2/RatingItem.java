/*
 * Base type of the icon choice list's rows; ApplicationIcon carries a row's title, icon id and
 * whether it is the chosen one, and getIdent returns its ident.
 */
package app.ui.items2;

/**
 * A row of the icon choice list. ident is the row's index in the launcher icons.
 */
public abstract class RatingItem {

    public static final class ApplicationIcon extends RatingItem {
        public final int ident;
        public final String title;
        public final int iconId;
        public final boolean isSelected;

        public ApplicationIcon(int ident, String title, int iconId, boolean isSelected) {
            this.ident = ident;
            this.title = title;
            this.iconId = iconId;
            this.isSelected = isSelected;
        }

        public final int getIdent() {
            return this.ident;
        }
    }
}
