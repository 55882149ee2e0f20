package unnamed;

import it.renrodex.myferrari.activity.drives.summary.DriveSummaryViewModel_HiltModules_KeyModule_ProvideFactory;

/**
 * The one instance that the factory's create() returns; the factory keeps no state.
 */
public final class DriveSummaryKeyFactoryHolder {
  public static final DriveSummaryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE =
      new DriveSummaryViewModel_HiltModules_KeyModule_ProvideFactory();
}
