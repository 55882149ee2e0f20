package unnamed;

import it.renrodex.myferrari.core.module.CoroutineModule_ProvidesDefaultDispatcherFactory;

/**
 * The one instance that the factory's create() returns; the factory keeps no state.
 */
public final class DefaultDispatcherFactoryHolder {
  public static final CoroutineModule_ProvidesDefaultDispatcherFactory INSTANCE =
      new CoroutineModule_ProvidesDefaultDispatcherFactory();
}
