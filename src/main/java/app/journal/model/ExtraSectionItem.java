/*
 * Holds one menu entry with an icon, a link, a title and a section id, compared field by field.
 * ExtraItemsMenu groups these items in its list.
 */
package app.journal.model;

import java.util.Objects;

public final class ExtraSectionItem {

    public final String icon;
    public final String link;
    public final String title;
    public final String nameSectionId;

    public ExtraSectionItem(String icon,
                            String link,
                            String title,
                            String nameSectionId) {
        this.icon = icon;
        this.link = link;
        this.title = title;
        this.nameSectionId = nameSectionId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ExtraSectionItem)) {
            return false;
        }
        ExtraSectionItem other = (ExtraSectionItem) o;
        // All four fields are Strings compared with Objects.equals, so an item with a null title
        // equals another only if that title is null too.
        return Objects.equals(icon, other.icon)
                && Objects.equals(link, other.link)
                && Objects.equals(title, other.title)
                && Objects.equals(nameSectionId, other.nameSectionId);
    }

    /**
     * A null field contributes zero to the hash, consistent with how equals handles nulls.
     */
    @Override
    public int hashCode() {
        // Example: with icon, link and title all null and a nameSectionId hash of 7, the result is
        // ((0*31+0)*31+0)*31+7 = 7.
        return ((Objects.hashCode(icon) * 31 + Objects.hashCode(link)) * 31 + Objects.hashCode(title)) * 31
                + Objects.hashCode(nameSectionId);
    }

    @Override
    public String toString() {
        return "ExtraSectionItemEntity(icon=" + icon + ", link=" + link + ", title=" + title + ", nameSectionId="
                + nameSectionId + ")";
    }

}
