/*
 * Builds the LoginApi binding qualified as GeneralEnvironmentAnonymous. get() obtains a Retrofit
 * from its provider and passes it to NetworkModule.INSTANCE.provideLoginApi.
 */
package it.renrodex.myferrari.core.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import it.renrodex.myferrari.core.network.api.LoginApi;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata("it.renrodex.myferrari.core.module.GeneralEnvironmentAnonymous")
@DaggerGenerated
public final class NetworkModule_ProvideLoginApiFactory implements Factory<LoginApi> {
  /**
   * Queried on each get(); the factory keeps the provider and never a Retrofit instance.
   */
  public final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideLoginApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LoginApi get() {
    return provideLoginApi(retrofitProvider.get());
  }

  public static NetworkModule_ProvideLoginApiFactory create(Provider<Retrofit> retrofitProvider) {
    // Each call wraps the given provider in a fresh factory.
    return new NetworkModule_ProvideLoginApiFactory(retrofitProvider);
  }

  public static LoginApi provideLoginApi(Retrofit retrofit) {
    // The non-null check throws NullPointerException if provideLoginApi returns null.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideLoginApi(retrofit));
  }
}
