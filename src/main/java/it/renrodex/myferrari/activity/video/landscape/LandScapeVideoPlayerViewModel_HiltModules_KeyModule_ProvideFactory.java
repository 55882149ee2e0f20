/*
 * Factory for the key-set entry of LandScapeVideoPlayerViewModel. Both get() and provide() return
 * the value of LandScapeVideoPlayerViewModel_HiltModules.KeyModule.provide(), so the result is
 * always true.
 */
package it.renrodex.myferrari.activity.video.landscape;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import unnamed.LandScapeVideoPlayerKeyModuleFactoryHolder;

/**
 * The qualifier string ties this factory to the KeySet-qualified entry, not to a plain Boolean
 * binding.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class LandScapeVideoPlayerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive from provide() because Factory<Boolean> must return an object.
    return provide();
  }

  /**
   * Stateless, so every caller gets the shared instance held by LandScapeVideoPlayerKeyModuleFactoryHolder.
   */
  public static LandScapeVideoPlayerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return LandScapeVideoPlayerKeyModuleFactoryHolder.INSTANCE;
  }

  public static boolean provide() {
    return LandScapeVideoPlayerViewModel_HiltModules.KeyModule.provide();
  }
}
