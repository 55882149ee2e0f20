/*
 * Builds DriveManager objects for Dagger. get() resolves the EventManager from its provider at
 * call time and passes it to the constructor through newInstance. Other generated code can also
 * call newInstance directly when it already holds an EventManager.
 */
package it.renrodex.myferrari.core.manager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DriveManager_Factory implements Factory<DriveManager> {
  public final Provider<EventManager> eventManagerProvider;

  public DriveManager_Factory(Provider<EventManager> eventManagerProvider) {
    this.eventManagerProvider = eventManagerProvider;
  }

  @Override
  public DriveManager get() {
    // This class keeps no cached instance, so each call constructs a new DriveManager.
    return newInstance(eventManagerProvider.get());
  }

  public static DriveManager_Factory create(Provider<EventManager> eventManagerProvider) {
    return new DriveManager_Factory(eventManagerProvider);
  }

  public static DriveManager newInstance(EventManager eventManager) {
    return new DriveManager(eventManager);
  }
}
