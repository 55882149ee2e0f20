/*
 * Dagger factory for CarMaintenanceListViewModel's key-set entry. get() and provide() both end in
 * KeyModule.provide, which returns true, so every call yields true. create() returns the instance
 * held in CarMaintenanceListViewModelKeyModuleFactoryHolder.INSTANCE, so repeated calls give back
 * that same object.
 */
package it.renrodex.myferrari.activity.car.maintenance;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import unnamed.CarMaintenanceListViewModelKeyModuleFactoryHolder;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class CarMaintenanceListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CarMaintenanceListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return CarMaintenanceListViewModelKeyModuleFactoryHolder.INSTANCE;
  }

  public static boolean provide() {
    return CarMaintenanceListViewModel_HiltModules.KeyModule.provide();
  }
}
