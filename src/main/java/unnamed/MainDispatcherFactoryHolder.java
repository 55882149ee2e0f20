package unnamed;

import it.renrodex.myferrari.core.module.CoroutineModule_ProvidesMainDispatcherFactory;

/**
 * The one instance that the factory's create() returns; the factory keeps no state.
 */
public final class MainDispatcherFactoryHolder {
  public static final CoroutineModule_ProvidesMainDispatcherFactory INSTANCE =
      new CoroutineModule_ProvidesMainDispatcherFactory();
}
