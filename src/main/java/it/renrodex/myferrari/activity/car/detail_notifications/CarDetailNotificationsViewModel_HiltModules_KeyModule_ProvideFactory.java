/*
 * Wraps KeyModule.provide() as a Factory<Boolean>, so the key-set entry for
 * CarDetailNotificationsViewModel can be requested like any other binding; get() boxes the
 * constant true that provide() returns each time it is called.
 */
package it.renrodex.myferrari.activity.car.detail_notifications;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import unnamed.CarDetailNotificationsProvideFactoryHolder;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class CarDetailNotificationsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Returns the shared instance held in CarDetailNotificationsProvideFactoryHolder.INSTANCE
   * instead of creating a new factory.
   */
  public static CarDetailNotificationsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return CarDetailNotificationsProvideFactoryHolder.INSTANCE;
  }

  public static boolean provide() {
    return CarDetailNotificationsViewModel_HiltModules.KeyModule.provide();
  }
}
