package unnamed;

import it.renrodex.myferrari.core.manager.TagManager_Factory;

/**
 * The one instance that the factory's create() returns; the factory keeps no state.
 */
public final class TagManagerFactoryHolder {
  public static final TagManager_Factory INSTANCE =
      new TagManager_Factory();
}
