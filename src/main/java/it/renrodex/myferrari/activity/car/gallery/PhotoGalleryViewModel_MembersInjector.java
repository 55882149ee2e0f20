/*
 * Injects the three BaseViewModel fields into an already constructed PhotoGalleryViewModel. Each
 * value comes from its provider and is passed to BaseViewModel_MembersInjector.
 * PhotoGalleryViewModel_Factory.get() repeats these same steps after construction, so a change to
 * the base class's injected fields touches both.
 */
package it.renrodex.myferrari.activity.car.gallery;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import it.renrodex.myferrari.core.manager.IEventManager;
import it.renrodex.myferrari.core.manager.IGarageManager;
import it.renrodex.myferrari.core.manager.ISessionManager;
import it.renrodex.myferrari.core.viewmodel.BaseViewModel_MembersInjector;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class PhotoGalleryViewModel_MembersInjector implements MembersInjector<PhotoGalleryViewModel> {
  public final Provider<ISessionManager> sessionManagerProvider;

  public final Provider<IGarageManager> garageManagerProvider;

  /**
   * Supplies IEventManager, the same type as the factory's iEventManagerProvider, rather than the
   * concrete EventManager.
   */
  public final Provider<IEventManager> eventManagerProvider;

  public PhotoGalleryViewModel_MembersInjector(Provider<ISessionManager> sessionManagerProvider,
      Provider<IGarageManager> garageManagerProvider,
      Provider<IEventManager> eventManagerProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.garageManagerProvider = garageManagerProvider;
    this.eventManagerProvider = eventManagerProvider;
  }

  public static MembersInjector<PhotoGalleryViewModel> create(
      Provider<ISessionManager> sessionManagerProvider,
      Provider<IGarageManager> garageManagerProvider,
      Provider<IEventManager> eventManagerProvider) {
    return new PhotoGalleryViewModel_MembersInjector(sessionManagerProvider, garageManagerProvider, eventManagerProvider);
  }

  @Override
  public void injectMembers(PhotoGalleryViewModel instance) {
    // Every call fetches a fresh value from each provider, in the order session, garage, then
    // event manager, mirroring the factory.
    BaseViewModel_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    BaseViewModel_MembersInjector.injectGarageManager(instance, garageManagerProvider.get());
    BaseViewModel_MembersInjector.injectEventManager(instance, eventManagerProvider.get());
  }
}
