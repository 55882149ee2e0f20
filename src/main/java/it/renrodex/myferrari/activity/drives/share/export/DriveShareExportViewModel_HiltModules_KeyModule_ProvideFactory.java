/*
 * Exposes DriveShareExportViewModel's key-set entry as a Dagger Factory<Boolean>. get and provide
 * both delegate to KeyModule.provide, so each call yields true.
 */
package it.renrodex.myferrari.activity.drives.share.export;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import unnamed.DriveShareExportProvideFactoryInstanceHolder;

@ScopeMetadata
@QualifierMetadata(
    "dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet"
)
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DriveShareExportViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DriveShareExportViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Hands out a single shared instance from a holder class. The factory has no fields, so one
    // instance serves every caller.
    return DriveShareExportProvideFactoryInstanceHolder.INSTANCE;
  }

  // The static form lets callers read the value without creating a factory.
  public static boolean provide() {
    return DriveShareExportViewModel_HiltModules.KeyModule.provide();
  }
}
