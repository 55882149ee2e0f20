/*
 * Wraps KeyModule's constant as a Factory<Boolean>. get() boxes provide(), and provide() calls
 * NewsDetailViewModel_HiltModules.KeyModule.provide(), which returns true.
 */
package it.renrodex.myferrari.activity.universe.news.detail;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import unnamed.NewsDetailKeyModuleFactoryHolder;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class NewsDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static NewsDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // No new object is made here; the factory comes from
    // NewsDetailKeyModuleFactoryHolder.INSTANCE.
    return NewsDetailKeyModuleFactoryHolder.INSTANCE;
  }

  public static boolean provide() {
    return NewsDetailViewModel_HiltModules.KeyModule.provide();
  }
}
