/*
 * A target that wraps a LessonInfo from StatementActivity's companion unchanged. All instances
 * share one screen key, the class name, regardless of the journal they carry.
 */
package app.navigation;

import com.tornetra.client.feature.statement.view.StatementActivity;

/**
 * Opens the statement grid of the given journal.
 */
public final class StatementScreen extends Action {
    public final StatementActivity.Companion.LessonInfo data;

    public StatementScreen(StatementActivity.Companion.LessonInfo data) {
        this.data = data;
    }

    public final StatementActivity.Companion.LessonInfo getData() {
        return data;
    }
}
