/*
 * Stands in for the statements view: it records each call as a command and forwards it to every
 * attached view, so a view attached later can be brought up to date. Each method creates its
 * command, passes it to viewCommands.beforeApply, and returns early if no view is attached.
 * Otherwise it calls the method on each view and then afterApply. Most commands use
 * AddToEndSingleStrategy, which keeps only the newest command with the same tag. showMessage uses
 * OneExecutionStateStrategy, so a message is shown once and then dropped.
 */
package statements.mvp;

import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import app.snackbar.MessageType;

public class StatementsViewState extends MvpViewState<StatementsView> implements StatementsView {

  public class UpdateStatementsCommand extends ViewCommand<StatementsView> {

    /**
     * Held so the same list can be replayed on views that attach later.
     */
    public final List statements;

    public UpdateStatementsCommand(List statements) {
      // The tag string groups commands for the strategy: for example, two updateStatements calls
      // made while no view is attached leave only the second list to replay.
      super("updateStatements", AddToEndSingleStrategy.class);
      this.statements = statements;
    }

    @Override
    public void apply(StatementsView view) {
      view.updateStatements(statements);
    }
  }

  public class HandleErrorCommand extends ViewCommand<StatementsView> {

    public HandleErrorCommand() {
      super("handleError", AddToEndSingleStrategy.class);
    }

    @Override
    public void apply(StatementsView view) {
      view.handleError();
    }
  }

  public class RestartApplicationCommand extends ViewCommand<StatementsView> {

    public RestartApplicationCommand() {
      super("restartApplication", AddToEndSingleStrategy.class);
    }

    @Override
    public void apply(StatementsView view) {
      view.restartApplication();
    }
  }

  public class ShowMessageCommand extends ViewCommand<StatementsView> {

    public final MessageType message;

    public final String text;

    public ShowMessageCommand(MessageType message, String text) {
      // One-shot strategy: the message stays queued until a view has shown it, then it is removed,
      // so it is not shown again when a view attaches later.
      super("showMessage", OneExecutionStateStrategy.class);
      this.message = message;
      this.text = text;
    }

    @Override
    public void apply(StatementsView view) {
      view.showMessage(message, text);
    }
  }

  public class ShowLoadingCommand extends ViewCommand<StatementsView> {

    public ShowLoadingCommand() {
      super("showLoading", AddToEndSingleStrategy.class);
    }

    @Override
    public void apply(StatementsView view) {
      view.showLoading();
    }
  }

  public class HideLoadingCommand extends ViewCommand<StatementsView> {

    public HideLoadingCommand() {
      super("hideLoading", AddToEndSingleStrategy.class);
    }

    @Override
    public void apply(StatementsView view) {
      view.hideLoading();
    }
  }

  @Override
  public void updateStatements(List statements) {
    UpdateStatementsCommand command = new UpdateStatementsCommand(statements);
    // Recording comes before the view check, so the command is kept even when no view is attached.
    viewCommands.beforeApply(command);

    if (hasNotView()) {
      // With no view attached the command stays queued and is replayed when a view attaches;
      // afterApply is skipped.
      return;
    }

    for (StatementsView view : views) {
      view.updateStatements(statements);
    }

    // Called only once every attached view has received the call.
    viewCommands.afterApply(command);
  }

  @Override
  public void handleError() {
    HandleErrorCommand command = new HandleErrorCommand();
    viewCommands.beforeApply(command);

    if (hasNotView()) {
      return;
    }

    for (StatementsView view : views) {
      view.handleError();
    }

    viewCommands.afterApply(command);
  }

  @Override
  public void restartApplication() {
    RestartApplicationCommand command = new RestartApplicationCommand();
    viewCommands.beforeApply(command);

    if (hasNotView()) {
      return;
    }

    for (StatementsView view : views) {
      view.restartApplication();
    }

    viewCommands.afterApply(command);
  }

  @Override
  public void showMessage(MessageType message, String text) {
    ShowMessageCommand command = new ShowMessageCommand(message, text);
    viewCommands.beforeApply(command);

    if (hasNotView()) {
      return;
    }

    for (StatementsView view : views) {
      view.showMessage(message, text);
    }

    // For this one-shot command, afterApply is the point where the message is dropped from the
    // queue.
    viewCommands.afterApply(command);
  }

  @Override
  public void showLoading() {
    ShowLoadingCommand command = new ShowLoadingCommand();
    viewCommands.beforeApply(command);

    if (hasNotView()) {
      return;
    }

    for (StatementsView view : views) {
      view.showLoading();
    }

    viewCommands.afterApply(command);
  }

  @Override
  public void hideLoading() {
    HideLoadingCommand command = new HideLoadingCommand();
    viewCommands.beforeApply(command);

    if (hasNotView()) {
      return;
    }

    for (StatementsView view : views) {
      view.hideLoading();
    }

    viewCommands.afterApply(command);
  }
}
