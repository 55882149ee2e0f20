/*
 * Sets the session, garage and event manager fields of a BaseViewModel from three javax.inject
 * Providers. The injector is built with one provider per manager, through create or the
 * constructor, and injectMembers is then called on a view model that already exists. That call
 * takes one value from each provider and passes it to a static setter that assigns the field
 * directly. The static setters can also be called on their own to set a single field.
 */
package it.renrodex.myferrari.core.viewmodel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import it.renrodex.myferrari.core.manager.IEventManager;
import it.renrodex.myferrari.core.manager.IGarageManager;
import it.renrodex.myferrari.core.manager.ISessionManager;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class BaseViewModel_MembersInjector implements MembersInjector<BaseViewModel> {
  public final Provider<ISessionManager> sessionManagerProvider;

  public final Provider<IGarageManager> garageManagerProvider;

  public final Provider<IEventManager> eventManagerProvider;

  public BaseViewModel_MembersInjector(Provider<ISessionManager> sessionManagerProvider,
      Provider<IGarageManager> garageManagerProvider,
      Provider<IEventManager> eventManagerProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.garageManagerProvider = garageManagerProvider;
    this.eventManagerProvider = eventManagerProvider;
  }

  public static MembersInjector<BaseViewModel> create(
      Provider<ISessionManager> sessionManagerProvider,
      Provider<IGarageManager> garageManagerProvider,
      Provider<IEventManager> eventManagerProvider) {
    return new BaseViewModel_MembersInjector(sessionManagerProvider, garageManagerProvider, eventManagerProvider);
  }

  /**
   * Calls get on every provider on each invocation, so whether two view models share a manager
   * instance depends on how the providers are scoped. Fields are set in the order session, garage,
   * event; if a get throws, the fields before it stay assigned and the later ones are left
   * untouched.
   */
  @Override
  public void injectMembers(BaseViewModel instance) {
    injectSessionManager(instance, sessionManagerProvider.get());
    injectGarageManager(instance, garageManagerProvider.get());
    injectEventManager(instance, eventManagerProvider.get());
  }

  @InjectedFieldSignature("it.renrodex.myferrari.core.viewmodel.BaseViewModel.sessionManager")
  public static void injectSessionManager(BaseViewModel instance, ISessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  @InjectedFieldSignature("it.renrodex.myferrari.core.viewmodel.BaseViewModel.garageManager")
  public static void injectGarageManager(BaseViewModel instance, IGarageManager garageManager) {
    instance.garageManager = garageManager;
  }

  @InjectedFieldSignature("it.renrodex.myferrari.core.viewmodel.BaseViewModel.eventManager")
  public static void injectEventManager(BaseViewModel instance, IEventManager eventManager) {
    instance.eventManager = eventManager;
  }
}
