package unnamed;

import it.renrodex.myferrari.core.module.NetworkModule_ProvideThronOkHttpClientFactory;

/**
 * The one instance that the factory's create() returns; the factory keeps no state.
 */
public final class ThronOkHttpClientFactoryHolder {
  public static final NetworkModule_ProvideThronOkHttpClientFactory INSTANCE =
      new NetworkModule_ProvideThronOkHttpClientFactory();
}
