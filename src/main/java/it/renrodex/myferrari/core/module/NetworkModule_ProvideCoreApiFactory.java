/*
 * Creates the CoreApi from a Retrofit qualified as GeneralEnvironmentLogged. get() fetches that
 * Retrofit on each call, and NetworkModule.provideCoreApi builds the API from it. A null from the
 * module throws instead of reaching callers.
 */
package it.renrodex.myferrari.core.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import it.renrodex.myferrari.core.network.api.CoreApi;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata("it.renrodex.myferrari.core.module.GeneralEnvironmentLogged")
@DaggerGenerated
public final class NetworkModule_ProvideCoreApiFactory implements Factory<CoreApi> {
  /**
   * The drive and vehicle API factories use this same GeneralEnvironmentLogged qualifier, so all
   * three are built from Retrofit instances of that binding.
   */
  public final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideCoreApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CoreApi get() {
    return provideCoreApi(retrofitProvider.get());
  }

  public static NetworkModule_ProvideCoreApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideCoreApiFactory(retrofitProvider);
  }

  public static CoreApi provideCoreApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideCoreApi(retrofit));
  }
}
