package unnamed;

import it.renrodex.myferrari.activity.enquiries.EnquiryViewModel_HiltModules_KeyModule_ProvideFactory;

/**
 * The one instance that the factory's create() returns; the factory keeps no state.
 */
public final class EnquiryKeyProvideFactoryHolder {
  public static final EnquiryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE =
      new EnquiryViewModel_HiltModules_KeyModule_ProvideFactory();
}
