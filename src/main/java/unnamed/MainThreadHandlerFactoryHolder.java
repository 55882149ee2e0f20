package unnamed;

import it.renrodex.myferrari.core.module.AppModule_ProvideMainThreadHandlerFactory;

/**
 * The one instance that the factory's create() returns; the factory keeps no state.
 */
public final class MainThreadHandlerFactoryHolder {
  public static final AppModule_ProvideMainThreadHandlerFactory INSTANCE =
      new AppModule_ProvideMainThreadHandlerFactory();
}
