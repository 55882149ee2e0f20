/*
 * Builds the ThronApi binding qualified as ThronEnvironment. get() pulls a Retrofit from the
 * stored provider and passes it to NetworkModule.INSTANCE.provideThronApi.
 */
package it.renrodex.myferrari.core.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import it.renrodex.myferrari.core.network.api.ThronApi;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata("it.renrodex.myferrari.core.module.ThronEnvironment")
@DaggerGenerated
public final class NetworkModule_ProvideThronApiFactory implements Factory<ThronApi> {
  /**
   * Held as a provider so the Retrofit is resolved on every get() and not at construction.
   */
  public final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideThronApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ThronApi get() {
    return provideThronApi(retrofitProvider.get());
  }

  public static NetworkModule_ProvideThronApiFactory create(Provider<Retrofit> retrofitProvider) {
    // Makes a new factory per call, bound to the given provider.
    return new NetworkModule_ProvideThronApiFactory(retrofitProvider);
  }

  public static ThronApi provideThronApi(Retrofit retrofit) {
    // A null from provideThronApi throws NullPointerException instead of being injected.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideThronApi(retrofit));
  }
}
