/*
 * Moxy view contract: a student list with an int id, page text, and ErrorView errors.
 */
package feature.extramenuitem.mvp;

import java.util.List;

import moxy.MvpView;

import app.base.ErrorView;

public interface ExtraMenuItemView extends MvpView, ErrorView {
    void showStudents(List students, int id);

    void updatePage(String text);

}
