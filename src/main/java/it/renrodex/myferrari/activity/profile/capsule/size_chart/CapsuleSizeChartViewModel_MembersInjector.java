/*
 * Sets the three manager fields that CapsuleSizeChartViewModel inherits, on an instance that
 * already exists. It holds one provider per manager. In injectMembers it asks each provider for a
 * value and passes it to BaseViewModel_MembersInjector. These are the same steps
 * CapsuleSizeChartViewModel_Factory.get runs after construction, so either route leaves the same
 * fields filled.
 */
package it.renrodex.myferrari.activity.profile.capsule.size_chart;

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
public final class CapsuleSizeChartViewModel_MembersInjector implements MembersInjector<CapsuleSizeChartViewModel> {
  public final Provider<ISessionManager> sessionManagerProvider;

  public final Provider<IGarageManager> garageManagerProvider;

  public final Provider<IEventManager> eventManagerProvider;

  public CapsuleSizeChartViewModel_MembersInjector(
      Provider<ISessionManager> sessionManagerProvider,
      Provider<IGarageManager> garageManagerProvider,
      Provider<IEventManager> eventManagerProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.garageManagerProvider = garageManagerProvider;
    this.eventManagerProvider = eventManagerProvider;
  }

  /**
   * Static entry point the dependency graph calls; it only wraps the three providers in a new
   * injector.
   */
  public static MembersInjector<CapsuleSizeChartViewModel> create(
      Provider<ISessionManager> sessionManagerProvider,
      Provider<IGarageManager> garageManagerProvider,
      Provider<IEventManager> eventManagerProvider) {
    return new CapsuleSizeChartViewModel_MembersInjector(sessionManagerProvider, garageManagerProvider, eventManagerProvider);
  }

  @Override
  public void injectMembers(CapsuleSizeChartViewModel instance) {
    BaseViewModel_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    BaseViewModel_MembersInjector.injectGarageManager(instance, garageManagerProvider.get());
    BaseViewModel_MembersInjector.injectEventManager(instance, eventManagerProvider.get());
  }
}
