/*
 * Builds the Retrofit qualified as GeneralEnvironmentAnonymous by resolving an OkHttpClient and a
 * Gson from their providers. Both are then passed to
 * NetworkModule.INSTANCE.provideRetrofitGeneralEnvironmentAnonymous.
 */
package it.renrodex.myferrari.core.module;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata("it.renrodex.myferrari.core.module.GeneralEnvironmentAnonymous")
@DaggerGenerated
public final class NetworkModule_ProvideRetrofitGeneralEnvironmentAnonymousFactory implements Factory<Retrofit> {
  /**
   * Provider fields let the client and Gson be resolved only when get() runs, not when the factory
   * is built.
   */
  public final Provider<OkHttpClient> clientProvider;

  public final Provider<Gson> gsonProvider;

  public NetworkModule_ProvideRetrofitGeneralEnvironmentAnonymousFactory(
      Provider<OkHttpClient> clientProvider, Provider<Gson> gsonProvider) {
    this.clientProvider = clientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Retrofit get() {
    // Arguments are evaluated left to right, client first and then Gson, so an exception from the
    // client provider means Gson is never requested.
    return provideRetrofitGeneralEnvironmentAnonymous(clientProvider.get(), gsonProvider.get());
  }

  public static NetworkModule_ProvideRetrofitGeneralEnvironmentAnonymousFactory create(
      Provider<OkHttpClient> clientProvider, Provider<Gson> gsonProvider) {
    // Creates a new factory per call because each one is tied to its own pair of providers.
    return new NetworkModule_ProvideRetrofitGeneralEnvironmentAnonymousFactory(clientProvider, gsonProvider);
  }

  public static Retrofit provideRetrofitGeneralEnvironmentAnonymous(OkHttpClient client, Gson gson) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideRetrofitGeneralEnvironmentAnonymous(client, gson));
  }
}
