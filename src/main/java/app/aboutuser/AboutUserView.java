/*
 * Moxy view contract of the about-user screen: the student list with the chosen entry, that
 * student's profile data, a progress flag, and the message and error calls from ErrorView.
 */
package app.aboutuser;

import java.util.List;

import app.base.ErrorView;
import app.journal.model.ProfileUserInfoEntity;
import app.journal.model.StudentEntity;

import moxy.MvpView;

/**
 * Moxy view of the about-user screen: the students to choose from and the chosen one's data.
 */
public interface AboutUserView extends MvpView, ErrorView {
    void showStudents(List<StudentEntity> students, int selected);

    void showUserInfo(ProfileUserInfoEntity userInfo);

    void showProgress(boolean visible);
}
