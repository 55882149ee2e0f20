package unnamed;

import it.renrodex.myferrari.fragment.for_me.ForMeCalendarListViewModel_HiltModules_KeyModule_ProvideFactory;

/**
 * The one instance that the factory's create() returns; the factory keeps no state.
 */
public final class ForMeCalendarListKeyModuleFactoryHolder {
  public static final ForMeCalendarListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE =
      new ForMeCalendarListViewModel_HiltModules_KeyModule_ProvideFactory();
}
