/*
 * Moxy view state for AboutUserView, where every call becomes a named ViewCommand that is recorded
 * and replayed, so a screen attached later still sees the latest state. Data and progress calls
 * use AddToEndSingleStrategy, which keeps only the newest command per name. Messages and errors
 * use OneExecutionStateStrategy and reach a view once.
 */
package app.aboutuser;

import java.util.List;

import app.journal.model.ProfileUserInfoEntity;
import app.journal.model.StudentEntity;
import app.snackbar.MessageType;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Moxy view state of the about-user screen: each call is recorded, so a view attached later gets
 * it too, then handed to the views attached now.
 */
public class AboutUserViewState extends MvpViewState<AboutUserView> implements AboutUserView {

    @Override
    public void showStudents(List<StudentEntity> students, int selected) {
        // A later showStudents replaces the earlier one in the replay queue, so a reattached view
        // gets only the newest list.
        apply(new ViewCommand<AboutUserView>("showStudents", AddToEndSingleStrategy.class) {
            @Override
            public void apply(AboutUserView view) {
                view.showStudents(students, selected);
            }
        });
    }

    @Override
    public void showUserInfo(ProfileUserInfoEntity userInfo) {
        apply(new ViewCommand<AboutUserView>("showUserInfo", AddToEndSingleStrategy.class) {
            @Override
            public void apply(AboutUserView view) {
                view.showUserInfo(userInfo);
            }
        });
    }

    @Override
    public void showProgress(boolean visible) {
        apply(new ViewCommand<AboutUserView>("showProgress", AddToEndSingleStrategy.class) {
            @Override
            public void apply(AboutUserView view) {
                view.showProgress(visible);
            }
        });
    }

    @Override
    public void showMessage(MessageType type, String text) {
        // Delivered once, so a view attached after the message has already been applied does not
        // see it again.
        apply(new ViewCommand<AboutUserView>("showMessage", OneExecutionStateStrategy.class) {
            @Override
            public void apply(AboutUserView view) {
                view.showMessage(type, text);
            }
        });
    }

    @Override
    public void handleError() {
        apply(new ViewCommand<AboutUserView>("handleError", OneExecutionStateStrategy.class) {
            @Override
            public void apply(AboutUserView view) {
                view.handleError();
            }
        });
    }

    @Override
    public void restartApplication() {
        // Kept in the queue like state, so a view attached later is also told to restart.
        apply(new ViewCommand<AboutUserView>("restartApplication", AddToEndSingleStrategy.class) {
            @Override
            public void apply(AboutUserView view) {
                view.restartApplication();
            }
        });
    }

    private void apply(ViewCommand<AboutUserView> command) {
        // Recorded before the view check, so a command sent while no view is attached waits in the
        // queue for the next one.
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (AboutUserView view : views) {
            command.apply(view);
        }
        // Lets the strategy drop a one-time command once it has been applied. This is skipped when
        // there was no view, so such a command stays queued.
        viewCommands.afterApply(command);
    }
}
