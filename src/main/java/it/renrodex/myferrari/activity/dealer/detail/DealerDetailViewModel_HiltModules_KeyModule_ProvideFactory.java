/*
 * Wraps KeyModule.provide() as a Dagger Factory<Boolean> so the key-set entry for
 * DealerDetailViewModel can be supplied through the usual factory interface. get() boxes the
 * constant, and create() hands out one shared instance kept in a holder class.
 */
package it.renrodex.myferrari.activity.dealer.detail;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import unnamed.DealerDetailKeyModuleFactoryHolder;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DealerDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DealerDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Reuses the holder's INSTANCE; the class has no fields, so one object can serve every caller.
    return DealerDetailKeyModuleFactoryHolder.INSTANCE;
  }

  public static boolean provide() {
    return DealerDetailViewModel_HiltModules.KeyModule.provide();
  }
}
