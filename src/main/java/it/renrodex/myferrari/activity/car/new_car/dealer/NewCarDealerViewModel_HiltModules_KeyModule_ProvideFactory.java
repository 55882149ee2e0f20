/*
 * Dagger factory for the key-set entry of NewCarDealerViewModel. get() and provide() both delegate
 * to KeyModule.provide(), which returns true. create() hands back
 * NewCarDealerKeyModuleFactoryHolder.INSTANCE instead of building a new factory.
 */
package it.renrodex.myferrari.activity.car.new_car.dealer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import unnamed.NewCarDealerKeyModuleFactoryHolder;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class NewCarDealerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // The primitive result is autoboxed to Boolean to satisfy Factory<Boolean>.
    return provide();
  }

  public static NewCarDealerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return NewCarDealerKeyModuleFactoryHolder.INSTANCE;
  }

  public static boolean provide() {
    return NewCarDealerViewModel_HiltModules.KeyModule.provide();
  }
}
