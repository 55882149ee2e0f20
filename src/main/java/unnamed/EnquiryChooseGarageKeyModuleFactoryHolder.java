package unnamed;

import it.renrodex.myferrari.activity.enquiries.choose_garage.EnquiryChooseGarageViewModel_HiltModules_KeyModule_ProvideFactory;

/**
 * The one instance that the factory's create() returns; the factory keeps no state.
 */
public final class EnquiryChooseGarageKeyModuleFactoryHolder {
  public static final EnquiryChooseGarageViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE =
      new EnquiryChooseGarageViewModel_HiltModules_KeyModule_ProvideFactory();
}
