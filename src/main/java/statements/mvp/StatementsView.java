package statements.mvp;

import java.util.List;

import base.BaseView;
import base.ProgressView;
import moxy.MvpView;

public interface StatementsView extends MvpView, BaseView, ProgressView {
  void updateStatements(List items);

  /**
   * Holder for a static entry point, since the view itself is an interface.
   */
  abstract class StatementsViewHelper {

    // Forwards to the default implementation declared in BaseView.
    public static void bindView(StatementsView view) {
      BaseView.Helper.bindView(view);
    }
  }
}
