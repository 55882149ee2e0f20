/*
 * Supplies the OkHttpClient qualified as GeneralEnvironmentLogged from NetworkModule.INSTANCE,
 * with no dependencies and no stored state.
 */
package it.renrodex.myferrari.core.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.OkHttpClient;

import unnamed.GeneralOkHttpClientLoggedFactoryHolder;

@ScopeMetadata
@QualifierMetadata("it.renrodex.myferrari.core.module.GeneralEnvironmentLogged")
@DaggerGenerated
public final class NetworkModule_ProvideGeneralOkHttpClientLoggedFactory implements Factory<OkHttpClient> {
  @Override
  public OkHttpClient get() {
    return provideGeneralOkHttpClientLogged();
  }

  public static NetworkModule_ProvideGeneralOkHttpClientLoggedFactory create() {
    // Reuses the single holder instance instead of allocating a factory per request.
    return GeneralOkHttpClientLoggedFactoryHolder.INSTANCE;
  }

  public static OkHttpClient provideGeneralOkHttpClientLogged() {
    // A null from the module method raises NullPointerException here rather than reaching
    // injection sites.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideGeneralOkHttpClientLogged());
  }
}
