/*
 * Supplies TokenAuthenticator objects to Dagger by resolving a SessionManager from the held
 * provider and passing it through newInstance to the constructor.
 */
package it.renrodex.myferrari.core.network;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import it.renrodex.myferrari.core.manager.SessionManager;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class TokenAuthenticator_Factory implements Factory<TokenAuthenticator> {
  /**
   * The provider is queried once per get call, not when the factory is built, so the factory can
   * be created before any SessionManager has been produced.
   */
  public final Provider<SessionManager> sessionManagerProvider;

  public TokenAuthenticator_Factory(Provider<SessionManager> sessionManagerProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public TokenAuthenticator get() {
    return newInstance(sessionManagerProvider.get());
  }

  public static TokenAuthenticator_Factory create(Provider<SessionManager> sessionManagerProvider) {
    return new TokenAuthenticator_Factory(sessionManagerProvider);
  }

  public static TokenAuthenticator newInstance(SessionManager sessionManager) {
    return new TokenAuthenticator(sessionManager);
  }
}
