/*
 * Dagger factory for CarListViewModel's key-set entry. get() and provide() both delegate to
 * KeyModule.provide, so the value is always true. create() returns the instance held in
 * CarListViewModelKeyModuleFactoryHolder.INSTANCE instead of building a new factory.
 */
package it.renrodex.myferrari.activity.car.list;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import unnamed.CarListViewModelKeyModuleFactoryHolder;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class CarListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CarListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return CarListViewModelKeyModuleFactoryHolder.INSTANCE;
  }

  public static boolean provide() {
    return CarListViewModel_HiltModules.KeyModule.provide();
  }
}
