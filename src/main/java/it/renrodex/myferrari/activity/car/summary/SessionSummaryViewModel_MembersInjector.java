/*
 * Sets the three base-class dependencies on an existing SessionSummaryViewModel. injectMembers
 * pulls one value from each stored provider and hands it to BaseViewModel_MembersInjector in
 * session, garage, event order. These are the same three calls
 * SessionSummaryViewModel_Factory.get() makes after construction, but here the instance comes from
 * the caller. The providers are not resolved at creation, only at injection time.
 */
package it.renrodex.myferrari.activity.car.summary;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import it.renrodex.myferrari.core.manager.IEventManager;
import it.renrodex.myferrari.core.manager.IGarageManager;
import it.renrodex.myferrari.core.manager.ISessionManager;
import it.renrodex.myferrari.core.viewmodel.BaseViewModel_MembersInjector;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class SessionSummaryViewModel_MembersInjector implements MembersInjector<SessionSummaryViewModel> {
  public final Provider<ISessionManager> sessionManagerProvider;

  public final Provider<IGarageManager> garageManagerProvider;

  public final Provider<IEventManager> iEventManagerProvider;

  /**
   * Stores the providers unresolved. Each injectMembers call asks each of them again, so injecting
   * two instances calls every provider twice.
   */
  public SessionSummaryViewModel_MembersInjector(Provider<ISessionManager> sessionManagerProvider,
      Provider<IGarageManager> garageManagerProvider,
      Provider<IEventManager> iEventManagerProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.garageManagerProvider = garageManagerProvider;
    this.iEventManagerProvider = iEventManagerProvider;
  }

  public static MembersInjector<SessionSummaryViewModel> create(
      Provider<ISessionManager> sessionManagerProvider,
      Provider<IGarageManager> garageManagerProvider,
      Provider<IEventManager> iEventManagerProvider) {
    return new SessionSummaryViewModel_MembersInjector(sessionManagerProvider, garageManagerProvider, iEventManagerProvider);
  }

  @Override
  public void injectMembers(SessionSummaryViewModel instance) {
    // Overwrites whatever these fields held. The instance and each provided value are passed on
    // without any null check here.
    BaseViewModel_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    BaseViewModel_MembersInjector.injectGarageManager(instance, garageManagerProvider.get());
    BaseViewModel_MembersInjector.injectEventManager(instance, iEventManagerProvider.get());
  }
}
