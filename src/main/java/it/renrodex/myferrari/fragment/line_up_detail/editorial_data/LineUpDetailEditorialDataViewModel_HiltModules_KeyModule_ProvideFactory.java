/*
 * Supplies the key-set entry for LineUpDetailEditorialDataViewModel by delegating to
 * KeyModule.provide, which returns true.
 */
package it.renrodex.myferrari.fragment.line_up_detail.editorial_data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import unnamed.EditorialDataProvideFactoryHolder;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LineUpDetailEditorialDataViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  // Returns the shared instance held by EditorialDataProvideFactoryHolder rather than a new
  // factory. The class keeps no fields, so one instance is enough for every caller.
  public static LineUpDetailEditorialDataViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return EditorialDataProvideFactoryHolder.INSTANCE;
  }

  public static boolean provide() {
    return LineUpDetailEditorialDataViewModel_HiltModules.KeyModule.provide();
  }
}
