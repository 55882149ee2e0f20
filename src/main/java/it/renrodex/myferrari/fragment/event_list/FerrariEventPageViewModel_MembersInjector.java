/*
 * Sets the three manager fields that FerrariEventPageViewModel inherits from its base view model,
 * on an existing object. injectMembers reads a value from each provider on every call and leaves
 * the assignment to BaseViewModel_MembersInjector. These are the same steps
 * FerrariEventPageViewModel_Factory runs right after it constructs one.
 */
package it.renrodex.myferrari.fragment.event_list;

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
public final class FerrariEventPageViewModel_MembersInjector implements MembersInjector<FerrariEventPageViewModel> {
  public final Provider<ISessionManager> sessionManagerProvider;

  public final Provider<IGarageManager> garageManagerProvider;

  public final Provider<IEventManager> eventManagerProvider;

  /**
   * Only stores the providers; none is called before injectMembers.
   */
  public FerrariEventPageViewModel_MembersInjector(Provider<ISessionManager> sessionManagerProvider,
                                                   Provider<IGarageManager> garageManagerProvider, Provider<IEventManager> eventManagerProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.garageManagerProvider = garageManagerProvider;
    this.eventManagerProvider = eventManagerProvider;
  }

  public static MembersInjector<FerrariEventPageViewModel> create(
      Provider<ISessionManager> sessionManagerProvider,
      Provider<IGarageManager> garageManagerProvider,
      Provider<IEventManager> eventManagerProvider) {
    return new FerrariEventPageViewModel_MembersInjector(sessionManagerProvider, garageManagerProvider, eventManagerProvider);
  }

  @Override
  public void injectMembers(FerrariEventPageViewModel instance) {
    // Session, garage, then event, as in the factory. A provider that throws leaves the earlier
    // fields set and the later ones unset.
    BaseViewModel_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    BaseViewModel_MembersInjector.injectGarageManager(instance, garageManagerProvider.get());
    BaseViewModel_MembersInjector.injectEventManager(instance, eventManagerProvider.get());
  }
}
