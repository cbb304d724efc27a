/*
 * Moxy view contract for a paged message list: paging, loading and error callbacks, plus clearing
 * and single-message upserts.
 */
package feature.messagelist.mvp;

import moxy.MvpView;

import app.views.ArticleItem;

import app.base.ErrorView;
import app.base.LoadingView;
import views.PagingView;

public interface MessageListView extends MvpView, PagingView, LoadingView, ErrorView {
    void clearData();

    void insertOrUpdateMessage(ArticleItem message);
}
