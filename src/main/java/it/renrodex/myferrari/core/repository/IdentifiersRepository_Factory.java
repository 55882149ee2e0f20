/*
 * Produces IdentifiersRepository objects for Dagger by pulling an IdentifiersApi from the held
 * provider and passing it to the constructor through newInstance.
 */
package it.renrodex.myferrari.core.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import it.renrodex.myferrari.core.network.api.IdentifiersApi;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class IdentifiersRepository_Factory implements Factory<IdentifiersRepository> {
  public final Provider<IdentifiersApi> identifiersApiProvider;

  public IdentifiersRepository_Factory(Provider<IdentifiersApi> identifiersApiProvider) {
    this.identifiersApiProvider = identifiersApiProvider;
  }

  @Override
  public IdentifiersRepository get() {
    return newInstance(identifiersApiProvider.get());
  }

  /**
   * Only wraps the provider; nothing is resolved until get is called, so creating the factory has
   * no effect on the API binding.
   */
  public static IdentifiersRepository_Factory create(
      Provider<IdentifiersApi> identifiersApiProvider) {
    return new IdentifiersRepository_Factory(identifiersApiProvider);
  }

  /**
   * Static entry point for component code that already has an IdentifiersApi in hand.
   */
  public static IdentifiersRepository newInstance(IdentifiersApi identifiersApi) {
    return new IdentifiersRepository(identifiersApi);
  }
}
