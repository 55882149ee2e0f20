/*
 * Fills the three manager fields DriveSummaryViewModel inherits from its base view model, for an
 * instance that already exists and needs only field injection. It keeps one provider per field and
 * delegates each assignment to BaseViewModel_MembersInjector, in the same session, garage, event
 * order that DriveSummaryViewModel_Factory.get() uses.
 */
package it.renrodex.myferrari.activity.drives.summary;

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
public final class DriveSummaryViewModel_MembersInjector implements MembersInjector<DriveSummaryViewModel> {
  public final Provider<ISessionManager> sessionManagerProvider;

  public final Provider<IGarageManager> garageManagerProvider;

  public final Provider<IEventManager> iEventManagerProvider;

  public DriveSummaryViewModel_MembersInjector(Provider<ISessionManager> sessionManagerProvider,
      Provider<IGarageManager> garageManagerProvider,
      Provider<IEventManager> iEventManagerProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.garageManagerProvider = garageManagerProvider;
    this.iEventManagerProvider = iEventManagerProvider;
  }

  /**
   * Returns the MembersInjector interface type, so callers depend only on that contract and not on
   * this class.
   */
  public static MembersInjector<DriveSummaryViewModel> create(
      Provider<ISessionManager> sessionManagerProvider,
      Provider<IGarageManager> garageManagerProvider,
      Provider<IEventManager> iEventManagerProvider) {
    return new DriveSummaryViewModel_MembersInjector(sessionManagerProvider, garageManagerProvider, iEventManagerProvider);
  }

  @Override
  public void injectMembers(DriveSummaryViewModel instance) {
    // Each call fetches values from the providers again, so injecting the same instance twice may
    // replace the fields with different objects, depending on how the providers are scoped.
    BaseViewModel_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    BaseViewModel_MembersInjector.injectGarageManager(instance, garageManagerProvider.get());
    BaseViewModel_MembersInjector.injectEventManager(instance, iEventManagerProvider.get());
  }
}
