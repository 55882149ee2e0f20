package unnamed;

import it.renrodex.myferrari.view.message.MessageDialogViewModel_HiltModules_KeyModule_ProvideFactory;

/**
 * The one instance that the factory's create() returns; the factory keeps no state.
 */
public final class MessageDialogKeyModuleFactoryHolder {
  public static final MessageDialogViewModel_HiltModules_KeyModule_ProvideFactory messageDialogKeyModuleProvideFactory =
      new MessageDialogViewModel_HiltModules_KeyModule_ProvideFactory();
}
