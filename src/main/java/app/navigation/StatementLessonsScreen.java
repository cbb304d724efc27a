/*
 * A target that wraps the Data value defined by SyviLinActivity's companion and passes it through
 * untouched. Every instance has the same screen key, the class name, whatever data it holds.
 */
package app.navigation;

import com.tornetra.client.feature.syviLin.view.SyviLinActivity;

/**
 * Opens the lessons of the journal's period shown in the statement grid.
 */
public final class StatementLessonsScreen extends Action {
    public final SyviLinActivity.Companion.Data data;

    public StatementLessonsScreen(SyviLinActivity.Companion.Data data) {
        this.data = data;
    }

    public final SyviLinActivity.Companion.Data getData() {
        return data;
    }
}
