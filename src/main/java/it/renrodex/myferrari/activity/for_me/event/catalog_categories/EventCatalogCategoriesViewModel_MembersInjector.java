/*
 * Fills the three manager members that an EventCatalogCategoriesViewModel takes from its base
 * class into an instance that already exists. It uses the same BaseViewModel_MembersInjector
 * setters as EventCatalogCategoriesViewModel_Factory.get(). The providers are kept from
 * construction and read only when injectMembers runs.
 */
package it.renrodex.myferrari.activity.for_me.event.catalog_categories;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import it.renrodex.myferrari.core.manager.IEventManager;
import it.renrodex.myferrari.core.manager.IGarageManager;
import it.renrodex.myferrari.core.manager.ISessionManager;
import it.renrodex.myferrari.core.viewmodel.BaseViewModel_MembersInjector;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class EventCatalogCategoriesViewModel_MembersInjector implements MembersInjector<EventCatalogCategoriesViewModel> {
  public final Provider<ISessionManager> sessionManagerProvider;

  public final Provider<IGarageManager> garageManagerProvider;

  public final Provider<IEventManager> eventManagerProvider;

  public EventCatalogCategoriesViewModel_MembersInjector(
      Provider<ISessionManager> sessionManagerProvider,
      Provider<IGarageManager> garageManagerProvider,
      Provider<IEventManager> eventManagerProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.garageManagerProvider = garageManagerProvider;
    this.eventManagerProvider = eventManagerProvider;
  }

  /**
   * Static entry point that wraps the three providers; it needs no SavedStateHandle or repository
   * because it never constructs the view model.
   */
  public static MembersInjector<EventCatalogCategoriesViewModel> create(
      Provider<ISessionManager> sessionManagerProvider,
      Provider<IGarageManager> garageManagerProvider,
      Provider<IEventManager> eventManagerProvider) {
    return new EventCatalogCategoriesViewModel_MembersInjector(sessionManagerProvider, garageManagerProvider, eventManagerProvider);
  }

  /**
   * Each call asks every provider again and replaces whatever the instance held, setting the
   * session, garage and event managers in that order.
   */
  @Override
  public void injectMembers(EventCatalogCategoriesViewModel instance) {
    BaseViewModel_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    BaseViewModel_MembersInjector.injectGarageManager(instance, garageManagerProvider.get());
    BaseViewModel_MembersInjector.injectEventManager(instance, eventManagerProvider.get());
  }
}
