package unnamed;

import it.renrodex.myferrari.fragment.home.my_ferrari.MyFerrariViewModel_HiltModules_KeyModule_ProvideFactory;

/**
 * The one instance that the factory's create() returns; the factory keeps no state.
 */
public final class MyFerrariKeyModuleProvideFactoryHolder {
  public static final MyFerrariViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE =
      new MyFerrariViewModel_HiltModules_KeyModule_ProvideFactory();
}
