/*
 * Wraps KeyModule.provide() as a Dagger Factory<Boolean>, so get() always boxes the constant true.
 */
package it.renrodex.myferrari.activity.drives.summary;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import unnamed.DriveSummaryKeyFactoryHolder;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class DriveSummaryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DriveSummaryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns a shared instance kept in DriveSummaryKeyFactoryHolder instead of allocating; the
    // factory has no state, so one instance can serve every caller.
    return DriveSummaryKeyFactoryHolder.INSTANCE;
  }

  public static boolean provide() {
    return DriveSummaryViewModel_HiltModules.KeyModule.provide();
  }
}
