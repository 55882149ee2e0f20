package unnamed;

import it.renrodex.myferrari.core.module.NetworkModule_ProvideContentOkHttpClientFactory;

/**
 * The one instance that the factory's create() returns; the factory keeps no state.
 */
public final class ContentOkHttpClientFactoryHolder {
  public static final NetworkModule_ProvideContentOkHttpClientFactory INSTANCE =
      new NetworkModule_ProvideContentOkHttpClientFactory();
}
