package unnamed;

import it.renrodex.myferrari.activity.car.detail_notifications.CarDetailNotificationsViewModel_HiltModules_KeyModule_ProvideFactory;

/**
 * The one instance that the factory's create() returns; the factory keeps no state.
 */
public final class CarDetailNotificationsProvideFactoryHolder {
  public static final CarDetailNotificationsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE =
      new CarDetailNotificationsViewModel_HiltModules_KeyModule_ProvideFactory();
}
