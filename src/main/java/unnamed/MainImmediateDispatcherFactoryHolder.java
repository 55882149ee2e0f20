package unnamed;

import it.renrodex.myferrari.core.module.CoroutineModule_ProvidesMainImmediateDispatcherFactory;

/**
 * The one instance that the factory's create() returns; the factory keeps no state.
 */
public final class MainImmediateDispatcherFactoryHolder {
  public static final CoroutineModule_ProvidesMainImmediateDispatcherFactory INSTANCE =
      new CoroutineModule_ProvidesMainImmediateDispatcherFactory();
}
