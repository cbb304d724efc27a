/*
 * A target with no data; callers share the single INSTANCE.
 */
package app.navigation;

public final class OpenStatementAction extends Action {
    public static final OpenStatementAction INSTANCE = new OpenStatementAction();

    private OpenStatementAction() {
    }
}
