/*
 * Produces ProfileRepository objects for Dagger, passing a ProfileApi obtained from the stored
 * provider into the constructor via newInstance.
 */
package it.renrodex.myferrari.core.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import it.renrodex.myferrari.core.network.api.ProfileApi;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ProfileRepository_Factory implements Factory<ProfileRepository> {
  public final Provider<ProfileApi> profileApiProvider;

  public ProfileRepository_Factory(Provider<ProfileApi> profileApiProvider) {
    this.profileApiProvider = profileApiProvider;
  }

  @Override
  public ProfileRepository get() {
    // Builds a new repository on each call; the recorded Singleton scope yields one shared
    // instance only when the component caches this factory's result.
    return newInstance(profileApiProvider.get());
  }

  public static ProfileRepository_Factory create(Provider<ProfileApi> profileApiProvider) {
    return new ProfileRepository_Factory(profileApiProvider);
  }

  public static ProfileRepository newInstance(ProfileApi profileApi) {
    return new ProfileRepository(profileApi);
  }
}
