/*
 * Wraps KeyModule.provide in the Factory interface so the key-set entry for
 * InterestToSellViewModel can be supplied on demand. get() boxes the static result of provide(),
 * which always returns true.
 */
package it.renrodex.myferrari.activity.car.interest_to_sell;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import unnamed.InterestToSellKeyProvideFactoryHolder;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class InterestToSellViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static InterestToSellViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory holds no state, so create returns the single INSTANCE kept by
    // InterestToSellKeyProvideFactoryHolder instead of allocating a new one.
    return InterestToSellKeyProvideFactoryHolder.INSTANCE;
  }

  public static boolean provide() {
    return InterestToSellViewModel_HiltModules.KeyModule.provide();
  }
}
