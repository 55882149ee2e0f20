/*
 * Builds ProfileViewModel from twelve providers. get() passes nine of their values to the
 * constructor: the SavedStateHandle, seven repositories and the concrete EventManager. It then
 * sets the session, garage and event managers through BaseViewModel_MembersInjector, the same
 * three calls ProfileViewModel_MembersInjector makes. Each get() call returns a new view model.
 * create() only wraps the providers, and newInstance() is the bare constructor call without the
 * three manager injections.
 */
package it.renrodex.myferrari.activity.profile.profile;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import it.renrodex.myferrari.core.manager.EventManager;
import it.renrodex.myferrari.core.manager.IEventManager;
import it.renrodex.myferrari.core.manager.IGarageManager;
import it.renrodex.myferrari.core.manager.ISessionManager;
import it.renrodex.myferrari.core.repository.CoreRepository;
import it.renrodex.myferrari.core.repository.DriveRepository;
import it.renrodex.myferrari.core.repository.INotificationRepository;
import it.renrodex.myferrari.core.repository.IdentifiersRepository;
import it.renrodex.myferrari.core.repository.LoginRepository;
import it.renrodex.myferrari.core.repository.MediaRepository;
import it.renrodex.myferrari.core.repository.VehicleRepository;
import it.renrodex.myferrari.core.viewmodel.BaseViewModel_MembersInjector;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProfileViewModel_Factory implements Factory<ProfileViewModel> {
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<CoreRepository> coreRepositoryProvider;

  public final Provider<VehicleRepository> vehicleRepositoryProvider;

  public final Provider<LoginRepository> loginRepositoryProvider;

  public final Provider<DriveRepository> driveRepositoryProvider;

  public final Provider<MediaRepository> mediaRepositoryProvider;

  public final Provider<IdentifiersRepository> identifiersRepositoryProvider;

  public final Provider<INotificationRepository> notificationRepositoryProvider;

  /**
   * Supplies the concrete EventManager for the constructor. eventManagerProvider separately
   * supplies the IEventManager for the inherited field, and whether the two are one object depends
   * on how each is bound.
   */
  public final Provider<EventManager> concreteEventManagerProvider;

  public final Provider<ISessionManager> sessionManagerProvider;

  public final Provider<IGarageManager> garageManagerProvider;

  public final Provider<IEventManager> eventManagerProvider;

  /**
   * The parameter order must match the twelve fields and the order create() passes them in,
   * because the generic types alone do not stop two providers of one type being swapped.
   */
  public ProfileViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CoreRepository> coreRepositoryProvider,
      Provider<VehicleRepository> vehicleRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<DriveRepository> driveRepositoryProvider,
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<IdentifiersRepository> identifiersRepositoryProvider,
      Provider<INotificationRepository> notificationRepositoryProvider,
      Provider<EventManager> concreteEventManagerProvider,
      Provider<ISessionManager> sessionManagerProvider,
      Provider<IGarageManager> garageManagerProvider,
      Provider<IEventManager> eventManagerProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.coreRepositoryProvider = coreRepositoryProvider;
    this.vehicleRepositoryProvider = vehicleRepositoryProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.driveRepositoryProvider = driveRepositoryProvider;
    this.mediaRepositoryProvider = mediaRepositoryProvider;
    this.identifiersRepositoryProvider = identifiersRepositoryProvider;
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.concreteEventManagerProvider = concreteEventManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.garageManagerProvider = garageManagerProvider;
    this.eventManagerProvider = eventManagerProvider;
  }

  @Override
  public ProfileViewModel get() {
    // Each provider is queried once here, in constructor-argument order. For example, the nine
    // values fill the constructor's nine parameters, and the remaining three providers feed the
    // member injections below.
    ProfileViewModel instance = newInstance(savedStateHandleProvider.get(), coreRepositoryProvider.get(), vehicleRepositoryProvider.get(), loginRepositoryProvider.get(), driveRepositoryProvider.get(), mediaRepositoryProvider.get(), identifiersRepositoryProvider.get(), notificationRepositoryProvider.get(), concreteEventManagerProvider.get());
    // These fields are set only after construction, so ProfileViewModel's constructor can use the
    // concrete event manager but not the injected IEventManager.
    BaseViewModel_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    BaseViewModel_MembersInjector.injectGarageManager(instance, garageManagerProvider.get());
    BaseViewModel_MembersInjector.injectEventManager(instance, eventManagerProvider.get());
    return instance;
  }

  /**
   * Builds the factory and nothing else. No provider is queried until get() runs.
   */
  public static ProfileViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CoreRepository> coreRepositoryProvider,
      Provider<VehicleRepository> vehicleRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<DriveRepository> driveRepositoryProvider,
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<IdentifiersRepository> identifiersRepositoryProvider,
      Provider<INotificationRepository> notificationRepositoryProvider,
      Provider<EventManager> concreteEventManagerProvider,
      Provider<ISessionManager> sessionManagerProvider,
      Provider<IGarageManager> garageManagerProvider,
      Provider<IEventManager> eventManagerProvider) {
    return new ProfileViewModel_Factory(savedStateHandleProvider, coreRepositoryProvider, vehicleRepositoryProvider, loginRepositoryProvider, driveRepositoryProvider, mediaRepositoryProvider, identifiersRepositoryProvider, notificationRepositoryProvider, concreteEventManagerProvider, sessionManagerProvider, garageManagerProvider, eventManagerProvider);
  }

  /**
   * Callers that use this directly get a view model whose session, garage and event managers are
   * left unset.
   */
  public static ProfileViewModel newInstance(SavedStateHandle savedStateHandle,
      CoreRepository coreRepository, VehicleRepository vehicleRepository,
      LoginRepository loginRepository, DriveRepository driveRepository,
      MediaRepository mediaRepository, IdentifiersRepository identifiersRepository,
      INotificationRepository notificationRepository, EventManager concreteEventManager) {
    return new ProfileViewModel(savedStateHandle, coreRepository, vehicleRepository, loginRepository, driveRepository, mediaRepository, identifiersRepository, notificationRepository, concreteEventManager);
  }
}
