/*
 * Exposes the KeyModule entry as a Factory. get boxes the true returned by KeyModule.provide.
 * create returns the shared INSTANCE from LoaderFullKeyProvideFactories instead of building a new
 * factory.
 */
package it.renrodex.myferrari.fragment.loader;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import unnamed.LoaderFullKeyProvideFactories;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class LoaderFullViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static LoaderFullViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return LoaderFullKeyProvideFactories.INSTANCE;
  }

  public static boolean provide() {
    return LoaderFullViewModel_HiltModules.KeyModule.provide();
  }
}
