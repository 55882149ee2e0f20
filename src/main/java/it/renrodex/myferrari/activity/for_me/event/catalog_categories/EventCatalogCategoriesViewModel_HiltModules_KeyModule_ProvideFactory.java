/*
 * Dagger factory for the KeyModule map entry of EventCatalogCategoriesViewModel: get() boxes what
 * provide() returns, and provide() defers to KeyModule.provide(), which is always true.
 */
package it.renrodex.myferrari.activity.for_me.event.catalog_categories;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import unnamed.EventCatalogCategoriesKeyModuleFactoryHolder;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class EventCatalogCategoriesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Hands back the one INSTANCE held in EventCatalogCategoriesKeyModuleFactoryHolder on every
   * call; the factory has no fields, so one object serves all callers.
   */
  public static EventCatalogCategoriesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return EventCatalogCategoriesKeyModuleFactoryHolder.INSTANCE;
  }

  public static boolean provide() {
    return EventCatalogCategoriesViewModel_HiltModules.KeyModule.provide();
  }
}
