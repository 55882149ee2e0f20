package unnamed;

import it.renrodex.myferrari.activity.for_me.eventlist.FerrariEventListViewModel_HiltModules_KeyModule_ProvideFactory;

/**
 * The one instance that the factory's create() returns; the factory keeps no state.
 */
public final class EventListKeyModuleFactoryHolder {
  public static final FerrariEventListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE =
      new FerrariEventListViewModel_HiltModules_KeyModule_ProvideFactory();
}
