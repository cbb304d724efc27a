/*
 * Immutable school-list row whose item id comes from the domain's hash code.
 */
package app.views;

import school.ListItem;

/**
 * A row of the school list: the school's title, region and domain.
 */
public final class SchoolItem implements ListItem {
    public final String title;
    public final String region;
    public final String domain;

    public SchoolItem(String title, String region, String domain) {
        this.title = title;
        this.region = region;
        this.domain = domain;
    }

    public final String getTitle() {
        return title;
    }

    public final String getRegion() {
        return region;
    }

    public final String getDomain() {
        return domain;
    }

    @Override
    public int getItemId() {
        // Rows with equal domains get equal ids; title and region play no part, so renaming a
        // school keeps its id.
        return domain.hashCode();
    }
}
