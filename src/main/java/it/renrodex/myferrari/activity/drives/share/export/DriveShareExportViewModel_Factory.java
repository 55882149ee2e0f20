/*
 * Builds DriveShareExportViewModel instances for Dagger. Each get() passes only a SavedStateHandle
 * to the constructor through newInstance, then sets the session, garage and event managers through
 * BaseViewModel_MembersInjector. All four providers are fixed at construction and read again on
 * every get().
 */
package it.renrodex.myferrari.activity.drives.share.export;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import it.renrodex.myferrari.core.manager.IEventManager;
import it.renrodex.myferrari.core.manager.IGarageManager;
import it.renrodex.myferrari.core.manager.ISessionManager;
import it.renrodex.myferrari.core.viewmodel.BaseViewModel_MembersInjector;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DriveShareExportViewModel_Factory implements Factory<DriveShareExportViewModel> {
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<ISessionManager> sessionManagerProvider;

  public final Provider<IGarageManager> garageManagerProvider;

  public final Provider<IEventManager> eventManagerProvider;

  public DriveShareExportViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ISessionManager> sessionManagerProvider,
      Provider<IGarageManager> garageManagerProvider,
      Provider<IEventManager> eventManagerProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.garageManagerProvider = garageManagerProvider;
    this.eventManagerProvider = eventManagerProvider;
  }

  @Override
  public DriveShareExportViewModel get() {
    // The constructor takes only the SavedStateHandle. Everything else reaches the instance by
    // member injection, after construction.
    DriveShareExportViewModel instance = newInstance(savedStateHandleProvider.get());
    // These three assignments happen after the constructor returns, so the view model's
    // constructor cannot rely on them from this path.
    BaseViewModel_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    BaseViewModel_MembersInjector.injectGarageManager(instance, garageManagerProvider.get());
    BaseViewModel_MembersInjector.injectEventManager(instance, eventManagerProvider.get());
    return instance;
  }

  public static DriveShareExportViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ISessionManager> sessionManagerProvider,
      Provider<IGarageManager> garageManagerProvider,
      Provider<IEventManager> eventManagerProvider) {
    return new DriveShareExportViewModel_Factory(savedStateHandleProvider, sessionManagerProvider, garageManagerProvider, eventManagerProvider);
  }

  // Constructor-only creation: an instance made here has no BaseViewModel members set.
  public static DriveShareExportViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new DriveShareExportViewModel(savedStateHandle);
  }
}
