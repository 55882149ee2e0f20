/*
 * Supplies the constant true that KeyModule contributes to the Hilt view model key set for
 * FurtherStepViewModel.
 */
package it.renrodex.myferrari.compose.ui.init.screen.furtherStep;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import unnamed.FurtherStepKeyFactoryHolder;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class FurtherStepViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static FurtherStepViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the shared factory held in a static field instead of allocating a new one, since
    // this factory keeps no state.
    return FurtherStepKeyFactoryHolder.INSTANCE;
  }

  public static boolean provide() {
    return FurtherStepViewModel_HiltModules.KeyModule.provide();
  }
}
