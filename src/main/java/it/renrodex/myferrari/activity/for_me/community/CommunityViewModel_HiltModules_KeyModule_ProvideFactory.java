/*
 * Exposes KeyModule.provide as a Factory<Boolean>. Both get and the static provide delegate to it,
 * so each returns true.
 */
package it.renrodex.myferrari.activity.for_me.community;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import unnamed.CommunityKeyModuleHolder;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class CommunityViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Returns the shared instance held in CommunityKeyModuleHolder rather than a new object, since
   * the factory has no fields.
   */
  public static CommunityViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return CommunityKeyModuleHolder.INSTANCE;
  }

  public static boolean provide() {
    return CommunityViewModel_HiltModules.KeyModule.provide();
  }
}
