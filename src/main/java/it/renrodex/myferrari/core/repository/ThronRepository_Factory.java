/*
 * Produces ThronRepository objects for Dagger by taking a ThronApi from the stored provider and
 * passing it to the constructor through newInstance.
 */
package it.renrodex.myferrari.core.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import it.renrodex.myferrari.core.network.api.ThronApi;

import javax.inject.Provider;

/**
 * Singleton is only recorded for the component; get alone still constructs a fresh repository each
 * time it runs.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ThronRepository_Factory implements Factory<ThronRepository> {
  public final Provider<ThronApi> thronApiProvider;

  public ThronRepository_Factory(Provider<ThronApi> thronApiProvider) {
    this.thronApiProvider = thronApiProvider;
  }

  @Override
  public ThronRepository get() {
    return newInstance(thronApiProvider.get());
  }

  public static ThronRepository_Factory create(Provider<ThronApi> thronApiProvider) {
    return new ThronRepository_Factory(thronApiProvider);
  }

  public static ThronRepository newInstance(ThronApi thronApi) {
    return new ThronRepository(thronApi);
  }
}
