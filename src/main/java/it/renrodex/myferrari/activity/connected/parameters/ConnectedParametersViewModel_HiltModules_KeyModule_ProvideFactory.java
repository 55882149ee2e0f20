/*
 * Supplies the KeyModule entry for the key-set multibinding. get() and the static provide() both
 * delegate to KeyModule.provide(), which returns true. create() hands back
 * ParametersProvideFactoryHolder.INSTANCE instead of allocating a factory.
 */
package it.renrodex.myferrari.activity.connected.parameters;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import unnamed.ParametersProvideFactoryHolder;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ConnectedParametersViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ConnectedParametersViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return ParametersProvideFactoryHolder.INSTANCE;
  }

  public static boolean provide() {
    return ConnectedParametersViewModel_HiltModules.KeyModule.provide();
  }
}
