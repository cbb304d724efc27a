/*
 * A target with an optional section id, which is null when absent.
 */
package app.navigation;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Goes on to the main screen, opening the section with the given id when there is one.
 */
public final class ForwardRoute extends Action {
    public final String sectionId;

    public ForwardRoute(String sectionId) {
        this.sectionId = sectionId;
    }

    /**
     * When the lowest bit of defaults is set, sectionId is dropped for null. For example, defaults
     * 1 gives no section and defaults 0 keeps the id passed. The marker is not read.
     */
    public ForwardRoute(String sectionId, int defaults, DefaultConstructorMarker marker) {
        this((defaults & 1) != 0 ? null : sectionId);
    }
}
