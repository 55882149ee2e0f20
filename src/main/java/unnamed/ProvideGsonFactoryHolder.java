package unnamed;

import it.renrodex.myferrari.core.json.JsonModule_ProvideGsonFactory;

/**
 * The one instance that the factory's create() returns; the factory keeps no state.
 */
public final class ProvideGsonFactoryHolder {
  public static final JsonModule_ProvideGsonFactory INSTANCE =
      new JsonModule_ProvideGsonFactory();
}
