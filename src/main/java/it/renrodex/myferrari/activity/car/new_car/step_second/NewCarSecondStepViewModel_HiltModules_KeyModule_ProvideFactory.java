/*
 * Factory for KeyModule's marker value; get() boxes the boolean from provide(), which forwards to
 * NewCarSecondStepViewModel_HiltModules.KeyModule.provide() and so always returns true.
 */
package it.renrodex.myferrari.activity.car.new_car.step_second;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import unnamed.NewCarSecondStepKeyModuleFactoryHolder;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NewCarSecondStepViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes to Boolean because Factory is generic over reference types.
    return provide();
  }

  public static NewCarSecondStepViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the instance kept in NewCarSecondStepKeyModuleFactoryHolder rather than building one per
    // call, since the factory has no state.
    return NewCarSecondStepKeyModuleFactoryHolder.INSTANCE;
  }

  public static boolean provide() {
    // Kept static so callers can get the value without a factory instance.
    return NewCarSecondStepViewModel_HiltModules.KeyModule.provide();
  }
}
