/*
 * Shows the announcements list and serves as the presenter's view: it renders loading, error,
 * empty and data states, and forwards item clicks, retries, pull-to-refresh and next-page requests
 * to the presenter. Its dependencies are public fields set outside the class, and Moxy obtains the
 * presenter through providePresenter, which reads providerPresenter. The view binding is inflated
 * lazily on the first getBinding call. onViewCreated connects the recycler to the layout manager,
 * adapter and scroll delegate, then sets up swipe refresh, the retry button and an analytics
 * event.
 */
package com.tornetra.client.feature.announcements.view;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornetra.client.feature.announcements.presenter.AnnouncementsPresenter;

import announcements.ui.AnnouncementCallbacks;
import announcements.ui.AnnouncementsAdapter;

import javax.inject.Provider;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import binder.MessageListBinder;

import h5.AnnouncementsView;

import app.snackbar.MessageType;
import app.snackbar.SnackbarDelegate;

import io.reactivex.disposables.Disposable;
import io.reactivex.rxkotlin.DisposableKt;

import java.util.List;

import app.analytics.AnalyticsEvent;

import app.ui.ViewUtils;

import app.counting.CountProvider;

import moxy.presenter.InjectPresenter;
import moxy.presenter.ProvidePresenter;

import model.Announcement;

import app.binding.AnnouncementsBinding;

import ru.smolensk.teacher.R;

import kotlin.jvm.internal.DefaultConstructorMarker;

import app.common.RxViewExtensions;

import com.tornetra.client.base.BaseFragment;

public final class AnnouncementsFragment extends BaseFragment implements AnnouncementsView,
    CountProvider, AnnouncementCallbacks {
    public static final Companion Companion = new Companion(null);

    public SnackbarDelegate snackbarDelegate;

    public MessageListBinder scrollDelegate;

    public LinearLayoutManager layoutManager;

    public AnnouncementsAdapter adapter;

    public Provider<AnnouncementsPresenter> providerPresenter;

    @InjectPresenter
    public AnnouncementsPresenter presenter;

    /**
     * With LazyThreadSafetyMode.NONE the first getValue is not synchronized, so the binding should
     * be read from one thread only; once inflated it is reused.
     */
    public final Lazy binding$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new AnnouncementsFragment$BindingInflater(this));

    @Override
    public void addAnnouncement(Announcement announcement) {
        // The list jumps to its first row only when upsertAnnouncement returns true; otherwise the
        // scroll position stays where it is.
        if (getAdapter().upsertAnnouncement(announcement)) {
            getBinding().recyclerAnnouncements.scrollToPosition(0);
        }
    }

    @Override
    public int getCount() {
        // Returns a string resource id, not a number of items.
        return R.string.announcements;
    }

    @Override
    public void showError() {
        // With an empty list the full-screen error layout shows and the adapter's inline error is
        // hidden; when rows are present the layout stays hidden and the adapter shows its error
        // row instead. The empty text is hidden in both cases.
        LinearLayout layoutError = getBinding().layoutError;
        ViewUtils.setVisible(layoutError, getAdapter().isEmpty());
        TextView textEmpty = getBinding().textEmpty;
        ViewUtils.setVisible(textEmpty, false);
        if (getAdapter().isEmpty()) {
            getAdapter().hideError();
        } else {
            getAdapter().showError();
        }
    }

    public final AnnouncementsAdapter getAdapter() {
        return adapter;
    }

    @Override
    public AnnouncementsBinding getBinding() {
        return (AnnouncementsBinding) binding$delegate.getValue();
    }

    public final LinearLayoutManager getLayoutManager() {
        return layoutManager;
    }

    @Override
    public void loadNextPage() {
        getPresenter().loadAnnouncements();
    }

    /** A page has come: the list may ask for the next one when it is scrolled to its end. */
    @Override
    public void finishLoadingPage() {
        getScrollDelegate().finishLoading();
    }

    /** Every error the error handler gets shows the error state of the list. */
    @Override
    public void handleError() {
        showError();
    }

    public final AnnouncementsPresenter getPresenter() {
        return presenter;
    }

    public final Provider<AnnouncementsPresenter> getProviderPresenter() {
        return providerPresenter;
    }

    @Override
    public void onRetry(boolean isFirstPage) {
        if (isFirstPage) {
            getPresenter().loadAnnouncements();
        } else {
            getPresenter().reload();
        }
    }

    public final MessageListBinder getScrollDelegate() {
        return scrollDelegate;
    }

    public final SnackbarDelegate getSnackbarDelegate() {
        return snackbarDelegate;
    }

    @Override
    public void onAnnouncementClick(Announcement message) {
        getPresenter().openAnnouncement(message);
    }

    @Override
    public void hideLoading() {
        // Ends both indicators because showLoading uses only one of them, chosen by whether the
        // list is empty.
        getBinding().swipeRefresh.setRefreshing(false);
        getAdapter().hideProgress();
    }

    @ProvidePresenter
    public final AnnouncementsPresenter providePresenter() {
        // Moxy calls this to create the presenter, so providerPresenter must be set before the
        // presenter is first needed.
        return getProviderPresenter().get();
    }

    @Override
    public void scrollToTop() {
        getScrollDelegate().scrollToTop();
    }

    @Override
    public void showLoading() {
        // Any error is cleared first; an empty list then shows the swipe-refresh spinner and a
        // filled one shows the adapter's progress row, e.g. the first load shows the spinner and a
        // later page shows the row.
        getAdapter().hideError();
        LinearLayout layoutError = getBinding().layoutError;
        ViewUtils.setVisible(layoutError, false);
        if (getAdapter().isEmpty()) {
            getBinding().swipeRefresh.setRefreshing(true);
        } else {
            getAdapter().showProgress();
        }
    }

    @Override
    public void clearAdapter() {
        // Called by the presenter's reload before paging is reset.
        getAdapter().reset();
    }

    @Override
    public void showMessage(MessageType type, String text) {
        getSnackbarDelegate().show(type, text);
    }

    @Override
    public void addData(List data) {
        LinearLayout layoutError = getBinding().layoutError;
        ViewUtils.setVisible(layoutError, false);
        getAdapter().mergeAnnouncements(data);
        TextView textEmpty = getBinding().textEmpty;
        ViewUtils.setVisible(textEmpty, getAdapter().isEmpty());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        AnnouncementsBinding binding = getBinding();
        RecyclerView recyclerAnnouncements = binding.recyclerAnnouncements;
        recyclerAnnouncements.setLayoutManager(getLayoutManager());
        recyclerAnnouncements.setAdapter(getAdapter());
        // The second argument is true only when the fragment starts without saved state, and false
        // when it is restored.
        getScrollDelegate().attach(recyclerAnnouncements, savedInstanceState == null);

        binding.swipeRefresh.setProgressBackgroundColorSchemeResource(R.color.refreshProgressBackground);
        binding.swipeRefresh.setColorSchemeResources(R.color.refreshProgress);
        // Pull-to-refresh always starts over from the first page.
        binding.swipeRefresh.setOnRefreshListener(() -> getPresenter().reload());

        Button buttonRetry = binding.buttonRetry;
        // Each click is passed to onRetry as false, so it always does a full reload; the
        // subscription joins the fragment's disposables.
        Disposable disposable = RxViewExtensions.click(buttonRetry)
            .subscribe(o -> onRetry(false));
        DisposableKt.addTo(disposable, getDisposables());
        // Logged on every view creation, including each time the view is recreated.
        getAnalytics().logEvent(AnalyticsEvent.ANNOUNCEMENTS);
    }

    /**
     * Holds no state; the constructor that takes the marker only delegates to the no-argument one.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public Companion() {}
    }
}
