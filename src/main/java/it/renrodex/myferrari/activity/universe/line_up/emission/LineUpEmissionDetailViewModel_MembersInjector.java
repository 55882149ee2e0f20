/*
 * Sets the session, garage and event managers on an already constructed
 * LineUpEmissionDetailViewModel. It holds one provider per manager and hands each value to
 * BaseViewModel_MembersInjector. LineUpEmissionDetailViewModel_Factory.get() runs the same steps
 * after construction, so the two must be kept in step when the set of injected managers changes.
 */
package it.renrodex.myferrari.activity.universe.line_up.emission;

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
public final class LineUpEmissionDetailViewModel_MembersInjector implements MembersInjector<LineUpEmissionDetailViewModel> {
  public final Provider<ISessionManager> sessionManagerProvider;

  public final Provider<IGarageManager> garageManagerProvider;

  public final Provider<IEventManager> eventManagerProvider;

  public LineUpEmissionDetailViewModel_MembersInjector(
      Provider<ISessionManager> sessionManagerProvider,
      Provider<IGarageManager> garageManagerProvider,
      Provider<IEventManager> eventManagerProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.garageManagerProvider = garageManagerProvider;
    this.eventManagerProvider = eventManagerProvider;
  }

  /**
   * Static form of the constructor, returning the injector typed as MembersInjector.
   */
  public static MembersInjector<LineUpEmissionDetailViewModel> create(
      Provider<ISessionManager> sessionManagerProvider,
      Provider<IGarageManager> garageManagerProvider,
      Provider<IEventManager> eventManagerProvider) {
    return new LineUpEmissionDetailViewModel_MembersInjector(sessionManagerProvider, garageManagerProvider, eventManagerProvider);
  }

  @Override
  public void injectMembers(LineUpEmissionDetailViewModel instance) {
    // Every call fetches values from the providers again; the order is session, garage, then
    // event, matching the factory.
    BaseViewModel_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    BaseViewModel_MembersInjector.injectGarageManager(instance, garageManagerProvider.get());
    BaseViewModel_MembersInjector.injectEventManager(instance, eventManagerProvider.get());
  }
}
