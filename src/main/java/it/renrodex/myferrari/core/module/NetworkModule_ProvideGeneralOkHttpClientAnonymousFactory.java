/*
 * Supplies the OkHttpClient qualified as GeneralEnvironmentAnonymous by delegating to
 * NetworkModule.INSTANCE. The factory holds no state, so get() and the static method follow the
 * same path.
 */
package it.renrodex.myferrari.core.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.OkHttpClient;

import unnamed.GeneralOkHttpClientAnonymousFactoryHolder;

@ScopeMetadata
@QualifierMetadata("it.renrodex.myferrari.core.module.GeneralEnvironmentAnonymous")
@DaggerGenerated
public final class NetworkModule_ProvideGeneralOkHttpClientAnonymousFactory implements Factory<OkHttpClient> {
  @Override
  public OkHttpClient get() {
    return provideGeneralOkHttpClientAnonymous();
  }

  public static NetworkModule_ProvideGeneralOkHttpClientAnonymousFactory create() {
    // With no dependencies there is nothing per use to store, so one shared holder instance serves
    // every caller.
    return GeneralOkHttpClientAnonymousFactoryHolder.INSTANCE;
  }

  public static OkHttpClient provideGeneralOkHttpClientAnonymous() {
    // Throws NullPointerException if the module returns null, so injection sites never receive a
    // null client.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideGeneralOkHttpClientAnonymous());
  }
}
