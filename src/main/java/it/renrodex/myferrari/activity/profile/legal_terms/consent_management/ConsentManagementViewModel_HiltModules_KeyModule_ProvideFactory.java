/*
 * Exposes the key-set flag for ConsentManagementViewModel as a Dagger factory of Boolean. Both
 * get() and provide() end in the module method, which returns true, and get() boxes that primitive
 * into a Boolean.
 */
package it.renrodex.myferrari.activity.profile.legal_terms.consent_management;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import unnamed.ConsentManagementKeyModuleFactoryHolder;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ConsentManagementViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ConsentManagementViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the static INSTANCE held by ConsentManagementKeyModuleFactoryHolder instead of allocating a new
    // factory on each call.
    return ConsentManagementKeyModuleFactoryHolder.INSTANCE;
  }

  public static boolean provide() {
    // Delegates so that the flag value is defined only in the module.
    return ConsentManagementViewModel_HiltModules.KeyModule.provide();
  }
}
