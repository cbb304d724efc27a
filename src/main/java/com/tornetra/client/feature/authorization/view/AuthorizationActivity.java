/*
 * initViews wires the clicks: the school field and search icon open the school list, the eye
 * toggles password masking, a button opens the state-services sign-in, and login hands the three
 * fields to presenter.authorize. The presenter answers through showAuthEntity, showLoading,
 * hideLoading and showMessage. The binding is inflated on first use and reused afterwards.
 */
package com.tornetra.client.feature.authorization.view;

import android.content.Intent;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import app.binding.ActivityAuthorizationBinding;
import app.navigation.Navigator;
import app.snackbar.MessageType;
import app.snackbar.SnackbarDelegate;

import com.tornetra.client.base.BaseActivity;
import com.tornetra.client.feature.authorization.presenter.AuthorizationPresenter;
import com.tornetra.client.feature.gosauthorization.view.GosAuthorizationActivity;
import com.tornetra.client.feature.schools.view.SchoolsActivity;

import javax.inject.Inject;
import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

import moxy.presenter.InjectPresenter;

/**
 * The log-in screen: the school (picked on the school search), login and password.
 */
public final class AuthorizationActivity extends BaseActivity implements AuthorizationView {

    @InjectPresenter
    public AuthorizationPresenter presenter;

    @Inject
    public Provider<AuthorizationPresenter> presenterProvider;

    @Inject
    public Navigator navigator;

    public ActivityAuthorizationBinding binding;

    public final AuthorizationPresenter providePresenter() {
        return presenterProvider.get();
    }

    @Override
    public ActivityAuthorizationBinding getBinding() {
        // Inflated once on first access; every later call returns the same binding.
        if (binding == null) {
            binding = ActivityAuthorizationBinding.inflate(getLayoutInflater());
        }
        return binding;
    }

    @Override
    public void initViews() {
        View.OnClickListener openSchools = view -> startActivity(new Intent(this, SchoolsActivity.class));
        getBinding().schoolField.setOnClickListener(openSchools);
        getBinding().ivSearchSchool.setOnClickListener(openSchools);
        // The eye shows the password as typed, and hides it again.
        getBinding().passwordVisibility.setOnClickListener(view -> getBinding().passwordField.setTransformationMethod(
                getBinding().passwordField.getTransformationMethod() == null ? PasswordTransformationMethod.getInstance() : null));
        // The state-services sign-in opens its page.
        getBinding().loginViaGosuslugi.setOnClickListener(view -> startActivity(new Intent(this, GosAuthorizationActivity.class)));
        // If getText is null, String.valueOf turns the school into "null" instead of throwing;
        // login and password call toString directly.
        getBinding().login.setOnClickListener(view -> presenter.authorize(
                String.valueOf(getBinding().schoolField.getText()),
                getBinding().loginField.getText().toString(),
                getBinding().passwordField.getText().toString()));
    }

    @Override
    public void showAuthEntity(String school, String login) {
        getBinding().schoolField.setText(school);
        getBinding().loginField.setText(login);
    }

    @Override
    public void showLoading() {
        getBinding().progressBarLayout.progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        getBinding().progressBarLayout.progressBar.setVisibility(View.GONE);
    }

    @Override
    public void showMessage(MessageType type, String text) {
        // Each message makes a new SnackbarDelegate anchored to the root view.
        new SnackbarDelegate(getBinding().getRoot()).show(type, text);
    }

    @Override
    public Navigator getNavigator() {
        Navigator navigator = this.navigator;
        if (navigator != null) {
            return navigator;
        }
        // Throws UninitializedPropertyAccessException when navigator was never injected, so the
        // return null is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("navigator");
        return null;
    }
}
