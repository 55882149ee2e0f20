/*
 * Supplies the constant true that KeyModule contributes to the Hilt view model key set for
 * MainEntryViewModel.
 */
package it.renrodex.myferrari.compose.ui.init.screen.mainEntry;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import unnamed.MainEntryKeyFactoryHolder;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class MainEntryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MainEntryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the shared factory held in a static field instead of allocating a new one, since
    // this factory keeps no state.
    return MainEntryKeyFactoryHolder.INSTANCE;
  }

  public static boolean provide() {
    return MainEntryViewModel_HiltModules.KeyModule.provide();
  }
}
