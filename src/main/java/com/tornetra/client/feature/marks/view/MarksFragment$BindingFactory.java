/*
 * Builds the MarksFragmentBinding used as the initializer of MarksFragment's lazy binding field,
 * so inflation happens when that value is first read.
 */
package com.tornetra.client.feature.marks.view;

import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import app.binding.MarksFragmentBinding;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.viewbinding.ViewBinding;

public final class MarksFragment$BindingFactory extends Lambda implements Function0 {
  public final Fragment fragment;

  @Override
  public final ViewBinding invoke() {
    LayoutInflater layoutInflater = this.fragment.getLayoutInflater();
    // Throws before inflation if the fragment returns a null inflater.
    Intrinsics.checkNotNullExpressionValue(layoutInflater, "layoutInflater");
    return MarksFragmentBinding.inflate(layoutInflater);
  }

  public MarksFragment$BindingFactory(Fragment fragment) {
    // Arity 0 matches Function0, since invoke takes no arguments.
    super(0);
    this.fragment = fragment;
  }
}
