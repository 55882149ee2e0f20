package unnamed;

import it.renrodex.myferrari.activity.calendar.detail.ForMeCalendarDetailViewModel_HiltModules_KeyModule_ProvideFactory;

/**
 * The one instance that the factory's create() returns; the factory keeps no state.
 */
public final class ForMeCalendarDetailKeyModuleFactoryHolder {
  public static final ForMeCalendarDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE =
      new ForMeCalendarDetailViewModel_HiltModules_KeyModule_ProvideFactory();
}
