package unnamed;

import it.renrodex.myferrari.activity.profile.capsule.size_chart.CapsuleSizeChartViewModel_HiltModules_KeyModule_ProvideFactory;

/**
 * The one instance that the factory's create() returns; the factory keeps no state.
 */
public final class CapsuleSizeChartKeyProvideHolder {
  public static final CapsuleSizeChartViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE =
      new CapsuleSizeChartViewModel_HiltModules_KeyModule_ProvideFactory();
}
