/*
 * Supplies the key-set entry for LineUpDetailCoverPlayerViewModel by delegating to
 * KeyModule.provide, which returns true.
 */
package it.renrodex.myferrari.fragment.line_up_detail.cover;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import unnamed.CoverProvideFactoryHolder;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LineUpDetailCoverPlayerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  // Returns the shared instance held by CoverProvideFactoryHolder instead of making a new factory.
  // The class has no fields, so one instance serves every caller.
  public static LineUpDetailCoverPlayerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return CoverProvideFactoryHolder.INSTANCE;
  }

  public static boolean provide() {
    return LineUpDetailCoverPlayerViewModel_HiltModules.KeyModule.provide();
  }
}
