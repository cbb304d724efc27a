/*
 * Adds nothing of its own, so any StatementsView implementation already satisfies View.
 */
package statements;

import statements.mvp.StatementsView;

/**
 * The statements screen's contract: its view is the journals list's view.
 */
public interface StatementsContract {

    interface View extends StatementsView {
    }
}
