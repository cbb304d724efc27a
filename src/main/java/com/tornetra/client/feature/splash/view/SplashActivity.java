package com.tornetra.client.feature.splash.view;

import android.widget.Toast;

import app.binding.SplashBinding;
import app.navigation.Navigator;
import app.snackbar.MessageType;

import com.tornetra.client.base.BaseActivity;
import com.tornetra.client.feature.splash.presenter.SplashPresenter;

import javax.inject.Inject;
import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

import moxy.presenter.InjectPresenter;

/**
 * The launcher activity (the manifest's aliases let the user pick its icon). It shows the logo
 * until the presenter has sent the user on.
 */
public final class SplashActivity extends BaseActivity implements SplashView {

    @InjectPresenter
    public SplashPresenter presenter;

    @Inject
    public Provider<SplashPresenter> presenterProvider;

    @Inject
    public Navigator navigator;

    public final SplashPresenter providePresenter() {
        return presenterProvider.get();
    }

    public SplashBinding binding;

    @Override
    public SplashBinding getBinding() {
        if (binding == null) {
            binding = SplashBinding.inflate(getLayoutInflater());
        }
        return binding;
    }

    @Override
    public void initViews() {
    }

    @Override
    public void showMessage(MessageType type, String text) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(text, "text");
        Toast.makeText(this, text, Toast.LENGTH_LONG).show();
    }

    @Override
    public Navigator getNavigator() {
        Navigator navigator = this.navigator;
        if (navigator != null) {
            return navigator;
        }
        Intrinsics.throwUninitializedPropertyAccessException("navigator");
        return null;
    }
}
