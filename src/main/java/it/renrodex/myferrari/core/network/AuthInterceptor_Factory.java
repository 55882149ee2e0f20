/*
 * Supplies AuthInterceptor objects to Dagger: get asks the stored provider for a SessionManager
 * and hands it to newInstance, which calls the constructor.
 */
package it.renrodex.myferrari.core.network;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import it.renrodex.myferrari.core.manager.SessionManager;

import javax.inject.Provider;

/**
 * Singleton scope is only recorded here; get itself builds a new interceptor on every call, so a
 * single shared instance depends on the component caching the result.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AuthInterceptor_Factory implements Factory<AuthInterceptor> {
  public final Provider<SessionManager> sessionManagerProvider;

  public AuthInterceptor_Factory(Provider<SessionManager> sessionManagerProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public AuthInterceptor get() {
    return newInstance(sessionManagerProvider.get());
  }

  public static AuthInterceptor_Factory create(Provider<SessionManager> sessionManagerProvider) {
    return new AuthInterceptor_Factory(sessionManagerProvider);
  }

  public static AuthInterceptor newInstance(SessionManager sessionManager) {
    return new AuthInterceptor(sessionManager);
  }
}
