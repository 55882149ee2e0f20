/*
 * Assigns the three manager fields that LineUpDetailIntroViewModel gets from its base view model,
 * reading each from its provider at injection time. It performs the same member steps as
 * LineUpDetailIntroViewModel_Factory.get() for an instance built elsewhere, so injectMembers must
 * run after construction and before the managers are read.
 */
package it.renrodex.myferrari.fragment.line_up_detail.intro;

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
public final class LineUpDetailIntroViewModel_MembersInjector implements MembersInjector<LineUpDetailIntroViewModel> {
  public final Provider<ISessionManager> sessionManagerProvider;

  public final Provider<IGarageManager> garageManagerProvider;

  public final Provider<IEventManager> eventManagerProvider;

  public LineUpDetailIntroViewModel_MembersInjector(
      Provider<ISessionManager> sessionManagerProvider,
      Provider<IGarageManager> garageManagerProvider,
      Provider<IEventManager> eventManagerProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.garageManagerProvider = garageManagerProvider;
    this.eventManagerProvider = eventManagerProvider;
  }

  /**
   * Static entry that wires the three providers and returns the injector as the Dagger
   * MembersInjector interface.
   */
  public static MembersInjector<LineUpDetailIntroViewModel> create(
      Provider<ISessionManager> sessionManagerProvider,
      Provider<IGarageManager> garageManagerProvider,
      Provider<IEventManager> eventManagerProvider) {
    return new LineUpDetailIntroViewModel_MembersInjector(sessionManagerProvider, garageManagerProvider, eventManagerProvider);
  }

  @Override
  public void injectMembers(LineUpDetailIntroViewModel instance) {
    // Each provider is queried on every call, so separate instances may receive distinct manager
    // objects unless the provider is scoped.
    BaseViewModel_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    BaseViewModel_MembersInjector.injectGarageManager(instance, garageManagerProvider.get());
    BaseViewModel_MembersInjector.injectEventManager(instance, eventManagerProvider.get());
  }
}
