/*
 * Supplies the `TokenAuthenticator` binding. It resolves a `SessionManager` from its provider on
 * each `get` and hands it to the module's `provideTokenAuthenticator`. The factory stores only the
 * provider. The recorded Singleton scope means any single shared instance is kept by the
 * component, not here.
 */
package it.renrodex.myferrari.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import it.renrodex.myferrari.core.manager.SessionManager;
import it.renrodex.myferrari.core.network.TokenAuthenticator;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AuthenticatorModule_ProvideTokenAuthenticatorFactory implements Factory<TokenAuthenticator> {
  public final Provider<SessionManager> sessionManagerProvider;

  public AuthenticatorModule_ProvideTokenAuthenticatorFactory(
      Provider<SessionManager> sessionManagerProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public TokenAuthenticator get() {
    return provideTokenAuthenticator(sessionManagerProvider.get());
  }

  public static AuthenticatorModule_ProvideTokenAuthenticatorFactory create(
      Provider<SessionManager> sessionManagerProvider) {
    return new AuthenticatorModule_ProvideTokenAuthenticatorFactory(sessionManagerProvider);
  }

  /**
   * Static so other code can reach the module method directly; a null return from the module fails
   * here instead of spreading into network code.
   */
  public static TokenAuthenticator provideTokenAuthenticator(SessionManager sessionManager) {
    return Preconditions.checkNotNullFromProvides(AuthenticatorModule.INSTANCE.provideTokenAuthenticator(sessionManager));
  }
}
