/*
 * Dagger factory for the KeyModule marker. get() and provide() both forward to
 * DriveIntroViewModel_HiltModules.KeyModule.provide, which returns true.
 */
package it.renrodex.myferrari.activity.drives.intro;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import unnamed.DriveIntroKeyModuleHolder;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class DriveIntroViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DriveIntroViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the single INSTANCE kept in DriveIntroKeyModuleHolder rather than a new object. The
    // factory has no fields, so one copy serves every caller.
    return DriveIntroKeyModuleHolder.INSTANCE;
  }

  public static boolean provide() {
    return DriveIntroViewModel_HiltModules.KeyModule.provide();
  }
}
