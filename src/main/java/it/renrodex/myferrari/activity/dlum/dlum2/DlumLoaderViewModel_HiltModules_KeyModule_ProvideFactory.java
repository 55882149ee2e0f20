/*
 * Wraps KeyModule.provide() as a Dagger factory that yields the key-set marker for
 * DlumLoaderViewModel. get() boxes the constant true.
 */
package it.renrodex.myferrari.activity.dlum.dlum2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import unnamed.DlumLoaderProvideFactoryHolder;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DlumLoaderViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DlumLoaderViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the object stored in DlumLoaderProvideFactoryHolder.INSTANCE instead of allocating a
    // new factory on each call.
    return DlumLoaderProvideFactoryHolder.INSTANCE;
  }

  public static boolean provide() {
    return DlumLoaderViewModel_HiltModules.KeyModule.provide();
  }
}
