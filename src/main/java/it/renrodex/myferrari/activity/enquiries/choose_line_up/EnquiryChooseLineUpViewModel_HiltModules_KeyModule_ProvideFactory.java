/*
 * Supplies the Boolean key-set entry for EnquiryChooseLineUpViewModel. Both get and provide
 * delegate to KeyModule.provide, so all three return the same true value.
 */
package it.renrodex.myferrari.activity.enquiries.choose_line_up;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import unnamed.EnquiryChooseLineUpKeyModuleFactoryHolder;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class EnquiryChooseLineUpViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the primitive result into a Boolean to satisfy Factory<Boolean>.
    return provide();
  }

  /**
   * Does not construct a new factory; it returns the INSTANCE field held by
   * EnquiryChooseLineUpKeyModuleFactoryHolder.
   */
  public static EnquiryChooseLineUpViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return EnquiryChooseLineUpKeyModuleFactoryHolder.INSTANCE;
  }

  public static boolean provide() {
    // Delegates so the module method stays the single place that defines the entry's value.
    return EnquiryChooseLineUpViewModel_HiltModules.KeyModule.provide();
  }
}
