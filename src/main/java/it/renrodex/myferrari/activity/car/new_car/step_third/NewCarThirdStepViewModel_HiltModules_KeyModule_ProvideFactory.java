/*
 * Factory for KeyModule's marker; get() and provide() both end in
 * NewCarThirdStepViewModel_HiltModules.KeyModule.provide(), which always returns true.
 */
package it.renrodex.myferrari.activity.car.new_car.step_third;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import unnamed.NewCarThirdStepKeyModuleFactoryHolder;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NewCarThirdStepViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxed to Boolean since Factory<Boolean> cannot return a primitive.
    return provide();
  }

  public static NewCarThirdStepViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the instance kept in NewCarThirdStepKeyModuleFactoryHolder rather than building one per
    // call, since the factory has no state.
    return NewCarThirdStepKeyModuleFactoryHolder.INSTANCE;
  }

  public static boolean provide() {
    // Static so the value is reachable without a factory instance; the class key, not this value,
    // carries the meaning.
    return NewCarThirdStepViewModel_HiltModules.KeyModule.provide();
  }
}
