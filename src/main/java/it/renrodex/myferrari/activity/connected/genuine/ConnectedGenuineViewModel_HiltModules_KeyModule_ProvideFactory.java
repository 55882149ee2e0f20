/*
 * Wraps KeyModule.provide() as a Factory, yielding the boxed true that marks
 * ConnectedGenuineViewModel in the view model key set.
 */
package it.renrodex.myferrari.activity.connected.genuine;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import unnamed.ConnectedGenuineKeyModuleFactoryHolder;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ConnectedGenuineViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ConnectedGenuineViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the instance held in the holder's static field instead of allocating a new factory
    // on each call.
    return ConnectedGenuineKeyModuleFactoryHolder.instance;
  }

  public static boolean provide() {
    return ConnectedGenuineViewModel_HiltModules.KeyModule.provide();
  }
}
