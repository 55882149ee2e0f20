/*
 * Injects the single field that CarMaintenanceListActivity receives, sessionManager, from a stored
 * provider. injectMembers fetches one value per call and passes it to the static
 * injectSessionManager, which writes the field directly. That direct write means the field has to
 * stay accessible from this package and keep the name recorded in the signature annotation.
 */
package it.renrodex.myferrari.activity.car.maintenance;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import it.renrodex.myferrari.core.manager.ISessionManager;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class CarMaintenanceListActivity_MembersInjector implements MembersInjector<CarMaintenanceListActivity> {
  public final Provider<ISessionManager> sessionManagerProvider;

  public CarMaintenanceListActivity_MembersInjector(
      Provider<ISessionManager> sessionManagerProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
  }

  public static MembersInjector<CarMaintenanceListActivity> create(
      Provider<ISessionManager> sessionManagerProvider) {
    return new CarMaintenanceListActivity_MembersInjector(sessionManagerProvider);
  }

  @Override
  public void injectMembers(CarMaintenanceListActivity instance) {
    injectSessionManager(instance, sessionManagerProvider.get());
  }

  @InjectedFieldSignature("it.renrodex.myferrari.activity.car.maintenance.CarMaintenanceListActivity.sessionManager")
  public static void injectSessionManager(CarMaintenanceListActivity instance,
      ISessionManager sessionManager) {
    // Plain assignment with no checks. Whatever the provider returned, including null if the
    // binding yields it, lands in the field.
    instance.sessionManager = sessionManager;
  }
}
