/*
 * Dagger factory for the key-set entry of NewCarFirstStepViewModel. get() and provide() both
 * delegate to KeyModule.provide(), which returns true. create() hands back
 * NewCarFirstStepKeyModuleFactoryHolder.INSTANCE rather than constructing a new factory.
 */
package it.renrodex.myferrari.activity.car.new_car.step_first;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import unnamed.NewCarFirstStepKeyModuleFactoryHolder;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class NewCarFirstStepViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // The primitive result is autoboxed to Boolean to satisfy Factory<Boolean>.
    return provide();
  }

  public static NewCarFirstStepViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return NewCarFirstStepKeyModuleFactoryHolder.INSTANCE;
  }

  public static boolean provide() {
    return NewCarFirstStepViewModel_HiltModules.KeyModule.provide();
  }
}
