/*
 * Shows the schedule as swipeable week pages, with a spinner of periods kept in step with the
 * pager. A Moxy-injected SchedulePresenter drives it through showPeriods and showCurrentPeriod.
 * onViewCreated wires the adapters and turns spinner picks into presenter.selectWeek calls and
 * pager moves. Pager page changes flow back through a registered PageChangeCallback that updates
 * the spinner and the highlighted period. periodPosition is the shared state: spinner picks and
 * showCurrentPeriod write it, onSaveInstanceState saves it and onViewCreated restores it.
 */
package com.tornetra.client.feature.schedule.view;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewpager2.widget.ViewPager2;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

import com.tornetra.client.feature.schedule.presenter.SchedulePresenter;

import javax.inject.Provider;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;

import kotlin.collections.CollectionsKt;
import kotlin.collections.IndexedValue;

import app.snackbar.MessageType;
import app.snackbar.SnackbarDelegate;

import io.reactivex.disposables.Disposable;
import io.reactivex.rxkotlin.DisposableKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.analytics.AnalyticsEvent;

import widget.PageChangeCallback;
import widget.SpinnerUtilsKt;

import app.counting.CountProvider;

import moxy.presenter.InjectPresenter;

import app.adapter.PairTextAdapter;
import app.adapter.PeriodAdapter;

import app.binding.ScheduleBinding;

import app.schedule.pager.SchedulePagerAdapter;

import kotlin.jvm.functions.Function1;

import ru.smolensk.teacher.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.schedule.viewstate.ScheduleView;

import app.common.RxViewExtensions;

import com.tornetra.client.base.BaseFragment;

import app.base.PeriodsView;

public final class ScheduleFragment extends BaseFragment implements ScheduleView, CountProvider, HasAndroidInjector {

    public static final ScheduleFragment.Companion Companion = new ScheduleFragment.Companion((DefaultConstructorMarker) null);
    public final Lazy binding$delegate;
    /**
     * Becomes true after the first page callback and then stays true; until that happens, a page
     * change does not move the spinner.
     */
    public boolean spinnerSynced;
    @InjectPresenter
    public SchedulePresenter presenter;
    /**
     * Moxy reaches this provider through providePresenter, which the presenters binder calls when
     * it needs a new presenter.
     */
    public Provider<SchedulePresenter> providerPresenter;
    public SchedulePagerAdapter adapter;
    public PeriodAdapter periodsSpinnerAdapter;
    // -1 while no period position is stored
    public int periodPosition = -1;
    public PairTextAdapter spinnerAdapter;
    public SnackbarDelegate snackbarDelegate;
    public DispatchingAndroidInjector supportFragmentInjector;
    /**
     * Holds the callback currently registered on the pager, so that showPeriods can remove it
     * before it adds a new one.
     */
    public PageChangeCallback pageChangeCallback;

    public ScheduleFragment() {
        // This lazy mode takes no lock: the binding is inflated on the first getBinding call and
        // that same instance is returned afterwards, so the first read should come from a single
        // thread.
        this.binding$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ScheduleFragment$ViewBindingInflater(this));
    }

    @Override
    public int getCount() {
        // The value is the id of the schedule string resource.
        return R.string.schedule;
    }

    @Override
    public void handleError() {
        // Delegates to the default error handling declared on ScheduleView.
        ScheduleView.DefaultImpls.handleError(this);
    }

    /**
     * Throws UninitializedPropertyAccessException naming the field when adapter was never set.
     * That call always throws, so the return null after it is never reached. The getters below
     * follow the same pattern.
     */
    public final SchedulePagerAdapter getAdapter() {
        SchedulePagerAdapter schedulePagerAdapter = this.adapter;
        if (schedulePagerAdapter != null) {
            return schedulePagerAdapter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("adapter");
        return null;
    }

    @Override
    public ScheduleBinding getBinding() {
        return (ScheduleBinding) this.binding$delegate.getValue();
    }

    public final PeriodAdapter getPeriodsSpinnerAdapter() {
        PeriodAdapter periodAdapter = this.periodsSpinnerAdapter;
        if (periodAdapter != null) {
            return periodAdapter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("periodsSpinnerAdapter");
        return null;
    }

    public final SchedulePresenter getPresenter() {
        SchedulePresenter schedulePresenter = this.presenter;
        if (schedulePresenter != null) {
            return schedulePresenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        return null;
    }

    public final Provider<SchedulePresenter> getProviderPresenter() {
        Provider<SchedulePresenter> provider = this.providerPresenter;
        if (provider != null) {
            return provider;
        }
        Intrinsics.throwUninitializedPropertyAccessException("providerPresenter");
        return null;
    }

    public final SnackbarDelegate getSnackbarDelegate() {
        SnackbarDelegate delegate = this.snackbarDelegate;
        if (delegate != null) {
            return delegate;
        }
        Intrinsics.throwUninitializedPropertyAccessException("snackbarDelegate");
        return null;
    }

    public final DispatchingAndroidInjector getSupportFragmentInjector() {
        DispatchingAndroidInjector dispatchingAndroidInjector = this.supportFragmentInjector;
        if (dispatchingAndroidInjector != null) {
            return dispatchingAndroidInjector;
        }
        Intrinsics.throwUninitializedPropertyAccessException("supportFragmentInjector");
        return null;
    }

    public final SchedulePresenter providePresenter() {
        // Each call asks the provider for a presenter, and the result is checked for null before
        // the cast.
        Object obj = getProviderPresenter().get();
        Intrinsics.checkNotNullExpressionValue(obj, "providerPresenter.get()");
        return (SchedulePresenter) obj;
    }

    @Override
    public void showCurrentPeriod(int week) {
        // Remembers week so that it is saved with the instance state; for example, a stored -1 and
        // a week of 3 leave periodPosition at 3.
        if (this.periodPosition == -1 || this.periodPosition != week) {
            this.periodPosition = week;
        }
        AppCompatSpinner spinner = getBinding().spinnerContainer.spPeriods;
        Intrinsics.checkNotNullExpressionValue(spinner, "binding.spinnerContainer.spPeriods");
        // Moves the spinner to the remembered position, then marks the same index as selected in
        // the period adapter.
        SpinnerUtilsKt.setSelection(spinner, this.periodPosition, false);
        getPeriodsSpinnerAdapter().selectIndex(week);
    }

    @Override
    public void showPeriods(PeriodsView.WeeksInfo weeksInfo) {
        Intrinsics.checkNotNullParameter(weeksInfo, "weeksInfo");
        PeriodAdapter periodsSpinnerAdapter2 = getPeriodsSpinnerAdapter();
        // Builds one Period per week name. A Period is flagged current when its index equals
        // getCurrentIndex and selected when it equals getSelectedIndex; for example, names [A, B,
        // C] with current 1 and selected 2 give A plain, B current and C selected.
        Iterable withIndex = CollectionsKt.withIndex(weeksInfo.getNames());
        // collectionSizeOrDefault takes the size of the names when they form a Collection, and
        // otherwise starts the list at 10.
        Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(withIndex, 10));
        for (IndexedValue indexedValue : (Iterable<IndexedValue>) withIndex) {
            arrayList.add(new PeriodAdapter.Period((String) indexedValue.getValue(), indexedValue.getIndex() == weeksInfo.getCurrentIndex(), indexedValue.getIndex() == weeksInfo.getSelectedIndex()));
        }
        periodsSpinnerAdapter2.setData((List) arrayList);
        // The pages are copied into a new list before they reach the pager adapter.
        getAdapter().setWeekPeriods(CollectionsKt.toList(weeksInfo.getPages()));
        ViewPager2 viewPager2 = getBinding().schedulePager;
        // Keep a single page callback registered on the pager
        if (this.pageChangeCallback != null) {
            // Without this step, each showPeriods call would add another listener, and a single
            // page change would rebuild the period list once per earlier call.
            viewPager2.unregisterOnPageChangeCallback(this.pageChangeCallback);
        }
        // Reacts to a new pager position: it syncs the spinner and rebuilds the period list with
        // that position marked selected. The current flag still comes from the captured weeksInfo.
        final class PeriodSelectionListener extends Lambda implements Function1 {
            public PeriodSelectionListener() {
                super(1);
            }

            public final void onPeriodSelected(int position) {
                // The spinner is left alone on the first callback
                if (ScheduleFragment.this.spinnerSynced) {
                    ScheduleFragment.this.getBinding().spinnerContainer.spPeriods.setSelection(position, false);
                }
                // The flag is set after the check, so only the very first callback leaves the
                // spinner alone; every later callback moves it.
                ScheduleFragment.this.spinnerSynced = true;
                PeriodAdapter periodsSpinnerAdapter = ScheduleFragment.this.getPeriodsSpinnerAdapter();
                Iterable withIndex = CollectionsKt.withIndex(weeksInfo.getNames());
                PeriodsView.WeeksInfo weeksInfo2 = weeksInfo;
                Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(withIndex, 10));
                for (IndexedValue indexedValue : (Iterable<IndexedValue>) withIndex) {
                    // Here selected follows position instead of getSelectedIndex; for example,
                    // swiping to page 1 with names [A, B, C] marks B as selected.
                    arrayList.add(new PeriodAdapter.Period((String) indexedValue.getValue(), indexedValue.getIndex() == weeksInfo2.getCurrentIndex(), indexedValue.getIndex() == position));
                }
                periodsSpinnerAdapter.setData((List) arrayList);
            }

            @Override
            public Object invoke(Object obj) {
                // The position arrives boxed as a Number and is unboxed before use.
                onPeriodSelected(((Number) obj).intValue());
                return Unit.INSTANCE;
            }
        }

        // Only the period listener is supplied to the callback here.
        PageChangeCallback pageChangeCallback2 = new PageChangeCallback(null, null, new PeriodSelectionListener(), 3, null);
        viewPager2.registerOnPageChangeCallback(pageChangeCallback2);
        this.pageChangeCallback = pageChangeCallback2;
        // Finishes by showing the presenter's selected week in the spinner, which also updates
        // periodPosition.
        showCurrentPeriod(weeksInfo.getSelectedIndex());
    }

    @Override
    public AndroidInjector androidInjector() {
        // Hands Dagger the injector used for objects injected through this fragment, such as child
        // fragments.
        return getSupportFragmentInjector();
    }

    @Override
    public void showMessage(MessageType type, String text) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(text, "text");
        getSnackbarDelegate().show(type, text);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        Intrinsics.checkNotNullParameter(outState, "outState");
        super.onSaveInstanceState(outState);
        // Saved under the key that onViewCreated reads back; -1 is saved when no position was ever
        // stored.
        outState.putInt("PERIODS_POSITION_SPINNER", this.periodPosition);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        ScheduleBinding $this$onViewCreated_u24lambda_u242 = getBinding();
        // Lets the pager save and restore its own state, such as the current page.
        getBinding().schedulePager.setSaveEnabled(true);
        getBinding().schedulePager.setAdapter(getAdapter());
        getBinding().spinnerContainer.spPeriods.setAdapter(getPeriodsSpinnerAdapter());
        AppCompatSpinner appCompatSpinner = getBinding().spinnerContainer.spPeriods;
        Intrinsics.checkNotNullExpressionValue(appCompatSpinner, "binding.spinnerContainer.spPeriods");
        // Each spinner pick first becomes periodPosition, then goes to presenter.selectWeek, and
        // moves the pager only if the pager shows a different page. Because the filter drops a
        // pick equal to the current page, a spinner update caused by a page change does not set
        // that page again.
        Disposable disposableSubscribe = RxViewExtensions.spinnerSelections(appCompatSpinner).doOnNext(it -> ScheduleFragment.onViewCreated$lambda$8$lambda$0(this, (Integer) it)).doOnNext(it -> ScheduleFragment.onViewCreated$lambda$8$lambda$1(this, (Integer) it)).filter(it -> ScheduleFragment.onViewCreated$lambda$8$lambda$2($this$onViewCreated_u24lambda_u242, (Integer) it)).subscribe(it -> ScheduleFragment.onViewCreated$lambda$8$lambda$3($this$onViewCreated_u24lambda_u242, (Integer) it));
        Intrinsics.checkNotNullExpressionValue(disposableSubscribe, "binding.spinnerContainer…tCurrentItem(it, false) }");
        // The subscription is added to the fragment's disposables container instead of being held
        // in a field.
        DisposableKt.addTo(disposableSubscribe, getDisposables());
        if (savedInstanceState != null) {
            // Restored after the subscription is set up; a missing key falls back to 0, not to -1.
            this.periodPosition = savedInstanceState.getInt("PERIODS_POSITION_SPINNER", 0);
        }
        getAnalytics().logEvent(AnalyticsEvent.SCHEDULE);
    }

    public static final void onViewCreated$lambda$8$lambda$0(ScheduleFragment this$0, Integer it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullExpressionValue(it, "it");
        // The Intrinsics check above throws on a null item before the value is unboxed here.
        this$0.periodPosition = it;
    }

    public static final void onViewCreated$lambda$8$lambda$1(ScheduleFragment this$0, Integer it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        SchedulePresenter presenter = this$0.getPresenter();
        Intrinsics.checkNotNullExpressionValue(it, "it");
        // Every pick reaches the presenter, even when the pager is then left where it is.
        presenter.selectWeek(it);
    }

    public static final boolean onViewCreated$lambda$8$lambda$2(ScheduleBinding $this_with, Integer it) {
        Intrinsics.checkNotNullParameter($this_with, "$this_with");
        Intrinsics.checkNotNullParameter(it, "it");
        // Returns false, which drops the item, when the pager already shows that index; for
        // example, a pick of 2 with current page 2 stops here.
        int currentPage = $this_with.schedulePager.getCurrentItem();
        return it.intValue() != currentPage;
    }

    public static final void onViewCreated$lambda$8$lambda$3(ScheduleBinding $this_with, Integer it) {
        Intrinsics.checkNotNullParameter($this_with, "$this_with");
        ViewPager2 viewPager2 = $this_with.schedulePager;
        Intrinsics.checkNotNullExpressionValue(it, "it");
        // Passing false jumps straight to the page with no smooth scroll animation.
        viewPager2.setCurrentItem(it.intValue(), false);
    }

    /**
     * Holds no members; the marker constructor only forwards to the no-argument one.
     */
    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
