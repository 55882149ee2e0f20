/*
 * Fills MainActivity's sessionManager field from a Provider. create only wraps the provider,
 * injectMembers pulls one ISessionManager from it per call, and the static injectSessionManager
 * performs the plain field write, so it can also be used with a value already in hand.
 */
package it.renrodex.myferrari.activity.main;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import it.renrodex.myferrari.core.manager.ISessionManager;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  public final Provider<ISessionManager> sessionManagerProvider;

  public MainActivity_MembersInjector(Provider<ISessionManager> sessionManagerProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<ISessionManager> sessionManagerProvider) {
    return new MainActivity_MembersInjector(sessionManagerProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // get is called on every injection, so whether activities share one session manager depends on
    // the provider's binding scope.
    injectSessionManager(instance, sessionManagerProvider.get());
  }

  @InjectedFieldSignature("it.renrodex.myferrari.activity.main.MainActivity.sessionManager")
  public static void injectSessionManager(MainActivity instance,
      ISessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }
}
