/*
 * Moxy view state for MainView, which stands between the presenter and any attached screens. Each
 * method wraps its arguments in a ViewCommand, hands the command to viewCommands so its strategy
 * can record it, calls the same method on every attached view, and then calls afterApply. Recorded
 * commands are replayed on views that attach later, so a recreated screen gets back its last name,
 * counts, selection and dialog. Most commands use AddToEndSingleStrategy, which keeps only the
 * newest command of each class. ShowNotificationCountCommand keeps one per notification type, and
 * ShowMessageCommand is dropped once it has been delivered.
 */
package app.main.view;

import app.drawer.badge.DrawerBadgeGroup;
import app.journal.model.NotificationType;

import app.snackbar.MessageType;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.AddToEndSingleTagStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import com.tornetra.client.utils.dialogs.DialogContract;

public class MainViewState extends MvpViewState<MainView> implements MainView {

  @Override
  public void restartApplication() {
    RestartApplicationCommand command = new RestartApplicationCommand();
    // beforeApply runs before the view check, so a call made while no screen is attached is still
    // kept for replay.
    viewCommands.beforeApply(command);

    // With no attached view the method stops here and afterApply is skipped. The command stays in
    // the queue and runs when a view attaches.
    if (hasNotView()) {
      return;
    }

    for (MainView view : this.views) {
      view.restartApplication();
    }

    // Under OneExecutionStateStrategy this is where the command leaves the queue. Under the
    // single-add strategies it stays, so the next attached view sees it again.
    viewCommands.afterApply(command);
  }

  @Override
  public void showMessage(MessageType messageType, String message) {
    ShowMessageCommand command = new ShowMessageCommand(messageType, message);
    viewCommands.beforeApply(command);

    if (hasNotView()) {
      return;
    }

    for (MainView view : this.views) {
      view.showMessage(messageType, message);
    }

    viewCommands.afterApply(command);
  }

  @Override
  public void showUserName(String name) {
    ShowUserNameCommand command = new ShowUserNameCommand(name);
    viewCommands.beforeApply(command);

    if (hasNotView()) {
      return;
    }

    for (MainView view : this.views) {
      view.showUserName(name);
    }

    viewCommands.afterApply(command);
  }

  @Override
  public void showNotificationCount(NotificationType notificationSource, int notificationCount) {
    ShowNotificationCountCommand command = new ShowNotificationCountCommand(notificationSource, notificationCount);
    viewCommands.beforeApply(command);

    if (hasNotView()) {
      return;
    }

    for (MainView view : this.views) {
      view.showNotificationCount(notificationSource, notificationCount);
    }

    viewCommands.afterApply(command);
  }

  @Override
  public void closeDrawer() {
    CloseDrawerCommand command = new CloseDrawerCommand();
    viewCommands.beforeApply(command);

    if (hasNotView()) {
      return;
    }

    for (MainView view : this.views) {
      view.closeDrawer();
    }

    viewCommands.afterApply(command);
  }

  @Override
  public void showExtraItems(java.util.List<app.journal.model.ExtraSectionItem> items) {
    // AddToEndSingleStrategy means a newer list replaces the stored one, so only the latest extra
    // items are replayed.
    ShowExtraItemsCommand command = new ShowExtraItemsCommand(items);
    viewCommands.beforeApply(command);

    if (hasNotView()) {
      return;
    }

    for (MainView view : this.views) {
      view.showExtraItems(items);
    }

    viewCommands.afterApply(command);
  }

  public class ShowExtraItemsCommand extends ViewCommand<MainView> {
    public final java.util.List<app.journal.model.ExtraSectionItem> items;

    public ShowExtraItemsCommand(java.util.List<app.journal.model.ExtraSectionItem> items) {
      // Uses the same strategy as the other state commands, so a reattached drawer shows the last
      // submitted list.
      super("showExtraItems", AddToEndSingleStrategy.class);
      this.items = items;
    }

    @Override
    public void apply(MainView mvpView) {
      mvpView.showExtraItems(items);
    }
  }

  @Override
  public void showDefaultAvatar(String userName) {
    ShowDefaultAvatarCommand command = new ShowDefaultAvatarCommand(userName);
    viewCommands.beforeApply(command);

    if (hasNotView()) {
      return;
    }

    for (MainView view : this.views) {
      view.showDefaultAvatar(userName);
    }

    viewCommands.afterApply(command);
  }

  @Override
  public void handleError() {
    HandleErrorCommand command = new HandleErrorCommand();
    viewCommands.beforeApply(command);

    if (hasNotView()) {
      return;
    }

    for (MainView view : this.views) {
      view.handleError();
    }

    viewCommands.afterApply(command);
  }

  @Override
  public void updateSelection(DrawerBadgeGroup selectionFrom, DrawerBadgeGroup selectionTo) {
    UpdateSelectionCommand command = new UpdateSelectionCommand(selectionFrom, selectionTo);
    viewCommands.beforeApply(command);

    if (hasNotView()) {
      return;
    }

    for (MainView view : this.views) {
      view.updateSelection(selectionFrom, selectionTo);
    }

    viewCommands.afterApply(command);
  }

  @Override
  public void showDialog(DialogContract.DialogModel dialog) {
    ShowDialogCommand command = new ShowDialogCommand(dialog);
    viewCommands.beforeApply(command);

    if (hasNotView()) {
      return;
    }

    for (MainView view : this.views) {
      view.showDialog(dialog);
    }

    viewCommands.afterApply(command);
  }

  public class RestartApplicationCommand extends ViewCommand<MainView> {
    public RestartApplicationCommand() {
      super("restartApplication", AddToEndSingleStrategy.class);
    }

    @Override
    public void apply(MainView mvpView) {
      mvpView.restartApplication();
    }
  }

  public class ShowMessageCommand extends ViewCommand<MainView> {
    public final MessageType messageType;
    public final String message;

    public ShowMessageCommand(MessageType type, String message) {
      // One-shot: a message sent while a view is attached is shown there and then removed. A
      // message sent while no view is attached waits and is shown once to the next view.
      super("showMessage", OneExecutionStateStrategy.class);
      this.messageType = type;
      this.message = message;
    }

    @Override
    public void apply(MainView mvpView) {
      mvpView.showMessage(messageType, message);
    }
  }

  public class ShowUserNameCommand extends ViewCommand<MainView> {
    /**
     * Replayed on every reattach until a newer name replaces it.
     */
    public final String userName;

    public ShowUserNameCommand(String userName) {
      super("showUserName", AddToEndSingleStrategy.class);
      this.userName = userName;
    }

    @Override
    public void apply(MainView mvpView) {
      mvpView.showUserName(userName);
    }
  }

  public class ShowNotificationCountCommand extends ViewCommand<MainView> {
    public final NotificationType notificationSource;
    public final int notificationCount;

    public ShowNotificationCountCommand(NotificationType type, int notificationCount) {
      // Each source has its own tag, so only a newer count for the same NotificationType replaces
      // the stored count when replayed.
      super("showNotificationCount" + type, AddToEndSingleTagStrategy.class);
      this.notificationSource = type;
      this.notificationCount = notificationCount;
    }

    @Override
    public void apply(MainView mvpView) {
      mvpView.showNotificationCount(notificationSource, notificationCount);
    }
  }

  public class CloseDrawerCommand extends ViewCommand<MainView> {
    public CloseDrawerCommand() {
      super("closeDrawer", AddToEndSingleStrategy.class);
    }

    @Override
    public void apply(MainView mvpView) {
      mvpView.closeDrawer();
    }
  }

  public class ShowDefaultAvatarCommand extends ViewCommand<MainView> {
    /**
     * Holds the userName value passed to showDefaultAvatar, under the name avatarUrl.
     */
    public final String avatarUrl;

    public ShowDefaultAvatarCommand(String avatarUrl) {
      super("showDefaultAvatar", AddToEndSingleStrategy.class);
      this.avatarUrl = avatarUrl;
    }

    @Override
    public void apply(MainView mvpView) {
      mvpView.showDefaultAvatar(avatarUrl);
    }
  }

  public class HandleErrorCommand extends ViewCommand<MainView> {
    public HandleErrorCommand() {
      // Recorded like state, so a view attaching later runs handleError again.
      super("handleError", AddToEndSingleStrategy.class);
    }

    @Override
    public void apply(MainView mvpView) {
      mvpView.handleError();
    }
  }

  public class UpdateSelectionCommand extends ViewCommand<MainView> {
    public final DrawerBadgeGroup selectionFrom;
    public final DrawerBadgeGroup selectionTo;

    public UpdateSelectionCommand(DrawerBadgeGroup selectionFrom, DrawerBadgeGroup selectionTo) {
      // Only the latest from/to pair is kept, so a reattached view replays just the last selection
      // change, not the whole history.
      super("updateSelection", AddToEndSingleStrategy.class);
      this.selectionFrom = selectionFrom;
      this.selectionTo = selectionTo;
    }

    @Override
    public void apply(MainView mvpView) {
      mvpView.updateSelection(selectionFrom, selectionTo);
    }
  }

  public class ShowDialogCommand extends ViewCommand<MainView> {
    public final DialogContract.DialogModel dialog;

    public ShowDialogCommand(DialogContract.DialogModel dialog) {
      // The newest dialog replaces any stored one and is shown again on each reattach.
      super("showDialog", AddToEndSingleStrategy.class);
      this.dialog = dialog;
    }

    @Override
    public void apply(MainView mvpView) {
      mvpView.showDialog(dialog);
    }
  }
}
