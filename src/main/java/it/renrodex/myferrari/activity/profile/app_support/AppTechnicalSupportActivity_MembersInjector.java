/*
 * Fills the sessionManager field of AppTechnicalSupportActivity from a Provider. create() wraps
 * the provider. injectMembers() reads it once per call and passes the value to the static
 * injectSessionManager, which assigns the field directly.
 */
package it.renrodex.myferrari.activity.profile.app_support;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import it.renrodex.myferrari.core.manager.ISessionManager;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class AppTechnicalSupportActivity_MembersInjector implements MembersInjector<AppTechnicalSupportActivity> {
  public final Provider<ISessionManager> sessionManagerProvider;

  public AppTechnicalSupportActivity_MembersInjector(
      Provider<ISessionManager> sessionManagerProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
  }

  public static MembersInjector<AppTechnicalSupportActivity> create(
      Provider<ISessionManager> sessionManagerProvider) {
    return new AppTechnicalSupportActivity_MembersInjector(sessionManagerProvider);
  }

  @Override
  public void injectMembers(AppTechnicalSupportActivity instance) {
    injectSessionManager(instance, sessionManagerProvider.get());
  }

  /**
   * Being static, it can set the field without an injector instance; the annotation names the
   * fully qualified field it writes.
   */
  @InjectedFieldSignature("it.renrodex.myferrari.activity.profile.app_support.AppTechnicalSupportActivity.sessionManager")
  public static void injectSessionManager(AppTechnicalSupportActivity instance,
      ISessionManager sessionManager) {
    // A plain assignment with no null check, so a null returned by the provider is stored as is.
    instance.sessionManager = sessionManager;
  }
}
