package unnamed;

import it.renrodex.myferrari.core.module.CoroutineModule_ProvidesIoDispatcherFactory;

/**
 * The one instance that the factory's create() returns; the factory keeps no state.
 */
public final class IoDispatcherFactoryHolder {
  public static final CoroutineModule_ProvidesIoDispatcherFactory INSTANCE =
      new CoroutineModule_ProvidesIoDispatcherFactory();
}
