/*
 * Supplies KeyModule.provide's true marker for RatingDialogViewModel's key-set entry as a
 * Factory<Boolean>; get() and the static provide both forward to it.
 */
package it.renrodex.myferrari.view.rating;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import unnamed.RatingKeyModuleFactoryHolder;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class RatingDialogViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RatingDialogViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Hands back RatingKeyModuleFactoryHolder.INSTANCE instead of allocating; with no state, one
    // instance suits every caller.
    return RatingKeyModuleFactoryHolder.INSTANCE;
  }

  public static boolean provide() {
    return RatingDialogViewModel_HiltModules.KeyModule.provide();
  }
}
