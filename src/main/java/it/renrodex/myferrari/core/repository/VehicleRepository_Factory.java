/*
 * Produces VehicleRepository objects for Dagger from a VehicleApi and a GarageManager, each
 * resolved through its own provider and passed in that order to the constructor via newInstance.
 */
package it.renrodex.myferrari.core.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import it.renrodex.myferrari.core.manager.GarageManager;
import it.renrodex.myferrari.core.network.api.VehicleApi;

import javax.inject.Provider;

/**
 * Singleton scope is recorded for the component; get itself constructs a new repository on every
 * call.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class VehicleRepository_Factory implements Factory<VehicleRepository> {
  public final Provider<VehicleApi> vehicleApiProvider;

  public final Provider<GarageManager> garageManagerProvider;

  public VehicleRepository_Factory(Provider<VehicleApi> vehicleApiProvider,
      Provider<GarageManager> garageManagerProvider) {
    this.vehicleApiProvider = vehicleApiProvider;
    this.garageManagerProvider = garageManagerProvider;
  }

  @Override
  public VehicleRepository get() {
    // Both dependencies are resolved on each call, API first, in the same order that newInstance
    // and the constructor take them.
    return newInstance(vehicleApiProvider.get(), garageManagerProvider.get());
  }

  public static VehicleRepository_Factory create(Provider<VehicleApi> vehicleApiProvider,
      Provider<GarageManager> garageManagerProvider) {
    return new VehicleRepository_Factory(vehicleApiProvider, garageManagerProvider);
  }

  public static VehicleRepository newInstance(VehicleApi vehicleApi,
      GarageManager garageManager) {
    return new VehicleRepository(vehicleApi, garageManager);
  }
}
