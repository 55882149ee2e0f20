/*
 * Supplies the `AuthInterceptor` binding by taking a `SessionManager` from its provider and
 * passing it to the module's `provideAuthInterceptor`. `get` resolves the session manager on every
 * call and keeps no instance. The recorded Singleton scope leaves caching to the component that
 * uses this factory.
 */
package it.renrodex.myferrari.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import it.renrodex.myferrari.core.manager.SessionManager;
import it.renrodex.myferrari.core.network.AuthInterceptor;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AuthenticatorModule_ProvideAuthInterceptorFactory implements Factory<AuthInterceptor> {
  /**
   * Held as a provider, so the session manager is only resolved when `get` runs, not when the
   * factory is created.
   */
  public final Provider<SessionManager> sessionManagerProvider;

  public AuthenticatorModule_ProvideAuthInterceptorFactory(
      Provider<SessionManager> sessionManagerProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public AuthInterceptor get() {
    return provideAuthInterceptor(sessionManagerProvider.get());
  }

  public static AuthenticatorModule_ProvideAuthInterceptorFactory create(
      Provider<SessionManager> sessionManagerProvider) {
    return new AuthenticatorModule_ProvideAuthInterceptorFactory(sessionManagerProvider);
  }

  public static AuthInterceptor provideAuthInterceptor(SessionManager sessionManager) {
    // `checkNotNullFromProvides` throws if the module returns null, so callers never receive a
    // null interceptor.
    return Preconditions.checkNotNullFromProvides(AuthenticatorModule.INSTANCE.provideAuthInterceptor(sessionManager));
  }
}
