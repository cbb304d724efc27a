package com.tornetra.client.feature.splash.view;

import app.base.ErrorView;

/**
 * The launcher screen: it shows the logo while the presenter decides where the user goes.
 */
public interface SplashView extends ErrorView {
}
