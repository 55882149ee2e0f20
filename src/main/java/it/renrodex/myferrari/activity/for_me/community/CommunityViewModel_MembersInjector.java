/*
 * Writes the three manager fields declared on the base view model into an existing
 * CommunityViewModel, delegating each write to BaseViewModel_MembersInjector. It repeats the steps
 * CommunityViewModel_Factory.get runs after construction, for instances obtained some other way.
 */
package it.renrodex.myferrari.activity.for_me.community;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import it.renrodex.myferrari.core.manager.IEventManager;
import it.renrodex.myferrari.core.manager.IGarageManager;
import it.renrodex.myferrari.core.manager.ISessionManager;
import it.renrodex.myferrari.core.viewmodel.BaseViewModel_MembersInjector;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class CommunityViewModel_MembersInjector implements MembersInjector<CommunityViewModel> {
  /**
   * The providers are only read inside injectMembers, so each call fetches current values instead
   * of ones captured when this object was built.
   */
  public final Provider<ISessionManager> sessionManagerProvider;

  public final Provider<IGarageManager> garageManagerProvider;

  public final Provider<IEventManager> eventManagerProvider;

  public CommunityViewModel_MembersInjector(Provider<ISessionManager> sessionManagerProvider,
      Provider<IGarageManager> garageManagerProvider,
      Provider<IEventManager> eventManagerProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.garageManagerProvider = garageManagerProvider;
    this.eventManagerProvider = eventManagerProvider;
  }

  /**
   * The return type is the general MembersInjector, so callers depend only on injectMembers.
   */
  public static MembersInjector<CommunityViewModel> create(
      Provider<ISessionManager> sessionManagerProvider,
      Provider<IGarageManager> garageManagerProvider,
      Provider<IEventManager> eventManagerProvider) {
    return new CommunityViewModel_MembersInjector(sessionManagerProvider, garageManagerProvider, eventManagerProvider);
  }

  @Override
  public void injectMembers(CommunityViewModel instance) {
    // The three provider get calls run one after another, so if a later provider throws, the
    // instance is left with only the earlier managers set.
    BaseViewModel_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    BaseViewModel_MembersInjector.injectGarageManager(instance, garageManagerProvider.get());
    BaseViewModel_MembersInjector.injectEventManager(instance, eventManagerProvider.get());
  }
}
