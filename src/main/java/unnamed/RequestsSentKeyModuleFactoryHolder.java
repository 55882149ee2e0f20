package unnamed;

import it.renrodex.myferrari.activity.profile.requests_sent.RequestsSentViewModel_HiltModules_KeyModule_ProvideFactory;

/**
 * The one instance that the factory's create() returns; the factory keeps no state.
 */
public final class RequestsSentKeyModuleFactoryHolder {
  public static final RequestsSentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE =
      new RequestsSentViewModel_HiltModules_KeyModule_ProvideFactory();
}
