/*
 * Factory form of KeyModule.provide(). get() and provide() both end in that method, so every call
 * yields true. create() returns the object held in RaceBlocksProvideFactoryHolder.INSTANCE instead
 * of constructing a new one.
 */
package it.renrodex.myferrari.activity.for_me;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import unnamed.RaceBlocksProvideFactoryHolder;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class RaceBlocksViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RaceBlocksViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return RaceBlocksProvideFactoryHolder.INSTANCE;
  }

  public static boolean provide() {
    return RaceBlocksViewModel_HiltModules.KeyModule.provide();
  }
}
