/*
 * Creates the ContentApi from a Retrofit instance qualified as ContentEnvironmentNone. get()
 * resolves that Retrofit, and NetworkModule.provideContentApi turns it into the API object, which
 * must be non-null. The same qualifier also labels the content OkHttpClient binding.
 */
package it.renrodex.myferrari.core.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import it.renrodex.myferrari.core.network.api.ContentApi;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata("it.renrodex.myferrari.core.module.ContentEnvironmentNone")
@DaggerGenerated
public final class NetworkModule_ProvideContentApiFactory implements Factory<ContentApi> {
  /**
   * Only a Retrofit bound with the ContentEnvironmentNone qualifier can satisfy this provider.
   */
  public final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideContentApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ContentApi get() {
    return provideContentApi(retrofitProvider.get());
  }

  public static NetworkModule_ProvideContentApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideContentApiFactory(retrofitProvider);
  }

  public static ContentApi provideContentApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideContentApi(retrofit));
  }
}
