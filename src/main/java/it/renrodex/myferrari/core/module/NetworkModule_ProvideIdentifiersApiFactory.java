/*
 * Builds the IdentifiersApi binding, qualified as GeneralEnvironmentLogged, from a Retrofit
 * supplied through a provider. get() pulls the Retrofit and hands it to
 * NetworkModule.INSTANCE.provideIdentifiersApi.
 */
package it.renrodex.myferrari.core.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import it.renrodex.myferrari.core.network.api.IdentifiersApi;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata("it.renrodex.myferrari.core.module.GeneralEnvironmentLogged")
@DaggerGenerated
public final class NetworkModule_ProvideIdentifiersApiFactory implements Factory<IdentifiersApi> {
  /**
   * Resolved on every get() and not at construction, so the Retrofit is only obtained when the API
   * is requested.
   */
  public final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideIdentifiersApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public IdentifiersApi get() {
    return provideIdentifiersApi(retrofitProvider.get());
  }

  public static NetworkModule_ProvideIdentifiersApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    // Unlike the dependency-free client factories, this makes a new factory per call because each
    // one carries its own provider.
    return new NetworkModule_ProvideIdentifiersApiFactory(retrofitProvider);
  }

  public static IdentifiersApi provideIdentifiersApi(Retrofit retrofit) {
    // Null from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideIdentifiersApi(retrofit));
  }
}
