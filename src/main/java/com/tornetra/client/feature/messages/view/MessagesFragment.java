/*
 * Shows the messages section as two tabs, incoming and outgoing, in a ViewPager2 below a search
 * field. onViewCreated wires up the pager and the tab titles, then subscribes to three streams:
 * the write button asks the presenter to open message composition, search text is debounced into
 * the injected MessagesFilter, and the clear icon resets both the field and the filter.
 * onViewCreated and onStart copy the stored filter back into the field, so a search survives view
 * recreation. pageChangeListener clears the search on a tab switch, except for the first page
 * selection this instance sees. Dependencies arrive through public fields, and each getter throws
 * if its field is still unset.
 */
package com.tornetra.client.feature.messages.view;

import app.analytics.AnalyticsEvent;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.tornetra.client.feature.messages.presenter.MessagesPresenter;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import app.common.RxViewExtensions;

import app.counting.CountProvider;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

import app.binding.MessagesBinding;

import com.tornetra.client.base.BaseFragment;

import io.reactivex.disposables.Disposable;
import io.reactivex.rxkotlin.DisposableKt;
import io.reactivex.rxkotlin.SubscribersKt;

import java.util.concurrent.TimeUnit;

import javax.inject.Provider;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;

import messagelist.MessagesView;

import moxy.presenter.InjectPresenter;
import moxy.presenter.ProvidePresenter;

import pager.MessagesPagerAdapter;

import ru.smolensk.teacher.R;

import app.messages.MessagesFilter;

import app.snackbar.MessageType;
import app.snackbar.SnackbarDelegate;

import app.schedulers.SchedulerProvider;

import app.ui.ViewUtils;

public final class MessagesFragment extends BaseFragment implements CountProvider, MessagesView, HasAndroidInjector {
    /**
     * Kotlin Lazy in NONE mode, which is unsynchronized, so it must be read on the main thread;
     * the binding is inflated on the first getBinding() and reused after that, including in
     * onDestroy.
     */
    public final Lazy binding;
    /**
     * Dagger Provider that providePresenter calls get() on whenever a presenter instance is
     * needed.
     */
    public Provider providerPresenter;
    public DispatchingAndroidInjector supportFragmentInjector;
    public MessagesFilter messagesFilter;
    public MessagesPagerAdapter pagerAdapter;
    public SchedulerProvider schedulers;
    public SnackbarDelegate snackbarDelegate;
    @InjectPresenter
    public MessagesPresenter presenter;
    /**
     * Starts true once per fragment instance and nothing sets it back to true, so only the first
     * onPageSelected after construction skips the reset.
     */
    public boolean resetSearchOnPageChange = true;
    /**
     * Registered at the end of onViewCreated and unregistered in onDestroy.
     */
    public final ViewPager2.OnPageChangeCallback pageChangeListener;

    public MessagesFragment() {
        super();
        binding = LazyKt.lazy(LazyThreadSafetyMode.NONE, new BindingInflater(this));
        pageChangeListener = new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // The first call only consumes the flag, so the restored filter is kept
                if (resetSearchOnPageChange) {
                    resetSearchOnPageChange = false;
                } else {
                    // On a real tab switch, the visible text and the filter are both cleared, so
                    // the new tab starts unfiltered.
                    getBinding().searchEditText.setText("");
                    getMessagesFilter().setFilter("");
                }
            }
        };
    }

    /**
     * Used by TabLayoutMediator, where position 0 takes the incoming title and position 1 the
     * outgoing title; a pager with more than two pages would make titles[position] throw
     * ArrayIndexOutOfBoundsException.
     */
    public static final void applyTabTitle(String[] titles, TabLayout.Tab tab, int position) {
        Intrinsics.checkNotNullParameter(titles, "$titles");
        Intrinsics.checkNotNullParameter(tab, "tab");
        tab.setText(titles[position]);
    }

    /**
     * Called for every text change before the debounce, so the clear icon follows each keystroke:
     * "a" shows it and "" hides it.
     */
    public static final void updateClearButton(MessagesBinding messagesBinding, String text) {
        Intrinsics.checkNotNullParameter(messagesBinding, "$this_with");
        ImageView imageView = messagesBinding.clearImage;
        Intrinsics.checkNotNullExpressionValue(imageView, "imageClear");
        Intrinsics.checkNotNullExpressionValue(text, "it");
        ViewUtils.setVisible(imageView, text.length() > 0);
    }

    public static final void onWriteClicked(MessagesFragment messagesFragment, Object click) {
        Intrinsics.checkNotNullParameter(messagesFragment, "this$0");
        messagesFragment.getPresenter().goToSendMessage();
    }

    /**
     * Receives text only after 400 ms without further changes, on the UI scheduler; typing "a"
     * then "ab" quickly sets the filter once, to "ab".
     */
    public static final void applyFilter(MessagesFragment messagesFragment, String text) {
        Intrinsics.checkNotNullParameter(messagesFragment, "this$0");
        MessagesFilter messagesFilter = messagesFragment.getMessagesFilter();
        Intrinsics.checkNotNullExpressionValue(text, "it");
        messagesFilter.setFilter(text);
    }

    @Override
    public void selectOutcomeTab() {
        // Index 1 is the second page, whose tab carries the outgoing messages title.
        getBinding().messagesPager.setCurrentItem(1);
    }

    /** A message was sent: the sent folder shows, and the section says so. */
    @Override
    public void onMessageSent() {
        // If this changes the page, pageChangeListener then clears the search, unless it is the
        // first selection since construction.
        selectOutcomeTab();
        showMessage(MessageType.SUCCESS, getString(R.string.successful_sending_message));
    }

    @Override
    public int getCount() {
        // Returns a string resource id used as the section title, not a count of messages.
        return R.string.messages;
    }

    @Override
    public void setupDefaults() {
        MessagesView.DefaultImpls.setupDefaults(this);
    }

    @Override
    public AndroidInjector androidInjector() {
        // Dagger asks this fragment for the injector of its child fragments through this method.
        return getSupportFragmentInjector();
    }

    @Override
    public MessagesBinding getBinding() {
        return (MessagesBinding) binding.getValue();
    }

    /**
     * This and the getters below return their injected field, or else throw
     * UninitializedPropertyAccessException naming that field, so none may be called before
     * injection.
     */
    public final MessagesFilter getMessagesFilter() {
        MessagesFilter messagesFilter = this.messagesFilter;
        if (messagesFilter != null) {
            return messagesFilter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("messagesFilter");
        // Never reached, because the call above always throws.
        throw null;
    }

    public final MessagesPagerAdapter getPagerAdapter() {
        MessagesPagerAdapter messagesPagerAdapter = this.pagerAdapter;
        if (messagesPagerAdapter != null) {
            return messagesPagerAdapter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("pagerAdapter");
        throw null;
    }

    public final MessagesPresenter getPresenter() {
        MessagesPresenter messagesPresenter = this.presenter;
        if (messagesPresenter != null) {
            return messagesPresenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        throw null;
    }

    public final Provider getProviderPresenter() {
        Provider provider = this.providerPresenter;
        if (provider != null) {
            return provider;
        }
        Intrinsics.throwUninitializedPropertyAccessException("providerPresenter");
        throw null;
    }

    public final SchedulerProvider getSchedulers() {
        SchedulerProvider schedulerProvider = this.schedulers;
        if (schedulerProvider != null) {
            return schedulerProvider;
        }
        Intrinsics.throwUninitializedPropertyAccessException("schedulers");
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

    public final DispatchingAndroidInjector getSupportFragmentInjector() {
        DispatchingAndroidInjector injector = this.supportFragmentInjector;
        if (injector != null) {
            return injector;
        }
        Intrinsics.throwUninitializedPropertyAccessException("supportFragmentInjector");
        throw null;
    }

    @ProvidePresenter
    public final MessagesPresenter providePresenter() {
        // Each call takes a new instance from the Provider; the presenter binder calls this when
        // it needs a presenter for this view.
        Object obj = getProviderPresenter().get();
        Intrinsics.checkNotNullExpressionValue(obj, "providerPresenter.get()");
        return (MessagesPresenter) obj;
    }

    @Override
    public void showMessage(MessageType messageType, String text) {
        Intrinsics.checkNotNullParameter(messageType, "type");
        Intrinsics.checkNotNullParameter(text, "text");
        getSnackbarDelegate().show(messageType, text);
    }

    @Override
    public void onDestroy() {
        // Unregisters before super.onDestroy(), so the pager no longer calls back into this
        // fragment once it is destroyed.
        getBinding().messagesPager.unregisterOnPageChangeCallback(pageChangeListener);
        super.onDestroy();
    }

    @Override
    public void onStart() {
        super.onStart();
        TextView textView = getBinding().searchEditText;
        String filter = getMessagesFilter().getFilter();
        // A null filter shows as an empty field rather than failing in setText.
        if (filter == null) {
            filter = "";
        }
        // Runs each time the fragment becomes visible, so the field matches the stored filter even
        // if the filter changed while the fragment was stopped.
        textView.setText(filter);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // The order matches the pager pages: index 0 is incoming and index 1 is outgoing, the page
        // selectOutcomeTab picks.
        final String[] titles = {getString(R.string.income_messages), getString(R.string.outcome_messages)};
        final MessagesBinding binding = getBinding();
        TextView textView = binding.searchEditText;
        String filter = getMessagesFilter().getFilter();
        if (filter == null) {
            filter = "";
        }
        textView.setText(filter);
        // Lets the pager save and restore its current page along with the view hierarchy state.
        binding.messagesPager.setSaveEnabled(true);
        binding.messagesPager.setAdapter(getPagerAdapter());
        // The mediator keeps the tabs and pager in sync and asks applyTabTitle for each tab's
        // text.
        new TabLayoutMediator(binding.tabs, binding.messagesPager,
                (tab, position) -> applyTabTitle(titles, tab, position)).attach();
        FloatingActionButton writeFab = binding.writeFab;
        Intrinsics.checkNotNullExpressionValue(writeFab, "fabWriteTo");
        Disposable subscribe = RxViewExtensions.click(writeFab).subscribe(click -> onWriteClicked(this, click));
        Intrinsics.checkNotNullExpressionValue(subscribe, "fabWriteTo.click()\n     …enter.goToSendMessage() }");
        // Added to the fragment's disposables with the other subscriptions, so they share one
        // lifetime.
        DisposableKt.addTo(subscribe, getDisposables());
        EditText searchEditText = binding.searchEditText;
        Intrinsics.checkNotNullExpressionValue(searchEditText, "editSearch");
        // doOnNext runs before debounce so the clear icon reacts at once, while only the settled
        // text reaches applyFilter, on the UI thread.
        Disposable subscribe2 = RxViewExtensions.textChanges(searchEditText)
                .doOnNext(text -> updateClearButton(binding, (String) text))
                .debounce(400L, TimeUnit.MILLISECONDS).observeOn(getSchedulers().ui())
                .subscribe(text -> applyFilter(this, (String) text));
        Intrinsics.checkNotNullExpressionValue(subscribe2, "editSearch.textChanges()…gesFilter.setFilter(it) }");
        DisposableKt.addTo(subscribe2, getDisposables());
        ImageView clearImage = binding.clearImage;
        Intrinsics.checkNotNullExpressionValue(clearImage, "imageClear");
        // Each click on the clear icon goes to one ClearSearchHandler bound to this binding and
        // fragment.
        Disposable clearSubscription = RxViewExtensions.click(clearImage).subscribe(new ClearSearchHandler(binding, this)::invoke);
        DisposableKt.addTo(clearSubscription, getDisposables());
        // Registered last, after the pager has its adapter and the mediator is attached.
        binding.messagesPager.registerOnPageChangeCallback(pageChangeListener);
        // Logged on each view creation, so recreating the view logs the event again.
        getAnalytics().logEvent(AnalyticsEvent.MESSAGES);
    }
}
