/*
 * Builds the Retrofit qualified as ContentEnvironmentNone from an OkHttpClient and a Gson. Each is
 * reached through a provider and passed to
 * NetworkModule.INSTANCE.provideRetrofitContentEnvironment. Nothing is cached here: every get()
 * resolves both providers and calls the module again.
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
@QualifierMetadata("it.renrodex.myferrari.core.module.ContentEnvironmentNone")
@DaggerGenerated
public final class NetworkModule_ProvideRetrofitContentEnvironmentFactory implements Factory<Retrofit> {
  /**
   * Which OkHttpClient binding backs this provider is decided by whoever calls create().
   */
  public final Provider<OkHttpClient> clientProvider;

  public final Provider<Gson> gsonProvider;

  public NetworkModule_ProvideRetrofitContentEnvironmentFactory(
      Provider<OkHttpClient> clientProvider, Provider<Gson> gsonProvider) {
    this.clientProvider = clientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Retrofit get() {
    // The client provider is resolved before the Gson provider, following Java's left-to-right
    // argument evaluation.
    return provideRetrofitContentEnvironment(clientProvider.get(), gsonProvider.get());
  }

  public static NetworkModule_ProvideRetrofitContentEnvironmentFactory create(
      Provider<OkHttpClient> clientProvider, Provider<Gson> gsonProvider) {
    return new NetworkModule_ProvideRetrofitContentEnvironmentFactory(clientProvider, gsonProvider);
  }

  public static Retrofit provideRetrofitContentEnvironment(OkHttpClient client, Gson gson) {
    // Null from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideRetrofitContentEnvironment(client, gson));
  }
}
