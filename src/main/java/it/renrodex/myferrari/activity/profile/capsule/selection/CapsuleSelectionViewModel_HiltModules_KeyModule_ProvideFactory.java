/*
 * Supplies the key-set marker for CapsuleSelectionViewModel as a factory; get and the static
 * provide both delegate to KeyModule.provide, so the value is always true.
 */
package it.renrodex.myferrari.activity.profile.capsule.selection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import unnamed.CapsuleSelectionKeyProvideHolder;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class CapsuleSelectionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Hands back the shared INSTANCE from CapsuleSelectionKeyProvideHolder rather than a new
   * factory, since the class holds no fields.
   */
  public static CapsuleSelectionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return CapsuleSelectionKeyProvideHolder.INSTANCE;
  }

  public static boolean provide() {
    return CapsuleSelectionViewModel_HiltModules.KeyModule.provide();
  }
}
