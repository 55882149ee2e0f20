/*
 * Sets the sessionManager field of a ConnectedDetailActivity from a provider. injectMembers pulls
 * one value per call and passes it to the static setter, which other code can also call directly
 * with a value it already has.
 */
package it.renrodex.myferrari.activity.connected.detail;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import it.renrodex.myferrari.core.manager.ISessionManager;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class ConnectedDetailActivity_MembersInjector implements MembersInjector<ConnectedDetailActivity> {
  public final Provider<ISessionManager> sessionManagerProvider;

  public ConnectedDetailActivity_MembersInjector(Provider<ISessionManager> sessionManagerProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
  }

  public static MembersInjector<ConnectedDetailActivity> create(
      Provider<ISessionManager> sessionManagerProvider) {
    return new ConnectedDetailActivity_MembersInjector(sessionManagerProvider);
  }

  @Override
  public void injectMembers(ConnectedDetailActivity instance) {
    // get() runs on each injection, so whether two activities share a manager depends on the
    // provider's scope, not on this class.
    injectSessionManager(instance, sessionManagerProvider.get());
  }

  @InjectedFieldSignature("it.renrodex.myferrari.activity.connected.detail.ConnectedDetailActivity.sessionManager")
  public static void injectSessionManager(ConnectedDetailActivity instance,
      ISessionManager sessionManager) {
    // The field is written directly from another class, so it must stay non-private and in this
    // package or be otherwise accessible.
    instance.sessionManager = sessionManager;
  }
}
