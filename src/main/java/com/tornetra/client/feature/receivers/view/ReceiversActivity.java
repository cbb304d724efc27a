/*
 * Shows a grouped, searchable list of receivers in which the user toggles selections and submits
 * them. initViews wires the toolbar, the RecyclerView with the injected GroupedAdapter, and Rx
 * click and text streams to the presenter, and the options menu adds the submit stream. Every
 * subscription is collected in the base class's disposables. The presenter drives the loading,
 * error, empty and list states through the ReceiversView methods, and the adapter reports toggles
 * through onUserSelected. The injected fields must be set before initViews runs, because their
 * getters throw when a field is still null.
 */
package com.tornetra.client.feature.receivers.view;

import android.view.Menu;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics.AnalyticsEvent;

import app.binding.ReceiverActivityBinding;

import com.tornetra.client.base.BaseToolbarActivity;
import com.tornetra.client.feature.receivers.presenter.ReceiversPresenter;
import com.tuyenmonkey.mkloader.MKLoader;

import app.common.RxViewExtensions;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import app.groups2.GroupedAdapter;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;

import model.ListItem;

import java.util.List;
import java.util.concurrent.TimeUnit;

import moxy.presenter.InjectPresenter;

import app.navigation.Navigator;

import receivers.ReceiversView;

import ru.smolensk.teacher.R;

import app.schedulers.SchedulerProvider;

import kotlin.jvm.internal.Intrinsics;

import app.snackbar.MessageType;
import app.snackbar.SnackbarDelegate;

import app.ui.ViewUtils;

public final class ReceiversActivity extends BaseToolbarActivity implements ReceiversView, GroupedAdapter.ItemClickListener {
   public Navigator navigator;
   /**
    * Assigned by the generated presenters binder from onCreatePresenter's result, not by the
    * dependency injector.
    */
   @InjectPresenter
   public ReceiversPresenter presenter;
   /**
    * Source of new presenters: onCreatePresenter calls get on it and casts the raw result to
    * ReceiversPresenter.
    */
   public javax.inject.Provider providerPresenter;
   public SchedulerProvider schedulers;
   public SnackbarDelegate snackbarDelegate;
   public GroupedAdapter adapterReceiver;
   public final Lazy binding$delegate;

   /**
    * The binding is built lazily from the activity's own layout inflater on first getBinding call;
    * LazyThreadSafetyMode.NONE gives it no locking, so it should be touched from the main thread only.
    */
   public ReceiversActivity() {
      this.binding$delegate = kotlin.LazyKt.lazy(LazyThreadSafetyMode.NONE, new BindingInflater(this));
   }

   @Override
   public ReceiverActivityBinding getBinding() {
      return (ReceiverActivityBinding)this.binding$delegate.getValue();
   }

   // The clear button is shown only while the search field has text
   public static final void updateClearButton(ReceiversActivity activity, String text) {
      // Runs for every text change, ahead of the debounce, so the button reacts at once even
      // though the search waits.
      ImageView imgClose = activity.getBinding().imgClose;
      ViewUtils.setVisible(imgClose, text.length() > 0);
   }

   public static final void onSearchTextChanged(ReceiversActivity activity, String text) {
      // Reached only after the debounce and on the UI scheduler, so intermediate keystrokes never
      // start a search.
      activity.getPresenter().searchUsers(text.toString());
   }

   public static final void onRetryClick(ReceiversActivity activity, Object click) {
      // The retry button reloads the groups; the click value itself is not used.
      activity.getPresenter().loadGroups();
   }

   public static final void onClearSearchClick(ReceiversActivity activity, Object click) {
      // Only empties the field; no search or clear-button update is made here directly.
      activity.getBinding().edSearch.setText("");
   }

   public static final void onSubmitClick(ReceiversActivity activity, Object click) {
      // The menu submit hands saving of the current selection to the presenter.
      activity.getPresenter().saveSelectedUsers();
   }

   /**
    * The injected-field getters pass the field name to Intrinsics.w when it is still null and otherwise
    * return it; they are meant to be used only after injection.
    */
   public final GroupedAdapter getAdapterReceiver() {
      GroupedAdapter adapter = this.adapterReceiver;
      GroupedAdapter result = adapter;
      if (adapter == null) {
         Intrinsics.throwUninitializedPropertyAccessException("adapterReceiver");
         result = null;
      }

      return result;
   }

   public final ReceiversPresenter getPresenter() {
      ReceiversPresenter current = this.presenter;
      ReceiversPresenter result = current;
      if (current == null) {
         Intrinsics.throwUninitializedPropertyAccessException("presenter");
         result = null;
      }

      return result;
   }

   public final javax.inject.Provider getProviderPresenter() {
      javax.inject.Provider provider = this.providerPresenter;
      javax.inject.Provider result = provider;
      if (provider == null) {
         Intrinsics.throwUninitializedPropertyAccessException("providerPresenter");
         result = null;
      }

      return result;
   }

   public final SchedulerProvider getSchedulers() {
      SchedulerProvider provider = this.schedulers;
      SchedulerProvider result = provider;
      if (provider == null) {
         Intrinsics.throwUninitializedPropertyAccessException("schedulers");
         result = null;
      }

      return result;
   }

   public final SnackbarDelegate getSnackbarDelegate() {
      SnackbarDelegate delegate = this.snackbarDelegate;
      SnackbarDelegate result = delegate;
      if (delegate == null) {
         Intrinsics.throwUninitializedPropertyAccessException("snackbarDelegate");
         result = null;
      }

      return result;
   }

   @Override
   public void initViews() {
      // The toolbar view lives inside the binding's nested toolbar binding.
      Toolbar toolbar = this.getBinding().toolbar.toolbar;
      this.setupToolbar(toolbar);
      String title = this.getString(R.string.to_title);
      this.setToolbarTitle(title);
      RecyclerView recyclerView = this.getBinding().recyclerView;
      // The layout manager is built from the RecyclerView's own context.
      recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
      // Throws if the adapter has not been injected yet, so injection must come before initViews.
      recyclerView.setAdapter(this.getAdapterReceiver());
      Button tryToRefresh = this.getBinding().tryToRefresh;
      ReceiversActivity activity = this;
      Disposable retryDisposable = RxViewExtensions.click(tryToRefresh).subscribe(click -> onRetryClick(activity, click));
      // addTo puts the subscription into the base class's composite, so it is disposed together
      // with the others.
      io.reactivex.rxkotlin.DisposableKt.addTo(retryDisposable, this.getDisposables());
      ImageView imgClose = this.getBinding().imgClose;
      Disposable clearDisposable = RxViewExtensions.click(imgClose).subscribe(click -> onClearSearchClick(activity, click));
      io.reactivex.rxkotlin.DisposableKt.addTo(clearDisposable, this.getDisposables());
      // The clear-button update runs on every keystroke. The debounce emits on a computation
      // thread, so the search result is moved back to the UI scheduler before it touches the
      // presenter.
      EditText edSearch = this.getBinding().edSearch;
      // Search runs after the user stops typing for 400 ms
      Disposable searchDisposable = RxViewExtensions.textChanges(edSearch).doOnNext(text -> updateClearButton(this, (String) text))
            .debounce(400L, TimeUnit.MILLISECONDS).observeOn(this.getSchedulers().ui()).subscribe(text -> onSearchTextChanged(this, (String) text));
      io.reactivex.rxkotlin.DisposableKt.addTo(searchDisposable, this.getDisposables());
      // Logs the RECEIVERS analytics event each time the views are initialized.
      this.getEventLogger().logEvent(AnalyticsEvent.RECEIVERS);
   }

   public final ReceiversPresenter onCreatePresenter() {
      // The binder's providePresenter calls this to create the presenter.
      Object created = this.getProviderPresenter().get();
      return (ReceiversPresenter)created;
   }

   @Override
   public void onUserSelected(String id, boolean selected) {
      // The adapter's visible items are passed along with the toggled id and state, so the
      // presenter sees the list as it is currently shown.
      this.getPresenter().updateUserSelection(id, selected, this.getAdapterReceiver().getVisibleItems());
   }

   @Override
   public boolean onCreateOptionsMenu(Menu menu) {
      this.getMenuInflater().inflate(R.menu.menu_receiver, menu);
      // Each null check skips wiring the submit stream rather than failing, and the menu still
      // shows because true is returned.
      if (menu != null) {
         MenuItem item = menu.findItem(R.id.action_submit);
         if (item != null) {
            Observable clicks = RxViewExtensions.menuItemClicks(item);
            if (clicks != null) {
               ReceiversActivity activity = this;
               Disposable disposable = clicks.subscribe(click -> onSubmitClick(activity, click));
               if (disposable != null) {
                  io.reactivex.rxkotlin.DisposableKt.addTo(disposable, this.getDisposables());
               }
            }
         }
      }

      return true;
   }

   @Override
   public void showMessage(MessageType type, String text) {
      // Feedback appears as a snackbar of the given type.
      this.getSnackbarDelegate().show(type, text);
   }

   @Override
   public void hideLoading() {
      // Only the progress bar is hidden; the empty hint and retry layout keep their current
      // visibility.
      MKLoader progressBar = this.getBinding().progressBar;
      ViewUtils.setVisible(progressBar, false);
   }

   @Override
   public Navigator getNavigator() {
      Navigator current = this.navigator;
      Navigator result = current;
      if (current == null) {
         Intrinsics.throwUninitializedPropertyAccessException("navigator");
         result = null;
      }

      return result;
   }

   @Override
   public void showLoading() {
      // While loading, the empty hint and retry layout are hidden so that only the progress bar
      // shows.
      TextView textEmpty = this.getBinding().textEmpty;
      ViewUtils.setVisible(textEmpty, false);
      MKLoader progressBar = this.getBinding().progressBar;
      ViewUtils.setVisible(progressBar, true);
      LinearLayout layoutRetry = this.getBinding().layoutRetry;
      ViewUtils.setVisible(layoutRetry, false);
   }

   @Override
   public void updateItem(int position, ListItem receiverViewModel) {
      // position is an index into the adapter's items.
      this.getAdapterReceiver().updateItem(position, receiverViewModel);
   }

   @Override
   public void handleError() {
      TextView textEmpty = this.getBinding().textEmpty;
      ViewUtils.setVisible(textEmpty, false);
      LinearLayout layoutRetry = this.getBinding().layoutRetry;
      // The retry layout appears only when the adapter has nothing to show; if items are already
      // listed, an error leaves them visible.
      ViewUtils.setVisible(layoutRetry, this.getAdapterReceiver().isEmpty());
   }

   @Override
   public void displayReceivers(List list) {
      // The empty hint is only updated while the retry layout is hidden
      if (this.getBinding().layoutRetry.getVisibility() != 0) {
         // Visibility 0 is View.VISIBLE, so this runs while retry is not visible: an empty list
         // shows the hint, a non-empty list hides it.
         TextView textEmpty = this.getBinding().textEmpty;
         ViewUtils.setVisible(textEmpty, list.isEmpty());
      }

      // The adapter receives the list in every case, even while the retry layout is showing.
      this.getAdapterReceiver().setItems(list);
   }
}
