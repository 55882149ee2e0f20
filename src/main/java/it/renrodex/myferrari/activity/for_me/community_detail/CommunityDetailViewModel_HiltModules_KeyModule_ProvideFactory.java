/*
 * Dagger factory for the KeyModule map entry: get() boxes what provide() returns, and provide()
 * defers to KeyModule.provide(), which is always true.
 */
package it.renrodex.myferrari.activity.for_me.community_detail;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import unnamed.CommunityDetailKeyModuleFactoryHolder;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class CommunityDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Returns the same shared INSTANCE from CommunityDetailKeyModuleFactoryHolder on every call,
   * since the factory has no fields to differ.
   */
  public static CommunityDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return CommunityDetailKeyModuleFactoryHolder.INSTANCE;
  }

  public static boolean provide() {
    return CommunityDetailViewModel_HiltModules.KeyModule.provide();
  }
}
