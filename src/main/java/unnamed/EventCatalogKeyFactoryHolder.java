package unnamed;

import it.renrodex.myferrari.fragment.event_catalog.EventCatalogCategoryViewModel_HiltModules_KeyModule_ProvideFactory;

/**
 * The one instance that the factory's create() returns; the factory keeps no state.
 */
public final class EventCatalogKeyFactoryHolder {
  public static final EventCatalogCategoryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE =
      new EventCatalogCategoryViewModel_HiltModules_KeyModule_ProvideFactory();
}
