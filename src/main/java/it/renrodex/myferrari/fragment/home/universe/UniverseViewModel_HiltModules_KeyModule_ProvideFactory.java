/*
 * Dagger factory for the KeySet entry of UniverseViewModel; get() and provide() both return
 * KeyModule.provide(), which is always true.
 */
package it.renrodex.myferrari.fragment.home.universe;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import unnamed.UniverseKeyModuleProvideFactoryHolder;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UniverseViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static UniverseViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Hands back the INSTANCE from UniverseKeyModuleProvideFactoryHolder rather than a new
    // factory, since the factory keeps no fields.
    return UniverseKeyModuleProvideFactoryHolder.INSTANCE;
  }

  public static boolean provide() {
    return UniverseViewModel_HiltModules.KeyModule.provide();
  }
}
