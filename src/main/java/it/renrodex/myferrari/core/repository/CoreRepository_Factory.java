/*
 * Builds CoreRepository objects for Dagger, passing a CoreApi taken from the held provider into
 * the repository constructor via newInstance.
 */
package it.renrodex.myferrari.core.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import it.renrodex.myferrari.core.network.api.CoreApi;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class CoreRepository_Factory implements Factory<CoreRepository> {
  public final Provider<CoreApi> coreApiProvider;

  public CoreRepository_Factory(Provider<CoreApi> coreApiProvider) {
    this.coreApiProvider = coreApiProvider;
  }

  /**
   * Every call builds a fresh repository; the Singleton scope recorded above takes effect only if
   * the component caches the result.
   */
  @Override
  public CoreRepository get() {
    return newInstance(coreApiProvider.get());
  }

  public static CoreRepository_Factory create(Provider<CoreApi> coreApiProvider) {
    return new CoreRepository_Factory(coreApiProvider);
  }

  public static CoreRepository newInstance(CoreApi coreApi) {
    return new CoreRepository(coreApi);
  }
}
