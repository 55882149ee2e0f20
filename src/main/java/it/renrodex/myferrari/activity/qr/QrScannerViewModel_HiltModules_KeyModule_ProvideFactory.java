/*
 * Exposes the QR scanner key module's constant as a Boolean factory. Both get and provide return
 * QrScannerViewModel_HiltModules.KeyModule.provide, which is true. create returns the instance
 * stored in QrScannerKeyModuleFactoryHolder rather than building a new one.
 */
package it.renrodex.myferrari.activity.qr;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import unnamed.QrScannerKeyModuleFactoryHolder;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class QrScannerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static QrScannerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return QrScannerKeyModuleFactoryHolder.INSTANCE;
  }

  public static boolean provide() {
    return QrScannerViewModel_HiltModules.KeyModule.provide();
  }
}
