/*
 * Assembles a GarageManager from three collaborators, an IEventManager, a TagManager and a
 * DriveManager, each resolved from its own provider when get() runs. The providers are stored at
 * construction and read in the same order as GarageManager's constructor parameters. newInstance
 * is the plain construction path for callers that already hold the three objects.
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
public final class GarageManager_Factory implements Factory<GarageManager> {
  /**
   * Typed as the IEventManager interface, so whatever is bound to that interface satisfies it, not
   * only EventManager.
   */
  public final Provider<IEventManager> eventManagerProvider;

  public final Provider<TagManager> tagManagerProvider;

  public final Provider<DriveManager> driveManagerProvider;

  public GarageManager_Factory(Provider<IEventManager> eventManagerProvider,
      Provider<TagManager> tagManagerProvider, Provider<DriveManager> driveManagerProvider) {
    this.eventManagerProvider = eventManagerProvider;
    this.tagManagerProvider = tagManagerProvider;
    this.driveManagerProvider = driveManagerProvider;
  }

  @Override
  public GarageManager get() {
    // Java evaluates these arguments left to right, so the event manager is resolved before the
    // tag manager and then the drive manager.
    return newInstance(eventManagerProvider.get(), tagManagerProvider.get(), driveManagerProvider.get());
  }

  public static GarageManager_Factory create(Provider<IEventManager> eventManagerProvider,
      Provider<TagManager> tagManagerProvider, Provider<DriveManager> driveManagerProvider) {
    return new GarageManager_Factory(eventManagerProvider, tagManagerProvider, driveManagerProvider);
  }

  public static GarageManager newInstance(IEventManager eventManager, TagManager tagManager,
      DriveManager driveManager) {
    return new GarageManager(eventManager, tagManager, driveManager);
  }
}
