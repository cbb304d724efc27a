package app.main.view;

import app.drawer.badge.DrawerBadgeGroup;
import app.journal.model.NotificationType;

import moxy.MvpView;

import mvp.DialogContract;
import mvp.ErrorView;

/**
 * Main screen view; error and dialog calls are inherited from ErrorView and DialogContract.
 */
public interface MainView extends MvpView, ErrorView, DialogContract {

  void showUserName(String name);

  void showNotificationCount(NotificationType notificationSource, int notificationCount);

  void closeDrawer();

  void showDefaultAvatar(String userName);

  void updateSelection(DrawerBadgeGroup selectionFrom, DrawerBadgeGroup selectionTo);

  abstract class MainViewHelper {
    /**
     * Only the ErrorView part is bound here.
     */
    public static void bind(MainView view) {
      ErrorView.Helper.bind(view);
    }
  }
}
