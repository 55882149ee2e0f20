package unnamed;

import it.renrodex.myferrari.core.repository.RemoteConfigRepository_Factory;

/**
 * The one instance that the factory's create() returns; the factory keeps no state.
 */
public final class RemoteConfigRepositoryFactoryHolder {
  public static final RemoteConfigRepository_Factory INSTANCE =
      new RemoteConfigRepository_Factory();
}
