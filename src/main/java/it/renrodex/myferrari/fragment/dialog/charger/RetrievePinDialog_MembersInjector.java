/*
 * Writes an ISessionManager into RetrievePinDialog's sessionManager field. injectMembers pulls a
 * value from the provider on each call and hands it to the static injectSessionManager. That
 * static method assigns the field directly, so the field must stay visible to this package.
 */
package it.renrodex.myferrari.fragment.dialog.charger;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import it.renrodex.myferrari.core.manager.ISessionManager;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class RetrievePinDialog_MembersInjector implements MembersInjector<RetrievePinDialog> {
  public final Provider<ISessionManager> sessionManagerProvider;

  public RetrievePinDialog_MembersInjector(Provider<ISessionManager> sessionManagerProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
  }

  public static MembersInjector<RetrievePinDialog> create(
      Provider<ISessionManager> sessionManagerProvider) {
    return new RetrievePinDialog_MembersInjector(sessionManagerProvider);
  }

  @Override
  public void injectMembers(RetrievePinDialog instance) {
    // The provider is queried on every call, so each injected dialog gets whatever the binding
    // supplies at that moment.
    injectSessionManager(instance, sessionManagerProvider.get());
  }

  /**
   * The annotation names the exact field written; renaming the field in RetrievePinDialog requires
   * this to match.
   */
  @InjectedFieldSignature("it.renrodex.myferrari.fragment.dialog.charger.RetrievePinDialog.sessionManager")
  public static void injectSessionManager(RetrievePinDialog instance,
      ISessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }
}
