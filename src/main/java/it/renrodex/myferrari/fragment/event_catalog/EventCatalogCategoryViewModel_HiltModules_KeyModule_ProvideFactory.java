/*
 * Dagger factory for KeyModule's key-set entry. get() and provide() both forward to
 * KeyModule.provide(), so the value is always true.
 */
package it.renrodex.myferrari.fragment.event_catalog;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import unnamed.EventCatalogKeyFactoryHolder;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class EventCatalogCategoryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static EventCatalogCategoryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the shared INSTANCE kept in EventCatalogKeyFactoryHolder instead of making a new
    // factory on each call.
    return EventCatalogKeyFactoryHolder.INSTANCE;
  }

  public static boolean provide() {
    return EventCatalogCategoryViewModel_HiltModules.KeyModule.provide();
  }
}
