/*
 * Wraps KeyModule.provide() as a Dagger Factory<Boolean>; get() and the static provide() return
 * the same marker from the module.
 */
package it.renrodex.myferrari.activity.car.terminate_ownership.step_second;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import unnamed.TerminateOwnershipSecondStepKeyModuleFactoryHolder;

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
public final class TerminateOwnershipSecondStepViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TerminateOwnershipSecondStepViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Hands out one shared factory from a holder class; no new instance is created per call.
    return TerminateOwnershipSecondStepKeyModuleFactoryHolder.INSTANCE;
  }

  public static boolean provide() {
    return TerminateOwnershipSecondStepViewModel_HiltModules.KeyModule.provide();
  }
}
