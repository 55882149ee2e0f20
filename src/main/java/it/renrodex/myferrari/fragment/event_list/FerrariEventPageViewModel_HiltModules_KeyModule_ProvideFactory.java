/*
 * Dagger factory for KeyModule's key-set entry. Both get() and provide() forward to
 * KeyModule.provide(), so the value is always true.
 */
package it.renrodex.myferrari.fragment.event_list;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import unnamed.FerrariEventPageKeyFactoryHolder;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class FerrariEventPageViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static FerrariEventPageViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the shared INSTANCE held by FerrariEventPageKeyFactoryHolder rather than building a
    // factory per call.
    return FerrariEventPageKeyFactoryHolder.INSTANCE;
  }

  public static boolean provide() {
    return FerrariEventPageViewModel_HiltModules.KeyModule.provide();
  }
}
