/*
 * Sets the three base view-model members of an already constructed
 * ClassicheRestorationDetailViewModel. It does this by reading each provider and passing the
 * result to BaseViewModel_MembersInjector. It does not construct the model itself. It mirrors the
 * post-construction steps of ClassicheRestorationDetailViewModel_Factory.get.
 */
package it.renrodex.myferrari.activity.car.classiche_restoration;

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
public final class ClassicheRestorationDetailViewModel_MembersInjector implements MembersInjector<ClassicheRestorationDetailViewModel> {
  /**
   * The providers are kept unresolved, so each injectMembers call fetches current values from
   * them.
   */
  public final Provider<ISessionManager> sessionManagerProvider;

  public final Provider<IGarageManager> garageManagerProvider;

  public final Provider<IEventManager> eventManagerProvider;

  public ClassicheRestorationDetailViewModel_MembersInjector(
      Provider<ISessionManager> sessionManagerProvider,
      Provider<IGarageManager> garageManagerProvider, Provider<IEventManager> eventManagerProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.garageManagerProvider = garageManagerProvider;
    this.eventManagerProvider = eventManagerProvider;
  }

  /**
   * Returns the injector through its MembersInjector interface, keeping the concrete class out of
   * callers' signatures.
   */
  public static MembersInjector<ClassicheRestorationDetailViewModel> create(
      Provider<ISessionManager> sessionManagerProvider,
      Provider<IGarageManager> garageManagerProvider, Provider<IEventManager> eventManagerProvider) {
    return new ClassicheRestorationDetailViewModel_MembersInjector(sessionManagerProvider, garageManagerProvider, eventManagerProvider);
  }

  /**
   * Every call overwrites all three manager members, so injecting the same instance twice replaces
   * the earlier values with fresh provider results.
   */
  @Override
  public void injectMembers(ClassicheRestorationDetailViewModel instance) {
    BaseViewModel_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    BaseViewModel_MembersInjector.injectGarageManager(instance, garageManagerProvider.get());
    BaseViewModel_MembersInjector.injectEventManager(instance, eventManagerProvider.get());
  }
}
