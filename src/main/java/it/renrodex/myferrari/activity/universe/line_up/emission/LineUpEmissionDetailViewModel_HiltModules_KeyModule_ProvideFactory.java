/*
 * Supplies the KeyModule flag as a Factory<Boolean>. get() boxes the result of provide(), which
 * forwards to KeyModule.provide() and so yields true.
 */
package it.renrodex.myferrari.activity.universe.line_up.emission;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import unnamed.LineUpEmissionDetailKeyModuleFactoryHolder;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class LineUpEmissionDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static LineUpEmissionDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the instance held in LineUpEmissionDetailKeyModuleFactoryHolder.INSTANCE instead of
    // creating a new factory on each call.
    return LineUpEmissionDetailKeyModuleFactoryHolder.INSTANCE;
  }

  public static boolean provide() {
    return LineUpEmissionDetailViewModel_HiltModules.KeyModule.provide();
  }
}
