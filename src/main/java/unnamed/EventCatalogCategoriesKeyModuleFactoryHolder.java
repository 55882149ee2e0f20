package unnamed;

import it.renrodex.myferrari.activity.for_me.event.catalog_categories.EventCatalogCategoriesViewModel_HiltModules_KeyModule_ProvideFactory;

/**
 * The one instance that the factory's create() returns; the factory keeps no state.
 */
public final class EventCatalogCategoriesKeyModuleFactoryHolder {
  public static final EventCatalogCategoriesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE =
      new EventCatalogCategoriesViewModel_HiltModules_KeyModule_ProvideFactory();
}
