/*
 * Builds the Retrofit qualified as ThronEnvironment by resolving an OkHttpClient and a Gson from
 * their providers and passing both to NetworkModule.INSTANCE.provideRetrofitThronEnvironment. It
 * has the same shape as the other two-input Retrofit factories and differs only in its qualifier
 * and module method.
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
@QualifierMetadata("it.renrodex.myferrari.core.module.ThronEnvironment")
@DaggerGenerated
public final class NetworkModule_ProvideRetrofitThronEnvironmentFactory implements Factory<Retrofit> {
  /**
   * The caller of create() chooses which OkHttpClient binding this provider points at.
   */
  public final Provider<OkHttpClient> clientProvider;

  public final Provider<Gson> gsonProvider;

  public NetworkModule_ProvideRetrofitThronEnvironmentFactory(Provider<OkHttpClient> clientProvider,
      Provider<Gson> gsonProvider) {
    this.clientProvider = clientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Retrofit get() {
    // Both providers are queried on every call, client before Gson, and nothing is kept between
    // calls.
    return provideRetrofitThronEnvironment(clientProvider.get(), gsonProvider.get());
  }

  public static NetworkModule_ProvideRetrofitThronEnvironmentFactory create(
      Provider<OkHttpClient> clientProvider, Provider<Gson> gsonProvider) {
    return new NetworkModule_ProvideRetrofitThronEnvironmentFactory(clientProvider, gsonProvider);
  }

  public static Retrofit provideRetrofitThronEnvironment(OkHttpClient client, Gson gson) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideRetrofitThronEnvironment(client, gson));
  }
}
