package unnamed;

import it.renrodex.myferrari.activity.country_list.CountryListViewModel_HiltModules_KeyModule_ProvideFactory;

/**
 * The one instance that the factory's create() returns; the factory keeps no state.
 */
public final class CountryListKeyModuleFactoryHolder {
  public static final CountryListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE =
      new CountryListViewModel_HiltModules_KeyModule_ProvideFactory();
}
