/*
 * Wraps KeyModule.provide() as a Dagger factory that yields the key-set marker for
 * DealerListViewModel. get() boxes the constant true.
 */
package it.renrodex.myferrari.activity.dealer.list;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import unnamed.DealerListProvideFactoryHolder;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DealerListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DealerListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the object stored in DealerListProvideFactoryHolder.INSTANCE instead of allocating a
    // new factory on each call.
    return DealerListProvideFactoryHolder.INSTANCE;
  }

  public static boolean provide() {
    return DealerListViewModel_HiltModules.KeyModule.provide();
  }
}
