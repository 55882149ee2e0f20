/*
 * Supplies the Boolean entry for the key set of CarDocumentViewModel. get() boxes the constant
 * from KeyModule.provide(), and create() hands back the INSTANCE field of
 * CarDocumentKeyProvideFactoryHolder rather than a new factory.
 */
package it.renrodex.myferrari.activity.car.document;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import unnamed.CarDocumentKeyProvideFactoryHolder;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class CarDocumentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive true into the Boolean the Factory type returns.
    return provide();
  }

  public static CarDocumentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return CarDocumentKeyProvideFactoryHolder.INSTANCE;
  }

  public static boolean provide() {
    return CarDocumentViewModel_HiltModules.KeyModule.provide();
  }
}
