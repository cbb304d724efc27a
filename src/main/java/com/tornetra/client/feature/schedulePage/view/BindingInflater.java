/*
 * Lazily builds the schedule page view binding by inflating it with the owning fragment's layout
 * inflater. SchedulePageFragment hands it to its binding lazy, so inflation waits until the
 * binding is first read.
 */
package com.tornetra.client.feature.schedulePage.view;

import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import app.binding.FragmentSchedulePageBinding;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BindingInflater extends Lambda implements Function0 {
   public final Fragment $this_viewBinding;

   @Override
   public final ViewBinding invoke() {
      // The inflater is read from the fragment in $this_viewBinding at invoke time, so invoke
      // needs the fragment to be able to supply one at that moment.
      LayoutInflater layoutInflater = this.$this_viewBinding.getLayoutInflater();
      Intrinsics.checkNotNullExpressionValue(layoutInflater, "layoutInflater");
      return FragmentSchedulePageBinding.inflate(layoutInflater);
   }

   public BindingInflater(Fragment fragment) {
      super(0);
      this.$this_viewBinding = fragment;
   }
}
