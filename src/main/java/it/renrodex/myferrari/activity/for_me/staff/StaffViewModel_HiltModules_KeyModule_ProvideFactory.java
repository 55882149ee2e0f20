package it.renrodex.myferrari.activity.for_me.staff;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import unnamed.StaffInstanceHolder;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class StaffViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static StaffViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return StaffInstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return StaffViewModel_HiltModules.KeyModule.provide();
  }
}
