package unnamed;

import it.renrodex.myferrari.activity.profile.legal_terms.consent_management.ConsentManagementViewModel_HiltModules_KeyModule_ProvideFactory;

/**
 * The one instance that the factory's create() returns; the factory keeps no state.
 */
public final class ConsentManagementKeyModuleFactoryHolder {
  public static final ConsentManagementViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE =
      new ConsentManagementViewModel_HiltModules_KeyModule_ProvideFactory();
}
