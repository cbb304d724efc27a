/*
 * Shows one period's schedule as a refreshable list and forwards user actions to
 * SchedulePagePresenter. The presenter is built in createPresenter from the injected provider,
 * with the week period string that Factory.newInstance stored in the arguments. The presenter then
 * drives the view callbacks, which toggle the refresh spinner, the empty text and the error
 * layout, and push items or register-state updates into the adapter. Swipe-to-refresh and the
 * refresh button both call loadSchedule, while appointment and lesson clicks go to makeAppointment
 * and openStatement. snackbarDelegate, adapter and presenterProvider must be assigned before their
 * getters are used, or the getters throw.
 */
package com.tornetra.client.feature.schedulePage.view;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import scheduleview.SchedulePageView;

import com.tornetra.client.feature.schedulePage.presenter.SchedulePagePresenter;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlin.collections.CollectionsKt;

import app.snackbar.MessageType;
import app.snackbar.SnackbarDelegate;

import javax.inject.Provider;

import io.reactivex.disposables.Disposable;
import io.reactivex.rxkotlin.DisposableKt;

import java.util.List;

import app.ui.ViewUtils;

import moxy.presenter.InjectPresenter;

import app.binding.FragmentSchedulePageBinding;

import ru.smolensk.teacher.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.lessons.LessonItemBase;

import schedule.AppointmentClickListener;
import schedule.LessonClickListener;
import schedule.ScheduleAdapter;

import app.common.RxViewExtensions;

import com.tornetra.client.base.BaseFragment;

public final class SchedulePageFragment extends BaseFragment implements SchedulePageView, AppointmentClickListener, LessonClickListener {
   /**
    * Static entry point for building instances with their arguments, used as
    * SchedulePageFragment.Companion.newInstance(...).
    */
   public static final SchedulePageFragment.Factory Companion = new SchedulePageFragment.Factory((DefaultConstructorMarker)null);
   /**
    * LazyThreadSafetyMode.NONE skips locking, so the binding must only be read from one thread. It
    * is inflated once on the first getBinding call and then reused for the rest of the fragment's
    * life.
    */
   public final Lazy binding$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new BindingInflater(this));
   public SnackbarDelegate snackbarDelegate;
   public ScheduleAdapter adapter;
   public Provider presenterProvider;
   @InjectPresenter
   public SchedulePagePresenter presenter;

   @Override
   public FragmentSchedulePageBinding getBinding() {
      return (FragmentSchedulePageBinding)this.binding$delegate.getValue();
   }

   public final SnackbarDelegate getSnackbarDelegate() {
      SnackbarDelegate delegate = this.snackbarDelegate;
      if (delegate != null) {
         return delegate;
      } else {
         // This call throws UninitializedPropertyAccessException, so the null return after it is
         // never reached. The same pattern holds in the getters below.
         Intrinsics.throwUninitializedPropertyAccessException("snackbarDelegate");
         return null;
      }
   }

   public final ScheduleAdapter getAdapter() {
      ScheduleAdapter scheduleAdapter = this.adapter;
      if (scheduleAdapter != null) {
         return scheduleAdapter;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("adapter");
         return null;
      }
   }

   public final Provider getPresenterProvider() {
      Provider provider = this.presenterProvider;
      if (provider != null) {
         return provider;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("presenterProvider");
         return null;
      }
   }

   public final SchedulePagePresenter getPresenter() {
      SchedulePagePresenter schedulePagePresenter = this.presenter;
      if (schedulePagePresenter != null) {
         return schedulePagePresenter;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("presenter");
         return null;
      }
   }

   @Override
   public void showLoading() {
      // A fresh load hides both the empty text and the error layout, so neither outcome of a
      // previous load stays on screen while the spinner runs.
      FragmentSchedulePageBinding binding = this.getBinding();
      binding.swipeRefresh.setRefreshing(true);
      TextView textEmpty = binding.textEmpty;
      Intrinsics.checkNotNullExpressionValue(textEmpty, "textEmpty");
      ViewUtils.setVisible(textEmpty, false);
      LinearLayout layoutError = binding.layoutError;
      Intrinsics.checkNotNullExpressionValue(layoutError, "layoutError");
      ViewUtils.setVisible(layoutError, false);
   }

   @Override
   public void hideLoading() {
      this.getBinding().swipeRefresh.setRefreshing(false);
   }

   @Override
   public void handleError() {
      LinearLayout layoutError = this.getBinding().layoutError;
      Intrinsics.checkNotNullExpressionValue(layoutError, "binding.layoutError");
      // The error layout appears only when the list has nothing to show. For example, with 0 items
      // it becomes visible, while with 5 items it stays hidden and the old list remains.
      ViewUtils.setVisible(layoutError, this.getAdapter().getItemCount() == 0);
   }

   @Override
   public void showSchedule(List schedule) {
      Intrinsics.checkNotNullParameter(schedule, "schedule");
      // For an empty result only the empty text is shown, and the adapter's current items are left
      // untouched.
      if (schedule.isEmpty()) {
         TextView textEmpty = this.getBinding().textEmpty;
         Intrinsics.checkNotNullExpressionValue(textEmpty, "binding.textEmpty");
         ViewUtils.setVisible(textEmpty, true);
      } else {
         // toList hands the adapter its own copy, so later changes to the caller's list do not
         // reach the adapter.
         this.getAdapter().updateItems(CollectionsKt.toList(schedule));
      }

   }

   @Override
   public void showMessage(MessageType type, String text) {
      Intrinsics.checkNotNullParameter(type, "type");
      Intrinsics.checkNotNullParameter(text, "text");
      this.getSnackbarDelegate().show(type, text);
   }

   @Override
   public void updateAppointment(String registerId, boolean success) {
      Intrinsics.checkNotNullParameter(registerId, "registerId");
      // Lets the adapter change the state of the item matching registerId, according to whether
      // the appointment call succeeded.
      this.getAdapter().updateRegisterState(registerId, success);
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(view, "view");
      FragmentSchedulePageBinding binding = this.getBinding();
      SchedulePageFragment fragment = this;
      // Colours the pull-to-refresh spinner and sets its listener, which reloads through the
      // presenter just as the refresh button does.
      binding.swipeRefresh.setProgressBackgroundColorSchemeResource(R.color.refreshProgressBackground);
      binding.swipeRefresh.setColorSchemeResources(R.color.refreshProgress);
      binding.swipeRefresh.setOnRefreshListener(() -> {
         onRefresh(fragment);
      });
      RecyclerView recycler = binding.recyclerSchedule;
      recycler.setLayoutManager(new LinearLayoutManager(recycler.getContext()));
      recycler.setAdapter(fragment.getAdapter());
      // Only a SimpleItemAnimator supports turning change animations off. Any other animator, or
      // none at all, is left as it is.
      Object itemAnimator = recycler.getItemAnimator();
      if (!(itemAnimator instanceof SimpleItemAnimator)) {
         itemAnimator = null;
      }

      SimpleItemAnimator simpleItemAnimator = (SimpleItemAnimator)itemAnimator;
      if (simpleItemAnimator != null) {
         // With change animations off, in-place item updates such as updateRegisterState redraw
         // without the cross-fade of a change animation.
         simpleItemAnimator.setSupportsChangeAnimations(false);
      }

      Button buttonRefresh = binding.buttonRefresh;
      Intrinsics.checkNotNullExpressionValue(buttonRefresh, "buttonRefresh");
      // Each click on the error layout's refresh button triggers loadSchedule.
      Disposable disposable = RxViewExtensions.click(buttonRefresh).subscribe(it -> onRefreshClick(fragment, it));
      Intrinsics.checkNotNullExpressionValue(disposable, "buttonRefresh.click()\n  …presenter.getSchedule() }");
      // The subscription is stored in the disposables container from BaseFragment, so it is
      // disposed along with that container's other subscriptions.
      DisposableKt.addTo(disposable, this.getDisposables());
   }

   /**
    * Moxy calls this through the generated binder to get the presenter. It takes a new instance
    * from presenterProvider and sets its schedule filter before returning it.
    */
   public final SchedulePagePresenter createPresenter() {
      Object provided = this.getPresenterProvider().get();
      SchedulePagePresenter schedulePagePresenter = (SchedulePagePresenter)provided;
      Bundle arguments = this.getArguments();
      // The filter is null when the fragment has no arguments or no BUNDLE_WEEK_PERIOD entry. The
      // key must match the one that Factory.newInstance writes.
      schedulePagePresenter.setScheduleFilter(arguments != null ? arguments.getString("BUNDLE_WEEK_PERIOD") : null);
      Intrinsics.checkNotNullExpressionValue(provided, "presenterProvider.get()\n…EEK_PERIOD)\n            }");
      return schedulePagePresenter;
   }

   @Override
   public void onAppointmentClick(String registerId) {
      Intrinsics.checkNotNullParameter(registerId, "registerId");
      this.getPresenter().makeAppointment(registerId);
   }

   @Override
   public void onLessonClick(LessonItemBase info) {
      Intrinsics.checkNotNullParameter(info, "info");
      this.getPresenter().openStatement(info);
   }

   /**
    * Swipe-to-refresh callback, which reloads the schedule.
    */
   public static final void onRefresh(SchedulePageFragment this$0) {
      Intrinsics.checkNotNullParameter(this$0, "this$0");
      this$0.getPresenter().loadSchedule();
   }

   /**
    * The click value is ignored, and every emission reloads the schedule.
    */
   public static final void onRefreshClick(SchedulePageFragment this$0, Object it) {
      Intrinsics.checkNotNullParameter(this$0, "this$0");
      this$0.getPresenter().loadSchedule();
   }

   public static final class Factory {
      public Factory() {
      }

      /**
       * Delegates to the no-argument constructor. The marker parameter exists only so Companion
       * can call this overload with null.
       */
      public Factory(DefaultConstructorMarker constructorMarker) {
         this();
      }

      /**
       * Arguments are kept in a Bundle, not in constructor parameters, so createPresenter can read
       * the week period back later.
       */
      public final SchedulePageFragment newInstance(String weekPeriod) {
         Intrinsics.checkNotNullParameter(weekPeriod, "weekPeriod");
         SchedulePageFragment fragment = new SchedulePageFragment();
         Bundle args = new Bundle();
         args.putString("BUNDLE_WEEK_PERIOD", weekPeriod);
         fragment.setArguments(args);
         return fragment;
      }
   }
}
