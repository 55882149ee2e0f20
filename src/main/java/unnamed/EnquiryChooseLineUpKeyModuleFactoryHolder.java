package unnamed;

import it.renrodex.myferrari.activity.enquiries.choose_line_up.EnquiryChooseLineUpViewModel_HiltModules_KeyModule_ProvideFactory;

/**
 * The one instance that the factory's create() returns; the factory keeps no state.
 */
public final class EnquiryChooseLineUpKeyModuleFactoryHolder {
  public static final EnquiryChooseLineUpViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE =
      new EnquiryChooseLineUpViewModel_HiltModules_KeyModule_ProvideFactory();
}
