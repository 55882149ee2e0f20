/*
 * Builds the DriveApi from the GeneralEnvironmentLogged Retrofit. get() resolves the Retrofit,
 * passes it to NetworkModule.provideDriveApi and returns the null-checked result. The static
 * create and provideDriveApi methods let callers build the factory, or skip it when they already
 * hold a Retrofit.
 */
package it.renrodex.myferrari.core.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import it.renrodex.myferrari.core.network.api.DriveApi;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata("it.renrodex.myferrari.core.module.GeneralEnvironmentLogged")
@DaggerGenerated
public final class NetworkModule_ProvideDriveApiFactory implements Factory<DriveApi> {
  public final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideDriveApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DriveApi get() {
    // Unscoped: every call asks the module again, using the Retrofit the provider returns.
    return provideDriveApi(retrofitProvider.get());
  }

  public static NetworkModule_ProvideDriveApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideDriveApiFactory(retrofitProvider);
  }

  public static DriveApi provideDriveApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideDriveApi(retrofit));
  }
}
