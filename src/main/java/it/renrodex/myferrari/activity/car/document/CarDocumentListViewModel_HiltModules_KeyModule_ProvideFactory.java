/*
 * Supplies the Boolean entry for the key set of CarDocumentListViewModel. get() boxes the constant
 * from KeyModule.provide(), and create() returns the INSTANCE field of
 * CarDocumentListKeyProvideFactoryHolder instead of building a factory on every call.
 */
package it.renrodex.myferrari.activity.car.document;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import unnamed.CarDocumentListKeyProvideFactoryHolder;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class CarDocumentListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Auto-boxes the primitive true returned by provide into the Boolean the Factory type
    // requires.
    return provide();
  }

  public static CarDocumentListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return CarDocumentListKeyProvideFactoryHolder.INSTANCE;
  }

  public static boolean provide() {
    return CarDocumentListViewModel_HiltModules.KeyModule.provide();
  }
}
