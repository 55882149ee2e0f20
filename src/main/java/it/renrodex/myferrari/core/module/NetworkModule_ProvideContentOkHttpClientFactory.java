/*
 * Provides the OkHttpClient bound under the ContentEnvironmentNone qualifier by calling
 * NetworkModule.provideContentOkHttpClient, which takes no inputs. create() returns the instance
 * held in ContentOkHttpClientFactoryHolder. The null check turns a null client into an exception.
 */
package it.renrodex.myferrari.core.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.OkHttpClient;

import unnamed.ContentOkHttpClientFactoryHolder;

@ScopeMetadata
@QualifierMetadata("it.renrodex.myferrari.core.module.ContentEnvironmentNone")
@DaggerGenerated
public final class NetworkModule_ProvideContentOkHttpClientFactory implements Factory<OkHttpClient> {
  @Override
  public OkHttpClient get() {
    // Nothing is cached here; each call asks the module for a client.
    return provideContentOkHttpClient();
  }

  public static NetworkModule_ProvideContentOkHttpClientFactory create() {
    return ContentOkHttpClientFactoryHolder.INSTANCE;
  }

  public static OkHttpClient provideContentOkHttpClient() {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideContentOkHttpClient());
  }
}
