/*
 * Supplies the OkHttpClient qualified as ThronEnvironment from NetworkModule.INSTANCE; it needs no
 * dependencies and keeps no state.
 */
package it.renrodex.myferrari.core.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.OkHttpClient;

import unnamed.ThronOkHttpClientFactoryHolder;

@ScopeMetadata
@QualifierMetadata("it.renrodex.myferrari.core.module.ThronEnvironment")
@DaggerGenerated
public final class NetworkModule_ProvideThronOkHttpClientFactory implements Factory<OkHttpClient> {
  @Override
  public OkHttpClient get() {
    // Each get() calls the module again; no caching happens in this factory.
    return provideThronOkHttpClient();
  }

  public static NetworkModule_ProvideThronOkHttpClientFactory create() {
    // Returns the holder's shared instance, since nothing differs between uses.
    return ThronOkHttpClientFactoryHolder.INSTANCE;
  }

  public static OkHttpClient provideThronOkHttpClient() {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideThronOkHttpClient());
  }
}
