/*
 * Dagger factory for KeyModule's Boolean key-set binding: get() and provide() both delegate to
 * KeyModule.provide(), which returns true, and create() hands back the object in the holder's
 * INSTANCE field instead of constructing a new factory.
 */
package it.renrodex.myferrari.activity.for_me.event.catalog_list;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import unnamed.CatalogListKeyModuleFactoryHolder;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class EventCatalogListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static EventCatalogListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return CatalogListKeyModuleFactoryHolder.INSTANCE;
  }

  public static boolean provide() {
    return EventCatalogListViewModel_HiltModules.KeyModule.provide();
  }
}
