package com.tornetra.client.feature.receivers.view;

import android.view.LayoutInflater;

import androidx.appcompat.app.AppCompatActivity;

import app.binding.ReceiverActivityBinding;

import re.a_2;

import se.l_2;

/**
 * Lazy initializer for the receivers screen binding; super(0) gives it arity zero, as a function
 * with no arguments.
 */
public final class BindingInflater extends l_2 implements a_2 {
   public final AppCompatActivity activity;

   public BindingInflater(AppCompatActivity activity) {
      super(0);
      this.activity = activity;
   }

   @Override
   public final z1.a_2 a() {
      LayoutInflater layoutInflater = this.activity.getLayoutInflater();
      return ReceiverActivityBinding.inflate(layoutInflater);
   }
}
