/*
 * Builds the receivers screen's view binding on demand for a Kotlin lazy delegate. Invoke takes
 * the held activity's layout inflater and inflates a ReceiverActivityBinding from it.
 */
package com.tornetra.client.feature.receivers.view;

import android.view.LayoutInflater;

import androidx.appcompat.app.AppCompatActivity;

import app.binding.ReceiverActivityBinding;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class BindingInflater extends Lambda implements Function0 {
   public final AppCompatActivity activity;

   public BindingInflater(AppCompatActivity activity) {
      // Arity 0 matches Function0, since the lazy delegate calls invoke with no arguments.
      super(0);
      this.activity = activity;
   }

   @Override
   public final androidx.viewbinding.ViewBinding invoke() {
      LayoutInflater layoutInflater = this.activity.getLayoutInflater();
      return ReceiverActivityBinding.inflate(layoutInflater);
   }
}
