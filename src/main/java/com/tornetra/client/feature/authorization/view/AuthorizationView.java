/*
 * Adds showAuthEntity, which fills the school and login fields, to the inherited error and loading
 * callbacks.
 */
package com.tornetra.client.feature.authorization.view;

import app.base.ErrorView;
import app.base.LoadingView;

/**
 * The log-in screen: the stored school and login, progress while signing in, and its errors.
 */
public interface AuthorizationView extends ErrorView, LoadingView {

    void showAuthEntity(String school, String login);
}
