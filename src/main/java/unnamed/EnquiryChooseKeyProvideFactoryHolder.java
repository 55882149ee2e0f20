package unnamed;

import it.renrodex.myferrari.activity.enquiries.choose.EnquiryChooseViewModel_HiltModules_KeyModule_ProvideFactory;

/**
 * The one instance that the factory's create() returns; the factory keeps no state.
 */
public final class EnquiryChooseKeyProvideFactoryHolder {
  public static final EnquiryChooseViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE =
      new EnquiryChooseViewModel_HiltModules_KeyModule_ProvideFactory();
}
