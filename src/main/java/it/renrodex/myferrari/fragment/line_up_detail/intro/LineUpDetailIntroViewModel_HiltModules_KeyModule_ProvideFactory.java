/*
 * Dagger factory for the key-set entry: get() and provide() both return KeyModule.provide(), and
 * create() returns the shared INSTANCE from LineUpDetailIntroProvideFactoryHolder instead of a new
 * factory.
 */
package it.renrodex.myferrari.fragment.line_up_detail.intro;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import unnamed.LineUpDetailIntroProvideFactoryHolder;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class LineUpDetailIntroViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the boolean result to Boolean to fit the Factory type parameter.
    return provide();
  }

  public static LineUpDetailIntroViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return LineUpDetailIntroProvideFactoryHolder.INSTANCE;
  }

  public static boolean provide() {
    return LineUpDetailIntroViewModel_HiltModules.KeyModule.provide();
  }
}
