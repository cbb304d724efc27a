/*
 * View contract of the announcements screen, adding single-item insertion, a full clear and a jump
 * to the top to the inherited paging, loading and error calls.
 */
package h5;

import app.base.ErrorView;
import app.base.LoadingView;

import model.Announcement;

import views.PagingView;

/**
 * The announcements list: pages of announcements, one announcement added or changed as it comes.
 */
public interface AnnouncementsView extends PagingView, LoadingView, ErrorView {
    void addAnnouncement(Announcement announcement);

    void clearAdapter();

    void scrollToTop();
}
