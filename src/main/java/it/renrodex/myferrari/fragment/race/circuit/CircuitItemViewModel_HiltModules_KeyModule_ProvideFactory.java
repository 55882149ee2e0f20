/*
 * Factory for CircuitItemViewModel's key-set entry. get and provide both forward to
 * KeyModule.provide, and create returns the instance held in CircuitItemKeyFactoryHolder.INSTANCE
 * rather than building a new one.
 */
package it.renrodex.myferrari.fragment.race.circuit;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import unnamed.CircuitItemKeyFactoryHolder;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class CircuitItemViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CircuitItemViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return CircuitItemKeyFactoryHolder.INSTANCE;
  }

  public static boolean provide() {
    return CircuitItemViewModel_HiltModules.KeyModule.provide();
  }
}
