package it.renrodex.myferrari.activity.for_me.laptime.detail;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import unnamed.LaptimeDetailInstanceHolder;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class LaptimeDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static LaptimeDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return LaptimeDetailInstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return LaptimeDetailViewModel_HiltModules.KeyModule.provide();
  }
}
