/*
 * Dagger factory for the key-set entry: get() and provide() both return KeyModule.provide(), and
 * create() hands back the shared INSTANCE held by LineUpDetailEditorialGroupProvideFactoryHolder
 * rather than building a new factory.
 */
package it.renrodex.myferrari.fragment.line_up_detail.editorial_group;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import unnamed.LineUpDetailEditorialGroupProvideFactoryHolder;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class LineUpDetailEditorialGroupViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // The boolean is boxed to Boolean to match the Factory type parameter.
    return provide();
  }

  public static LineUpDetailEditorialGroupViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return LineUpDetailEditorialGroupProvideFactoryHolder.INSTANCE;
  }

  public static boolean provide() {
    return LineUpDetailEditorialGroupViewModel_HiltModules.KeyModule.provide();
  }
}
