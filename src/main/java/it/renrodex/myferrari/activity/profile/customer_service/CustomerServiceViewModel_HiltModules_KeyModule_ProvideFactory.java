/*
 * Supplies the key-set flag for CustomerServiceViewModel as a Dagger factory of Boolean. Both
 * get() and provide() end in the module method, so every call yields true, and get() boxes that
 * primitive into a Boolean.
 */
package it.renrodex.myferrari.activity.profile.customer_service;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import unnamed.CustomerServiceKeyModuleFactoryHolder;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class CustomerServiceViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CustomerServiceViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the static INSTANCE held by CustomerServiceKeyModuleFactoryHolder instead of allocating a new
    // factory on each call.
    return CustomerServiceKeyModuleFactoryHolder.INSTANCE;
  }

  public static boolean provide() {
    // Forwarding keeps the flag value defined in one place, the module.
    return CustomerServiceViewModel_HiltModules.KeyModule.provide();
  }
}
