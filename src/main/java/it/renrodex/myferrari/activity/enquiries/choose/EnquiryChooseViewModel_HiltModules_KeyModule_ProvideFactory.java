/*
 * Supplies the marker value for EnquiryChooseViewModel's key-set entry. get() boxes the result of
 * KeyModule.provide(), which always returns true. create() returns the INSTANCE stored in
 * EnquiryChooseKeyProvideFactoryHolder rather than building a new factory.
 */
package it.renrodex.myferrari.activity.enquiries.choose;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import unnamed.EnquiryChooseKeyProvideFactoryHolder;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class EnquiryChooseViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static EnquiryChooseViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return EnquiryChooseKeyProvideFactoryHolder.INSTANCE;
  }

  public static boolean provide() {
    return EnquiryChooseViewModel_HiltModules.KeyModule.provide();
  }
}
