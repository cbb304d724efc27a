package statements.mvp;

import java.util.List;

import app.base.ErrorView;
import app.base.LoadingView;
import moxy.MvpView;

/**
 * View contract for the statements screen: it adds a list update to the error and loading
 * behaviour it inherits.
 */
public interface StatementsView extends MvpView, ErrorView, LoadingView {
  void updateStatements(List items);

  abstract class StatementsViewHelper {

    // Forwards to the default implementation declared in ErrorView.
    public static void bindView(StatementsView view) {
      // Lets a StatementsView call the inherited error handling through a static helper.
      ErrorView.DefaultImpls.handleError(view);
    }
  }
}
