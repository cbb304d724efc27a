/*
 * Supplies Moxy with a new MessageListViewState on each getViewState call, the object through
 * which the message list presenter's commands reach the view.
 */
package com.tornetra.client.feature.messageList.presenter;

import feature.messagelist.mvp.MessageListViewState;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class MessageListPresenter$$ViewStateProvider extends ViewStateProvider {
  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new MessageListViewState();
  }
}
