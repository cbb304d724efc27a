/*
 * Contract the main screen's presenter uses to drive the screen: user name and avatar, per-source
 * notification counts, drawer selection and closing, and extra menu items. It also inherits error
 * and dialog handling from ErrorView and DialogContract.
 */
package app.main.view;

import app.drawer.badge.DrawerBadgeGroup;
import app.journal.model.NotificationType;

import moxy.MvpView;

import com.tornetra.client.utils.dialogs.DialogContract;
import app.base.ErrorView;

public interface MainView extends MvpView, ErrorView, DialogContract {

  void showUserName(String name);

  void showNotificationCount(NotificationType notificationSource, int notificationCount);

  void closeDrawer();

  void showDefaultAvatar(String userName);

  void updateSelection(DrawerBadgeGroup selectionFrom, DrawerBadgeGroup selectionTo);

  /** The drawer's rows of the server's extra menu items. */
  void showExtraItems(java.util.List<app.journal.model.ExtraSectionItem> items);

  /**
   * Empty by default, so implementers need not override it.
   */
  default void applyDefaultState() {
  }

  abstract class MainViewHelper {
    /**
     * Forwards the given view to ErrorView.DefaultImpls.handleError.
     */
    public static void bind(MainView view) {
      ErrorView.DefaultImpls.handleError(view);
    }
  }
}
