package app.marks3;

import java.util.List;

import moxy.MvpView;

import views.ContentView;
import views.MessageView;

/**
 * Marks page view contract; it adds a marks list display to the shared message and content view
 * behaviour.
 */
public interface MarksPageView extends MvpView, MessageView, ContentView {
    void showLessonsMarks(List list);
}
