/*
 * Exposes the KeyModule entry as a Factory. get boxes the true returned by KeyModule.provide.
 * create returns the shared INSTANCE from PhotoFullKeyProvideFactories instead of building a new
 * factory.
 */
package it.renrodex.myferrari.fragment.photo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import unnamed.PhotoFullKeyProvideFactories;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class PhotoFullViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PhotoFullViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return PhotoFullKeyProvideFactories.INSTANCE;
  }

  public static boolean provide() {
    return PhotoFullViewModel_HiltModules.KeyModule.provide();
  }
}
