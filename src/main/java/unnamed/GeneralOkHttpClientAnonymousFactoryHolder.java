package unnamed;

import it.renrodex.myferrari.core.module.NetworkModule_ProvideGeneralOkHttpClientAnonymousFactory;

/**
 * The one instance that the factory's create() returns; the factory keeps no state.
 */
public final class GeneralOkHttpClientAnonymousFactoryHolder {
  public static final NetworkModule_ProvideGeneralOkHttpClientAnonymousFactory INSTANCE =
      new NetworkModule_ProvideGeneralOkHttpClientAnonymousFactory();
}
