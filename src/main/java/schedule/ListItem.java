package schedule;

/**
 * A row of the schedule page: a day's title, a lesson or an extra lesson.
 */
public interface ListItem {
}
