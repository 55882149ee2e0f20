/*
 * Factory wrapper for KeyModule.provide() that supplies the boxed true entry registered for
 * PhotoGalleryViewModel in the KeySet map.
 */
package it.renrodex.myferrari.activity.car.gallery;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import unnamed.PhotoGalleryKeyFactoryHolder;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class PhotoGalleryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PhotoGalleryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the single shared instance held by PhotoGalleryKeyFactoryHolder rather than
    // allocating a new factory on each call.
    return PhotoGalleryKeyFactoryHolder.INSTANCE;
  }

  public static boolean provide() {
    return PhotoGalleryViewModel_HiltModules.KeyModule.provide();
  }
}
