/*
 * Produces DriveRepository objects for Dagger: get resolves a DriveApi from the provider given at
 * creation and passes it through newInstance to the constructor.
 */
package it.renrodex.myferrari.core.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import it.renrodex.myferrari.core.network.api.DriveApi;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DriveRepository_Factory implements Factory<DriveRepository> {
  public final Provider<DriveApi> driveApiProvider;

  public DriveRepository_Factory(Provider<DriveApi> driveApiProvider) {
    this.driveApiProvider = driveApiProvider;
  }

  @Override
  public DriveRepository get() {
    // The DriveApi is fetched here rather than at factory creation, so each call sees whatever the
    // provider currently supplies.
    return newInstance(driveApiProvider.get());
  }

  public static DriveRepository_Factory create(Provider<DriveApi> driveApiProvider) {
    return new DriveRepository_Factory(driveApiProvider);
  }

  public static DriveRepository newInstance(DriveApi driveApi) {
    return new DriveRepository(driveApi);
  }
}
