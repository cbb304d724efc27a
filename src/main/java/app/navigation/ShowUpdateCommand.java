/*
 * A target with no data; the private constructor makes INSTANCE the only one.
 */
package app.navigation;

public final class ShowUpdateCommand extends Action {
    public static final ShowUpdateCommand INSTANCE = new ShowUpdateCommand();

    private ShowUpdateCommand() {
    }
}
