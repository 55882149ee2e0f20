package unnamed;

import it.renrodex.myferrari.activity.greetings.GreetingsViewModel_HiltModules_KeyModule_ProvideFactory;

/**
 * The one instance that the factory's create() returns; the factory keeps no state.
 */
public final class GreetingsProvideFactoryHolder {
  public static final GreetingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE =
      new GreetingsViewModel_HiltModules_KeyModule_ProvideFactory();
}
