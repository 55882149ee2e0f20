/*
 * Builds a CommunityViewModel for Dagger. The SavedStateHandle and the core, media and identifiers
 * repositories go through the constructor, then the session, garage and event managers are written
 * into the base view model's fields. Every get call asks each of the seven providers again, so
 * whether instances are shared depends on the providers passed in.
 */
package it.renrodex.myferrari.activity.for_me.community;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import it.renrodex.myferrari.core.manager.IEventManager;
import it.renrodex.myferrari.core.manager.IGarageManager;
import it.renrodex.myferrari.core.manager.ISessionManager;
import it.renrodex.myferrari.core.repository.CoreRepository;
import it.renrodex.myferrari.core.repository.IdentifiersRepository;
import it.renrodex.myferrari.core.repository.MediaRepository;
import it.renrodex.myferrari.core.viewmodel.BaseViewModel_MembersInjector;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CommunityViewModel_Factory implements Factory<CommunityViewModel> {
  /**
   * The first four providers feed the constructor in this order, and the last three feed field
   * injection.
   */
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<CoreRepository> coreRepositoryProvider;

  public final Provider<MediaRepository> mediaRepositoryProvider;

  public final Provider<IdentifiersRepository> identifiersRepositoryProvider;

  public final Provider<ISessionManager> sessionManagerProvider;

  public final Provider<IGarageManager> garageManagerProvider;

  public final Provider<IEventManager> eventManagerProvider;

  public CommunityViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CoreRepository> coreRepositoryProvider,
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<IdentifiersRepository> identifiersRepositoryProvider,
      Provider<ISessionManager> sessionManagerProvider,
      Provider<IGarageManager> garageManagerProvider,
      Provider<IEventManager> eventManagerProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.coreRepositoryProvider = coreRepositoryProvider;
    this.mediaRepositoryProvider = mediaRepositoryProvider;
    this.identifiersRepositoryProvider = identifiersRepositoryProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.garageManagerProvider = garageManagerProvider;
    this.eventManagerProvider = eventManagerProvider;
  }

  @Override
  public CommunityViewModel get() {
    // Java evaluates the arguments left to right, so if a repository provider throws, get stops
    // before any manager is fetched or any instance exists.
    CommunityViewModel instance = newInstance(savedStateHandleProvider.get(), coreRepositoryProvider.get(), mediaRepositoryProvider.get(), identifiersRepositoryProvider.get());
    // These are the same three injections as CommunityViewModel_MembersInjector.injectMembers, so
    // a change to the base view model's injected fields must be mirrored in both.
    BaseViewModel_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    BaseViewModel_MembersInjector.injectGarageManager(instance, garageManagerProvider.get());
    BaseViewModel_MembersInjector.injectEventManager(instance, eventManagerProvider.get());
    return instance;
  }

  /**
   * All seven provider types differ, so passing arguments in the wrong order fails to compile
   * instead of silently swapping dependencies.
   */
  public static CommunityViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CoreRepository> coreRepositoryProvider,
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<IdentifiersRepository> identifiersRepositoryProvider,
      Provider<ISessionManager> sessionManagerProvider,
      Provider<IGarageManager> garageManagerProvider,
      Provider<IEventManager> eventManagerProvider) {
    return new CommunityViewModel_Factory(savedStateHandleProvider, coreRepositoryProvider, mediaRepositoryProvider, identifiersRepositoryProvider, sessionManagerProvider, garageManagerProvider, eventManagerProvider);
  }

  /**
   * This static constructor call works without providers, but it skips the manager injection that
   * get performs afterwards.
   */
  public static CommunityViewModel newInstance(SavedStateHandle savedStateHandle,
      CoreRepository coreRepository, MediaRepository mediaRepository,
      IdentifiersRepository identifiersRepository) {
    return new CommunityViewModel(savedStateHandle, coreRepository, mediaRepository, identifiersRepository);
  }
}
