/*
 * Shows one period's marks in a list with pull-to-refresh, an empty-state text, and an error
 * layout with a retry button. newInstance stores the period name in the arguments. Moxy's binder
 * then calls providePresenter, which takes a presenter from the injected provider and hands it
 * that name. Swipe and retry both call the presenter's getMarks, and the presenter reports back
 * through showLoading, showLessonsMarks and hideLoading. The view binding is inflated lazily on
 * the first getBinding call and reused by every later call on the same fragment instance.
 */
package com.tornetra.client.feature.marksPage.view;

import marks.MarksPageAdapter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.tornetra.client.feature.marksPage.presenter.MarksPagePresenter;

import app.binding.MarksPageBinding;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.rxkotlin.DisposableKt;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.marks3.MarksPageView;

import moxy.presenter.InjectPresenter;

import javax.inject.Provider;

import ru.smolensk.teacher.R;

import app.common.RxViewExtensions;

import app.snackbar.MessageType;
import app.snackbar.SnackbarDelegate;

import com.tornetra.client.base.BaseFragment;

import app.ui.ViewUtils;

public final class MarksPageFragment extends BaseFragment implements MarksPageView {

    /**
     * Key written by newInstance and read back by providePresenter; the two must match or the
     * presenter gets a null period name.
     */
    private static final String BUNDLE_PERIOD_NAME = "BUNDLE_PERIOD_NAME";

    public static final Companion Companion = new Companion(null);

    /**
     * NONE mode skips synchronization, so this relies on being read only from the main thread; the
     * binding is built once per fragment instance.
     */
    public final Lazy bindingLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new Function0<ViewBinding>() {
        @Override
        public ViewBinding invoke() {
            LayoutInflater layoutInflater = getLayoutInflater();
            Intrinsics.checkNotNullExpressionValue(layoutInflater, "layoutInflater");
            return MarksPageBinding.inflate(layoutInflater);
        }
    });

    /**
     * Injected from outside; getPresenterProvider throws if it is read before injection.
     */
    public Provider presenterProvider;

    public SnackbarDelegate snackbarDelegate;

    /**
     * Filled in by the generated PresentersBinder with the instance returned from
     * providePresenter.
     */
    @InjectPresenter
    public MarksPagePresenter presenter;

    /**
     * When there is no arguments bundle, or the key is missing, setPeriodName receives null, which
     * getMarks later turns into an empty string.
     */
    public final MarksPagePresenter providePresenter() {
        Object presenter = getPresenterProvider().get();
        Bundle arguments = getArguments();
        ((MarksPagePresenter) presenter).setPeriodName(arguments == null ? null : arguments.getString(BUNDLE_PERIOD_NAME));
        Intrinsics.checkNotNullExpressionValue(presenter, "presenterProvider.get()\n\u2026ing(BUNDLE_PERIOD_NAME) }");
        return (MarksPagePresenter) presenter;
    }

    /**
     * Must be injected before onViewCreated, which hands it to the RecyclerView through
     * getAdapter, and that call throws if it is unset.
     */
    public MarksPageAdapter adapter;

    /**
     * Static form of the retry click handler; it takes the fragment explicitly and reloads through
     * the presenter.
     */
    public static final void onRetryClicked(MarksPageFragment marksPageFragment, Object obj) {
        Intrinsics.checkNotNullParameter(marksPageFragment, "this$0");
        marksPageFragment.getPresenter().getMarks();
    }

    /**
     * Swipe handler; it reuses getMarks, whose doOnSubscribe turns the spinner on again and whose
     * doFinally turns it off.
     */
    public static final void onSwipeRefresh(MarksPageFragment marksPageFragment) {
        Intrinsics.checkNotNullParameter(marksPageFragment, "this$0");
        marksPageFragment.getPresenter().getMarks();
    }

    @Override // ui.BaseFragment
    public MarksPageBinding getBinding() {
        return (MarksPageBinding) bindingLazy.getValue();
    }

    @Override // app.marks3.MarksPageView
    public void hideLoading() {
        // Only stops the spinner; the visibility of the empty text and the error layout is left as
        // the last call set it.
        getBinding().layoutRefresh.setRefreshing(false);
    }

    public final MarksPagePresenter getPresenter() {
        MarksPagePresenter marksPagePresenter = this.presenter;
        if (marksPagePresenter != null) {
            return marksPagePresenter;
        }
        // Throws Kotlin's UninitializedPropertyAccessException, so the following throw null is
        // never reached.
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        throw null;
    }

    public final Provider getPresenterProvider() {
        Provider provider = this.presenterProvider;
        if (provider != null) {
            return provider;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenterProvider");
        throw null;
    }

    public final SnackbarDelegate getSnackbarDelegate() {
        SnackbarDelegate snackbarDelegate = this.snackbarDelegate;
        if (snackbarDelegate != null) {
            return snackbarDelegate;
        }
        Intrinsics.throwUninitializedPropertyAccessException("snackbarDelegate");
        throw null;
    }

    @Override // app.marks3.MarksPageView
    public void handleError() {
        LinearLayout linearLayout = getBinding().layoutError;
        Intrinsics.checkNotNullExpressionValue(linearLayout, "binding.layoutError");
        // The error layout is shown only when the adapter holds no rows. A failed refresh after a
        // good load therefore keeps the old marks without covering them.
        ViewUtils.setVisible(linearLayout, getAdapter().getItemCount() == 0);
    }

    @Override // app.marks3.MarksPageView
    public void showLessonsMarks(List list) {
        Intrinsics.checkNotNullParameter(list, "list");
        // An empty list only reveals the empty text and leaves the adapter untouched, so rows from
        // an earlier load stay in it.
        if (list.isEmpty()) {
            TextView textView = getBinding().textEmpty;
            Intrinsics.checkNotNullExpressionValue(textView, "binding.textEmpty");
            ViewUtils.setVisible(textView, true);
        } else {
            getAdapter().setItems(list);
        }
    }

    @Override // app.marks3.MarksPageView
    public void showLoading() {
        // Hides the empty and error views at the start of each load, so only the new result
        // decides whether they reappear.
        MarksPageBinding binding = getBinding();
        binding.layoutRefresh.setRefreshing(true);
        TextView textView = binding.textEmpty;
        Intrinsics.checkNotNullExpressionValue(textView, "textEmpty");
        ViewUtils.setVisible(textView, false);
        LinearLayout linearLayout = binding.layoutError;
        Intrinsics.checkNotNullExpressionValue(linearLayout, "layoutError");
        ViewUtils.setVisible(linearLayout, false);
    }

    @Override // app.marks3.MarksPageView
    public void showMessage(MessageType messageType, String str) {
        Intrinsics.checkNotNullParameter(messageType, "type");
        Intrinsics.checkNotNullParameter(str, "text");
        // The message is shown through the injected snackbar delegate, which throws if it is
        // unset.
        getSnackbarDelegate().show(messageType, str);
    }

    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        MarksPageBinding binding = getBinding();
        binding.layoutRefresh.setProgressBackgroundColorSchemeResource(R.color.refreshProgressBackground);
        binding.layoutRefresh.setColorSchemeResources(R.color.refreshProgress);
        // The listener goes through onSwipeRefresh, which calls the same getMarks as the retry
        // button.
        binding.layoutRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
            public final void onRefresh() {
                MarksPageFragment.onSwipeRefresh(MarksPageFragment.this);
            }
        });
        RecyclerView recyclerView = binding.recyclerLessonsMarks;
        recyclerView.setAdapter(getAdapter());
        // Gives the list a vertical linear layout using the RecyclerView's own context.
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        Button button = binding.buttonRefresh;
        Intrinsics.checkNotNullExpressionValue(button, "buttonRefresh");
        // Clicks on the retry button arrive as an Rx stream, and each one triggers a new getMarks.
        Disposable subscribe = RxViewExtensions.click(button).subscribe(new Consumer() {
            @Override // io.reactivex.functions.Consumer
            public final void accept(Object obj) {
                MarksPageFragment.onRetryClicked(MarksPageFragment.this, obj);
            }
        });
        Intrinsics.checkNotNullExpressionValue(subscribe, "buttonRefresh.click()\n  \u2026 { presenter.getMarks() }");
        // Ties the click subscription to the base fragment's disposables, so it ends together with
        // them.
        DisposableKt.addTo(subscribe, getDisposables());
    }

    public final MarksPageAdapter getAdapter() {
        MarksPageAdapter marksAdapter = this.adapter;
        if (marksAdapter != null) {
            return marksAdapter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("adapter");
        throw null;
    }

    public static final class Companion {
        public Companion() {
        }

        /**
         * The only place shown that writes BUNDLE_PERIOD_NAME; the null check rejects a missing
         * name here, although providePresenter still allows for null.
         */
        public final MarksPageFragment newInstance(String str) {
            Intrinsics.checkNotNullParameter(str, "periodName");
            MarksPageFragment marksPageFragment = new MarksPageFragment();
            Bundle bundle = new Bundle();
            bundle.putString(BUNDLE_PERIOD_NAME, str);
            marksPageFragment.setArguments(bundle);
            return marksPageFragment;
        }

        /**
         * Used to build the static Companion field; the marker argument is ignored.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
