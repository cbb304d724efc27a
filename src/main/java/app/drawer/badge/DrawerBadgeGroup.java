/*
 * Groups the Android view ids that make up each drawer section able to show a badge. badgeIds
 * holds the badge text views, and layoutIds holds the section's image, text and layout views. Each
 * subclass is a singleton built with fixed lists, covering messages, announcements, statements and
 * the schedule. The first three pair each drawer-prefixed id with an unprefixed one and have two
 * badge ids. The schedule group has a single badge id and only drawer-prefixed ids.
 */
package app.drawer.badge;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

import ru.smolensk.teacher.R;

public abstract class DrawerBadgeGroup {
    /**
     * Ids of the badge text views for this section; this field has no getter here and is read
     * directly.
     */
    public final List<Integer> badgeIds;
    /**
     * Ids of the section's image, text and layout views, also returned by getLayoutIds; their
     * order differs from group to group.
     */
    public final List<Integer> layoutIds;

    public DrawerBadgeGroup(List<Integer> badgeIds, List<Integer> layoutIds) {
        this.badgeIds = badgeIds;
        this.layoutIds = layoutIds;
    }

    public final List<Integer> getLayoutIds() {
        return layoutIds;
    }

    /**
     * Every subclass here calls this constructor with a null marker, and it simply delegates to
     * the two-list constructor.
     */
    public DrawerBadgeGroup(List<Integer> badgeIds, List<Integer> layoutIds, DefaultConstructorMarker marker) {
        this(badgeIds, layoutIds);
    }

    /**
     * INSTANCE is created when the class initializes, so its lists are built once and shared by
     * every caller.
     */
    public static final class MessagesBadgeGroup extends DrawerBadgeGroup {
        public static final MessagesBadgeGroup INSTANCE = new MessagesBadgeGroup();

        public MessagesBadgeGroup() {
            super(
                CollectionsKt.listOf(R.id.drawerTextBadgeMessages, R.id.textBadgeMessages),
                CollectionsKt.listOf(
                    R.id.drawerImageMessages,
                    R.id.imageMessages,
                    R.id.drawerTextMessages,
                    R.id.layoutMessages,
                    R.id.drawerLayoutMessages
                ),
                null
            );
        }
    }

    public static final class AnnouncementsBadgeGroup extends DrawerBadgeGroup {
        public static final AnnouncementsBadgeGroup INSTANCE = new AnnouncementsBadgeGroup();

        public AnnouncementsBadgeGroup() {
            super(
                CollectionsKt.listOf(R.id.drawerTextBadgeAnnouncements, R.id.textBadgeAnnouncements),
                CollectionsKt.listOf(
                    R.id.drawerImageAnnouncements,
                    R.id.imageAnnouncements,
                    R.id.layoutAnnouncements,
                    R.id.drawerLayoutAnnouncements,
                    R.id.drawerTextAnnouncements
                ),
                null
            );
        }
    }

    public static final class StatementBadgeGroup extends DrawerBadgeGroup {
        public static final StatementBadgeGroup INSTANCE = new StatementBadgeGroup();

        public StatementBadgeGroup() {
            super(
                CollectionsKt.listOf(R.id.drawerTextBadgeStatement, R.id.textBadgeStatement),
                CollectionsKt.listOf(
                    R.id.drawerImageStatement,
                    R.id.imageStatement,
                    R.id.drawerTextStatement,
                    R.id.layoutStatement,
                    R.id.drawerLayoutStatement
                ),
                null
            );
        }
    }

    /**
     * Only three layout ids and one badge id, all drawer-prefixed, unlike the other groups.
     */
    public static final class ScheduleBadgeGroup extends DrawerBadgeGroup {
        public static final ScheduleBadgeGroup INSTANCE = new ScheduleBadgeGroup();

        public ScheduleBadgeGroup() {
            super(
                CollectionsKt.listOf(R.id.drawerTextBadgeSchedule),
                CollectionsKt.listOf(
                    R.id.drawerLayoutSchedule,
                    R.id.drawerImageSchedule,
                    R.id.drawerTextSchedule
                ),
                null
            );
        }
    }
}
