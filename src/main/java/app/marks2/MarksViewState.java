/*
 * Moxy view state for MarksView that records each call as a ViewCommand and forwards it to
 * attached views. Every method wraps its arguments in a command, passes it to
 * viewCommands.beforeApply so the command's strategy can queue it, returns early when no view is
 * attached, otherwise calls the same method on each view in views, and finally calls afterApply.
 * Commands built with AddToEndSingleStrategy keep only the latest call of their kind for replay to
 * views that attach later; showMessage uses OneExecutionStateStrategy, so a message is executed
 * once and then dropped.
 */
package app.marks2;

import statement.StatementViewState;

import app.snackbar.MessageType;

import java.util.Iterator;
import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class MarksViewState extends MvpViewState<MarksView> implements MarksView {
   @Override
   public void showStudents(List studentsData, int currentItem) {
      MarksViewState.ShowStudentsCommand command = new MarksViewState.ShowStudentsCommand(studentsData, currentItem);
      // Queuing happens before the view check, so a call made while no view is attached is still
      // kept for a later view.
      viewCommands.beforeApply((ViewCommand)command);
      // Returning here skips afterApply; for a OneExecutionStateStrategy command this leaves it
      // queued until a view attaches.
      if (hasNotView()) {
         return;
      }

      // Each attached view gets the call directly with the original arguments, not through the
      // command object.
      Iterator i = views.iterator();
      while (i.hasNext()) {
         MarksView v = (MarksView)i.next();
         v.showStudents(studentsData, currentItem);
      }
      // afterApply runs only after all views have been called, letting the strategy drop a
      // one-time command.
      viewCommands.afterApply((ViewCommand)command);
   }

   @Override
   public void showPeriods(StatementViewState.WeeksInfo weeksInfo) {
      MarksViewState.ShowPeriodsCommand command = new MarksViewState.ShowPeriodsCommand(weeksInfo);
      viewCommands.beforeApply((ViewCommand)command);
      if (hasNotView()) {
         return;
      }

      Iterator i = views.iterator();
      while (i.hasNext()) {
         MarksView v = (MarksView)i.next();
         v.showPeriods(weeksInfo);
      }
      viewCommands.afterApply((ViewCommand)command);
   }

   @Override
   public void restartApplication() {
      MarksViewState.RestartApplicationCommand command = new MarksViewState.RestartApplicationCommand();
      viewCommands.beforeApply((ViewCommand)command);
      if (hasNotView()) {
         return;
      }

      Iterator i = views.iterator();
      while (i.hasNext()) {
         MarksView v = (MarksView)i.next();
         v.restartApplication();
      }
      viewCommands.afterApply((ViewCommand)command);
   }

   @Override
   public void handleError() {
      MarksViewState.HandleErrorCommand command = new MarksViewState.HandleErrorCommand();
      viewCommands.beforeApply((ViewCommand)command);
      if (hasNotView()) {
         return;
      }

      Iterator i = views.iterator();
      while (i.hasNext()) {
         MarksView v = (MarksView)i.next();
         v.handleError();
      }
      viewCommands.afterApply((ViewCommand)command);
   }

   @Override
   public void showMessage(MessageType type, String message) {
      MarksViewState.ShowMessageCommand command = new MarksViewState.ShowMessageCommand(type, message);
      viewCommands.beforeApply((ViewCommand)command);
      if (hasNotView()) {
         return;
      }

      Iterator i = views.iterator();
      while (i.hasNext()) {
         MarksView v = (MarksView)i.next();
         v.showMessage(type, message);
      }
      viewCommands.afterApply((ViewCommand)command);
   }

   /**
    * Holds the weeks info for replay; AddToEndSingleStrategy keeps only the most recent periods
    * command.
    */
   public class ShowPeriodsCommand extends ViewCommand<MarksView> {
      public final StatementViewState.WeeksInfo periods;

      public ShowPeriodsCommand(StatementViewState.WeeksInfo periods) {
         super("showPeriods", (Class)AddToEndSingleStrategy.class);
         this.periods = periods;
      }

      @Override
      public void apply(MarksView v) { execute(v); }
      public void execute(MarksView view) {
         view.showPeriods(periods);
      }
   }

   /**
    * Keeps the list reference and selected position; the list is not copied, so replay shows
    * whatever that list object holds at replay time.
    */
   public class ShowStudentsCommand extends ViewCommand<MarksView> {
      public final List students;
      public final int position;

      public ShowStudentsCommand(List studentsData, int position) {
         super("showStudents", (Class)AddToEndSingleStrategy.class);
         this.students = studentsData;
         this.position = position;
      }

      @Override
      public void apply(MarksView v) { execute(v); }
      public void execute(MarksView view) {
         view.showStudents(students, position);
      }
   }

   /**
    * With AddToEndSingleStrategy, the last handleError call is replayed to any view that attaches
    * later.
    */
   public class HandleErrorCommand extends ViewCommand<MarksView> {
      public HandleErrorCommand() {
         super("handleError", (Class)AddToEndSingleStrategy.class);
      }

      @Override
      public void apply(MarksView v) { execute(v); }
      public void execute(MarksView view) {
         view.handleError();
      }
   }

   /**
    * Like HandleErrorCommand, the latest restart request stays queued and is replayed on attach.
    */
   public class RestartApplicationCommand extends ViewCommand<MarksView> {
      public RestartApplicationCommand() {
         super("restartApplication", (Class)AddToEndSingleStrategy.class);
      }

      @Override
      public void apply(MarksView v) { execute(v); }
      public void execute(MarksView view) {
         view.restartApplication();
      }
   }

   /**
    * Unlike the other commands, OneExecutionStateStrategy means a message is delivered once, not
    * redelivered each time a view reattaches.
    */
   public class ShowMessageCommand extends ViewCommand<MarksView> {
      public final MessageType type;
      public final String message;

      public ShowMessageCommand(MessageType type, String message) {
         super("showMessage", (Class)OneExecutionStateStrategy.class);
         this.type = type;
         this.message = message;
      }

      @Override
      public void apply(MarksView v) { execute(v); }
      public void execute(MarksView view) {
         view.showMessage(type, message);
      }
   }
}
