package unnamed;

import it.renrodex.myferrari.core.module.NetworkModule_ProvideGeneralOkHttpClientLoggedFactory;

/**
 * The one instance that the factory's create() returns; the factory keeps no state.
 */
public final class GeneralOkHttpClientLoggedFactoryHolder {
  public static final NetworkModule_ProvideGeneralOkHttpClientLoggedFactory INSTANCE =
      new NetworkModule_ProvideGeneralOkHttpClientLoggedFactory();
}
