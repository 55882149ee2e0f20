/*
 * Supplies the VehicleApi binding by resolving the GeneralEnvironmentLogged Retrofit and passing
 * it to NetworkModule.provideGarageVehicleApi. The module's result is null-checked before it is
 * returned, and nothing is cached between get() calls.
 */
package it.renrodex.myferrari.core.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import it.renrodex.myferrari.core.network.api.VehicleApi;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata("it.renrodex.myferrari.core.module.GeneralEnvironmentLogged")
@DaggerGenerated
public final class NetworkModule_ProvideGarageVehicleApiFactory implements Factory<VehicleApi> {
  /**
   * Read only inside get(), so the Retrofit is not requested from its provider until a VehicleApi
   * is needed.
   */
  public final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideGarageVehicleApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public VehicleApi get() {
    return provideGarageVehicleApi(retrofitProvider.get());
  }

  public static NetworkModule_ProvideGarageVehicleApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideGarageVehicleApiFactory(retrofitProvider);
  }

  public static VehicleApi provideGarageVehicleApi(Retrofit retrofit) {
    // Callers that already hold a Retrofit can use this static method directly; it applies the
    // same null check as get().
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideGarageVehicleApi(retrofit));
  }
}
