/*
 * Sets the sessionManager field of a GenuineDetailActivity from a provider. injectMembers reads
 * the provider on each call and writes through the static injectSessionManager, which can also be
 * called directly with a value already at hand.
 */
package it.renrodex.myferrari.activity.configurations.genuin_detail;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import it.renrodex.myferrari.core.manager.ISessionManager;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class GenuineDetailActivity_MembersInjector implements MembersInjector<GenuineDetailActivity> {
  public final Provider<ISessionManager> sessionManagerProvider;

  public GenuineDetailActivity_MembersInjector(Provider<ISessionManager> sessionManagerProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
  }

  public static MembersInjector<GenuineDetailActivity> create(
      Provider<ISessionManager> sessionManagerProvider) {
    return new GenuineDetailActivity_MembersInjector(sessionManagerProvider);
  }

  @Override
  public void injectMembers(GenuineDetailActivity instance) {
    // The provider is resolved here, per call, so each injection may receive whatever instance the
    // binding supplies at that moment.
    injectSessionManager(instance, sessionManagerProvider.get());
  }

  @InjectedFieldSignature("it.renrodex.myferrari.activity.configurations.genuin_detail.GenuineDetailActivity.sessionManager")
  public static void injectSessionManager(GenuineDetailActivity instance,
      ISessionManager sessionManager) {
    // A direct field write, so the field cannot be private to the activity. It happens after
    // construction, so the field is unset while the activity constructor runs.
    instance.sessionManager = sessionManager;
  }
}
