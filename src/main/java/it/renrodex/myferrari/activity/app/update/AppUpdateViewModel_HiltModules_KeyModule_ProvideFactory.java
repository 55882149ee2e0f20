/*
 * Dagger factory for the KeyModule marker: get() and the static provide() both delegate to
 * KeyModule.provide(), so every call yields true.
 */
package it.renrodex.myferrari.activity.app.update;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import unnamed.AppUpdateKeyModuleHolder;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "deprecation"
})
public final class AppUpdateViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AppUpdateViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns a shared instance held by AppUpdateKeyModuleHolder instead of allocating a new
    // factory.
    return AppUpdateKeyModuleHolder.INSTANCE;
  }

  public static boolean provide() {
    return AppUpdateViewModel_HiltModules.KeyModule.provide();
  }
}
