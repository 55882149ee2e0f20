/*
 * Dagger factory for ForMeViewModel's key-set marker. Both get and provide forward to
 * KeyModule.provide, so the Boolean returned is always true.
 */
package it.renrodex.myferrari.fragment.home.events;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import unnamed.ForMeKeyModuleFactoryHolder;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ForMeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ForMeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the INSTANCE field of ForMeKeyModuleFactoryHolder instead of building a new factory.
    return ForMeKeyModuleFactoryHolder.INSTANCE;
  }

  public static boolean provide() {
    return ForMeViewModel_HiltModules.KeyModule.provide();
  }
}
