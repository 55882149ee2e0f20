/*
 * Builds the ProfileApi binding qualified as GeneralEnvironmentLogged from a Retrofit obtained
 * through the stored provider, delegating creation to NetworkModule.INSTANCE.provideProfileApi.
 */
package it.renrodex.myferrari.core.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import it.renrodex.myferrari.core.network.api.ProfileApi;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata("it.renrodex.myferrari.core.module.GeneralEnvironmentLogged")
@DaggerGenerated
public final class NetworkModule_ProvideProfileApiFactory implements Factory<ProfileApi> {
  public final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideProfileApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ProfileApi get() {
    // Each call resolves the Retrofit provider anew; this factory caches neither the Retrofit nor
    // the API.
    return provideProfileApi(retrofitProvider.get());
  }

  public static NetworkModule_ProvideProfileApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideProfileApiFactory(retrofitProvider);
  }

  public static ProfileApi provideProfileApi(Retrofit retrofit) {
    // Throws NullPointerException if the module method returns null, which keeps injected
    // ProfileApi values non-null.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideProfileApi(retrofit));
  }
}
