/*
 * Produces FakeSummaryRepository objects for Dagger from a CoreApi looked up through the stored
 * provider, constructing each one in newInstance.
 */
package it.renrodex.myferrari.core.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import it.renrodex.myferrari.core.network.api.CoreApi;

import javax.inject.Provider;

/**
 * No scope name is recorded, so the binding is unscoped and each injection gets a new repository
 * from get, with the CoreApi resolved again each time.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FakeSummaryRepository_Factory implements Factory<FakeSummaryRepository> {
  public final Provider<CoreApi> coreApiProvider;

  public FakeSummaryRepository_Factory(Provider<CoreApi> coreApiProvider) {
    this.coreApiProvider = coreApiProvider;
  }

  @Override
  public FakeSummaryRepository get() {
    return newInstance(coreApiProvider.get());
  }

  public static FakeSummaryRepository_Factory create(Provider<CoreApi> coreApiProvider) {
    return new FakeSummaryRepository_Factory(coreApiProvider);
  }

  public static FakeSummaryRepository newInstance(CoreApi coreApi) {
    return new FakeSummaryRepository(coreApi);
  }
}
