/*
 * Adapts KeyModule.provide to the Factory interface so the key-set entry for YourGalleryViewModel
 * can be supplied on demand. get() boxes the static result of provide(), which always returns
 * true.
 */
package it.renrodex.myferrari.activity.car.gallery;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import unnamed.YourGalleryKeyProvideFactoryHolder;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class YourGalleryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static YourGalleryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory holds no state, so a single INSTANCE from YourGalleryKeyProvideFactoryHolder is
    // returned rather than a new object on each call.
    return YourGalleryKeyProvideFactoryHolder.INSTANCE;
  }

  public static boolean provide() {
    return YourGalleryViewModel_HiltModules.KeyModule.provide();
  }
}
