/*
 * Dagger factory for the KeyModule marker. get() and provide() both forward to
 * DriveListViewModel_HiltModules.KeyModule.provide, which returns true.
 */
package it.renrodex.myferrari.activity.drives.list;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import unnamed.DriveListKeyModuleHolder;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class DriveListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DriveListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Hands back the single INSTANCE from DriveListKeyModuleHolder instead of allocating. The
    // factory has no fields, so one copy is enough for every caller.
    return DriveListKeyModuleHolder.INSTANCE;
  }

  public static boolean provide() {
    return DriveListViewModel_HiltModules.KeyModule.provide();
  }
}
