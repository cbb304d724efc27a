/*
 * Forwards activity lifecycle to a Moxy MvpDelegate: onCreate creates or restores presenter state,
 * onStart and onResume attach views, onStop and onSaveInstanceState detach them, and onDestroy
 * calls onDestroyView every time but onDestroy only when the activity is finishing, so presenters
 * outlive configuration changes. The delegate is set to null at the end of onDestroy, which is
 * what the null checks guard against.
 */
package com.tornetra.client.base;

import android.annotation.SuppressLint;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import moxy.MvpDelegate;

@SuppressLint("Registered")
public class MvpAppCompatActivity extends AppCompatActivity {

    public MvpDelegate mvpDelegate = new MvpDelegate<>(this);

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (mvpDelegate != null) {
            mvpDelegate.onCreate(bundle);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        if (mvpDelegate != null) {
            mvpDelegate.onSaveInstanceState(bundle);
        }
        // Views are detached right after state is saved and attached again by the next onStart or
        // onResume.
        if (mvpDelegate != null) {
            mvpDelegate.onDetach();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (mvpDelegate != null) {
            mvpDelegate.onAttach();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mvpDelegate != null) {
            mvpDelegate.onAttach();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (mvpDelegate != null) {
            mvpDelegate.onDetach();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mvpDelegate != null) {
            mvpDelegate.onDestroyView();
        }
        if (isFinishing()) {
            if (mvpDelegate != null) {
                mvpDelegate.onDestroy();
            }
        }
        mvpDelegate = null;
    }
}
