/*
 * Exposes KeyModule.provide() as a Dagger Factory<Boolean> so the key-set entry can be supplied on
 * demand; get() and the static provide() both return that same marker value.
 */
package it.renrodex.myferrari.activity.car.terminate_ownership.step_first;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import unnamed.TerminateOwnershipFirstStepKeyModuleFactoryHolder;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class TerminateOwnershipFirstStepViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TerminateOwnershipFirstStepViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns a shared instance kept by a holder class instead of building a new factory on each
    // call.
    return TerminateOwnershipFirstStepKeyModuleFactoryHolder.INSTANCE;
  }

  public static boolean provide() {
    return TerminateOwnershipFirstStepViewModel_HiltModules.KeyModule.provide();
  }
}
