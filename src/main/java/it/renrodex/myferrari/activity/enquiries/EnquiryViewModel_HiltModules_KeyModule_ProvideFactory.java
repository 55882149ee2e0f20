/*
 * Supplies the marker value for EnquiryViewModel's key-set entry. get() boxes the result of
 * KeyModule.provide(), which always returns true. create() hands out the INSTANCE stored in
 * EnquiryKeyProvideFactoryHolder instead of allocating a new factory.
 */
package it.renrodex.myferrari.activity.enquiries;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import unnamed.EnquiryKeyProvideFactoryHolder;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class EnquiryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static EnquiryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return EnquiryKeyProvideFactoryHolder.INSTANCE;
  }

  public static boolean provide() {
    return EnquiryViewModel_HiltModules.KeyModule.provide();
  }
}
