/*
 * Creates QrScannerViewModel instances for the dependency graph. get constructs the view model
 * from a SavedStateHandle alone, then sets the session, garage and event managers it inherits from
 * the base view model. The constructor and create only store the providers, and get queries them
 * again on each call.
 */
package it.renrodex.myferrari.activity.qr;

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
public final class QrScannerViewModel_Factory implements Factory<QrScannerViewModel> {
  public final Provider<SavedStateHandle> handleProvider;

  public final Provider<ISessionManager> sessionManagerProvider;

  public final Provider<IGarageManager> garageManagerProvider;

  public final Provider<IEventManager> eventManagerProvider;

  public QrScannerViewModel_Factory(Provider<SavedStateHandle> handleProvider,
      Provider<ISessionManager> sessionManagerProvider,
      Provider<IGarageManager> garageManagerProvider,
      Provider<IEventManager> eventManagerProvider) {
    this.handleProvider = handleProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.garageManagerProvider = garageManagerProvider;
    this.eventManagerProvider = eventManagerProvider;
  }

  @Override
  public QrScannerViewModel get() {
    // Unlike the support view model, only the handle goes to the constructor. The managers are set
    // after construction, so the constructor cannot rely on them.
    QrScannerViewModel instance = newInstance(handleProvider.get());
    BaseViewModel_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    BaseViewModel_MembersInjector.injectGarageManager(instance, garageManagerProvider.get());
    BaseViewModel_MembersInjector.injectEventManager(instance, eventManagerProvider.get());
    return instance;
  }

  public static QrScannerViewModel_Factory create(Provider<SavedStateHandle> handleProvider,
      Provider<ISessionManager> sessionManagerProvider,
      Provider<IGarageManager> garageManagerProvider,
      Provider<IEventManager> eventManagerProvider) {
    return new QrScannerViewModel_Factory(handleProvider, sessionManagerProvider, garageManagerProvider, eventManagerProvider);
  }

  /**
   * Constructs without field injection. The managers stay unset until they are injected
   * separately, for example by QrScannerViewModel_MembersInjector.
   */
  public static QrScannerViewModel newInstance(SavedStateHandle handle) {
    return new QrScannerViewModel(handle);
  }
}
