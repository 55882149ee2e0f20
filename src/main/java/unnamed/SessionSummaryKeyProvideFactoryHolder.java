package unnamed;

import it.renrodex.myferrari.activity.car.summary.SessionSummaryViewModel_HiltModules_KeyModule_ProvideFactory;

/**
 * The one instance that the factory's create() returns; the factory keeps no state.
 */
public final class SessionSummaryKeyProvideFactoryHolder {
  public static final SessionSummaryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE =
      new SessionSummaryViewModel_HiltModules_KeyModule_ProvideFactory();
}
