/*
 * Fills CarManualsActivity's sessionManager field from a Provider. create only wraps the provider,
 * injectMembers pulls one ISessionManager per call, and the static injectSessionManager performs
 * the plain field write, so it can also be used directly with a value already in hand.
 */
package it.renrodex.myferrari.activity.manuals;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import it.renrodex.myferrari.core.manager.ISessionManager;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class CarManualsActivity_MembersInjector implements MembersInjector<CarManualsActivity> {
  public final Provider<ISessionManager> sessionManagerProvider;

  public CarManualsActivity_MembersInjector(Provider<ISessionManager> sessionManagerProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
  }

  public static MembersInjector<CarManualsActivity> create(
      Provider<ISessionManager> sessionManagerProvider) {
    return new CarManualsActivity_MembersInjector(sessionManagerProvider);
  }

  @Override
  public void injectMembers(CarManualsActivity instance) {
    // The provider is asked on every injection, so sharing of the session manager depends on the
    // binding's scope.
    injectSessionManager(instance, sessionManagerProvider.get());
  }

  @InjectedFieldSignature("it.renrodex.myferrari.activity.manuals.CarManualsActivity.sessionManager")
  public static void injectSessionManager(CarManualsActivity instance,
      ISessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }
}
