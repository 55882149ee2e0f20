package unnamed;

import it.renrodex.myferrari.activity.for_me.form_end.FormEndViewModel_HiltModules_KeyModule_ProvideFactory;

/**
 * The one instance that the factory's create() returns; the factory keeps no state.
 */
public final class FormEndKeyModuleProvideFactoryHolder {
  public static final FormEndViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE =
      new FormEndViewModel_HiltModules_KeyModule_ProvideFactory();
}
