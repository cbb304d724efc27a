/*
 * Dagger factory that builds a VendorInterceptor from a UserSession provider, with create and
 * newInstance as static shortcuts for building the factory or the interceptor.
 */
package app.network;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.session.UserSession;

public final class VendorInterceptorFactory implements Factory<VendorInterceptor> {
  public final Provider<UserSession> userSessionProvider;

  public VendorInterceptorFactory(Provider<UserSession> userSessionProvider) {
    this.userSessionProvider = userSessionProvider;
  }

  @Override
  public VendorInterceptor get() {
    // Asks the provider for a UserSession on each call and wraps it in a new interceptor, so
    // repeated calls give distinct instances.
    return newInstance(userSessionProvider.get());
  }

  public static VendorInterceptorFactory create(Provider<UserSession> userSessionProvider) {
    return new VendorInterceptorFactory(userSessionProvider);
  }

  public static VendorInterceptor newInstance(UserSession userSession) {
    return new VendorInterceptor(userSession);
  }
}
