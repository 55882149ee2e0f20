package unnamed;

import it.renrodex.myferrari.activity.calendar.notifications.CalendarDetailNotificationsViewModel_HiltModules_KeyModule_ProvideFactory;

/**
 * The one instance that the factory's create() returns; the factory keeps no state.
 */
public final class CalendarDetailKeyModuleProvideFactoryHolder {
  public static final CalendarDetailNotificationsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE =
      new CalendarDetailNotificationsViewModel_HiltModules_KeyModule_ProvideFactory();
}
