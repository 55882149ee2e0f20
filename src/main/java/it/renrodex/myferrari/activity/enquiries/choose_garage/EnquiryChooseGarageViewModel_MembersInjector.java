/*
 * Fills the three BaseViewModel manager fields of an EnquiryChooseGarageViewModel that already
 * exists, using the same BaseViewModel_MembersInjector calls that the factory's get makes after
 * construction. The class holds only providers and resolves them again on every injectMembers
 * call. Injecting the same instance twice therefore fetches new values and overwrites the fields.
 */
package it.renrodex.myferrari.activity.enquiries.choose_garage;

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
public final class EnquiryChooseGarageViewModel_MembersInjector implements MembersInjector<EnquiryChooseGarageViewModel> {
  /**
   * The three providers feed the session, garage and event manager fields in injectMembers, in
   * that order.
   */
  public final Provider<ISessionManager> sessionManagerProvider;

  public final Provider<IGarageManager> garageManagerProvider;

  public final Provider<IEventManager> eventManagerProvider;

  /**
   * Only stores the providers, so building the injector never creates a dependency.
   */
  public EnquiryChooseGarageViewModel_MembersInjector(
      Provider<ISessionManager> sessionManagerProvider,
      Provider<IGarageManager> garageManagerProvider,
      Provider<IEventManager> eventManagerProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.garageManagerProvider = garageManagerProvider;
    this.eventManagerProvider = eventManagerProvider;
  }

  /**
   * Static builder returning the injector behind the MembersInjector interface; it calls none of
   * the providers.
   */
  public static MembersInjector<EnquiryChooseGarageViewModel> create(
      Provider<ISessionManager> sessionManagerProvider,
      Provider<IGarageManager> garageManagerProvider,
      Provider<IEventManager> eventManagerProvider) {
    return new EnquiryChooseGarageViewModel_MembersInjector(sessionManagerProvider, garageManagerProvider, eventManagerProvider);
  }

  @Override
  public void injectMembers(EnquiryChooseGarageViewModel instance) {
    BaseViewModel_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    BaseViewModel_MembersInjector.injectGarageManager(instance, garageManagerProvider.get());
    BaseViewModel_MembersInjector.injectEventManager(instance, eventManagerProvider.get());
  }
}
