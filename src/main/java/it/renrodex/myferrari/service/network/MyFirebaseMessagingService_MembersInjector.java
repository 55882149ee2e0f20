/*
 * Sets sessionManager, the single injected field of MyFirebaseMessagingService, from a provider.
 * injectMembers reads the provider on each call. The static injectSessionManager writes the field
 * directly, so code that already holds a session manager can set it without a provider.
 */
package it.renrodex.myferrari.service.network;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import it.renrodex.myferrari.core.manager.ISessionManager;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MyFirebaseMessagingService_MembersInjector implements MembersInjector<MyFirebaseMessagingService> {
  public final Provider<ISessionManager> sessionManagerProvider;

  public MyFirebaseMessagingService_MembersInjector(
      Provider<ISessionManager> sessionManagerProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public void injectMembers(MyFirebaseMessagingService instance) {
    injectSessionManager(instance, sessionManagerProvider.get());
  }

  public static MembersInjector<MyFirebaseMessagingService> create(
      Provider<ISessionManager> sessionManagerProvider) {
    return new MyFirebaseMessagingService_MembersInjector(sessionManagerProvider);
  }

  // The annotation records the field's full name; the direct assignment below needs the field to
  // be visible in this package.
  @InjectedFieldSignature("it.renrodex.myferrari.service.network.MyFirebaseMessagingService.sessionManager")
  public static void injectSessionManager(MyFirebaseMessagingService instance,
      ISessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }
}
