package unnamed;

import it.renrodex.myferrari.activity.qr.QrScannerViewModel_HiltModules_KeyModule_ProvideFactory;

/**
 * The one instance that the factory's create() returns; the factory keeps no state.
 */
public final class QrScannerKeyModuleFactoryHolder {
  public static final QrScannerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE =
      new QrScannerViewModel_HiltModules_KeyModule_ProvideFactory();
}
