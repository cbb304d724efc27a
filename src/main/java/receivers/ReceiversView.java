/*
 * Moxy view contract adding whole-list display and single-item update to loading and error views.
 */
package receivers;

import java.util.List;

import moxy.MvpView;

import app.base.ErrorView;
import app.base.LoadingView;

import model.ListItem;

public interface ReceiversView extends MvpView, LoadingView, ErrorView {

    void updateItem(int index, ListItem listItem);

    void displayReceivers(List<ListItem> items);
}
