package unnamed;

import it.renrodex.myferrari.activity.for_me.event.catalog_list.EventCatalogListViewModel_HiltModules_KeyModule_ProvideFactory;

/**
 * The one instance that the factory's create() returns; the factory keeps no state.
 */
public final class CatalogListKeyModuleFactoryHolder {
  public static final EventCatalogListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE =
      new EventCatalogListViewModel_HiltModules_KeyModule_ProvideFactory();
}
