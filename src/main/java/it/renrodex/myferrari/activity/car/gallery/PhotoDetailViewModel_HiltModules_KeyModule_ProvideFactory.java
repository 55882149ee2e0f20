/*
 * Factory wrapper for KeyModule.provide() that yields the boxed true stored under
 * PhotoDetailViewModel's key in the KeySet map.
 */
package it.renrodex.myferrari.activity.car.gallery;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import unnamed.PhotoDetailKeyFactoryHolder;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class PhotoDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PhotoDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Hands back the shared instance kept in PhotoDetailKeyFactoryHolder instead of building a new
    // factory each time.
    return PhotoDetailKeyFactoryHolder.INSTANCE;
  }

  public static boolean provide() {
    return PhotoDetailViewModel_HiltModules.KeyModule.provide();
  }
}
