/*
 * Produces SummaryRepository objects for Dagger from a CoreApi resolved through the held provider,
 * constructing each in newInstance.
 */
package it.renrodex.myferrari.core.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import it.renrodex.myferrari.core.network.api.CoreApi;

import javax.inject.Provider;

/**
 * Unscoped: every call to get builds a separate repository, and the CoreApi is looked up again
 * each time.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SummaryRepository_Factory implements Factory<SummaryRepository> {
  public final Provider<CoreApi> coreApiProvider;

  public SummaryRepository_Factory(Provider<CoreApi> coreApiProvider) {
    this.coreApiProvider = coreApiProvider;
  }

  @Override
  public SummaryRepository get() {
    return newInstance(coreApiProvider.get());
  }

  public static SummaryRepository_Factory create(Provider<CoreApi> coreApiProvider) {
    return new SummaryRepository_Factory(coreApiProvider);
  }

  /**
   * Static so component code already holding a CoreApi can build the repository without the
   * factory object.
   */
  public static SummaryRepository newInstance(CoreApi coreApi) {
    return new SummaryRepository(coreApi);
  }
}
