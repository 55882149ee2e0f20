package it.renrodex.myferrari.activity.drives.detail;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import unnamed.DriveDetailKeyModuleFactoryHolder;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class DriveDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Hands back a single shared instance held elsewhere. This factory holds no state, so one
   * instance serves every caller.
   */
  public static DriveDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return DriveDetailKeyModuleFactoryHolder.INSTANCE;
  }

  /**
   * Delegates so the key-set value is defined in one place.
   */
  public static boolean provide() {
    return DriveDetailViewModel_HiltModules.KeyModule.provide();
  }
}
