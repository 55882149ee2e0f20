/*
 * Sets the three manager members of an existing RoadAssistanceViewModel from providers supplied at
 * construction. injectMembers() passes each provider's value to the matching
 * BaseViewModel_MembersInjector method, and RoadAssistanceViewModel_Factory uses those same
 * methods after it constructs the view model.
 */
package it.renrodex.myferrari.activity.road_assistance;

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
public final class RoadAssistanceViewModel_MembersInjector implements MembersInjector<RoadAssistanceViewModel> {
	public final Provider<ISessionManager> sessionManagerProvider;

	public final Provider<IGarageManager> garageManagerProvider;

	public final Provider<IEventManager> eventManagerProvider;

	public RoadAssistanceViewModel_MembersInjector(Provider<ISessionManager> sessionManagerProvider,
			Provider<IGarageManager> garageManagerProvider, Provider<IEventManager> eventManagerProvider) {
		this.sessionManagerProvider = sessionManagerProvider;
		this.garageManagerProvider = garageManagerProvider;
		this.eventManagerProvider = eventManagerProvider;
	}

	/**
	 * Returns a new injector on every call, typed as the MembersInjector interface.
	 */
	public static MembersInjector<RoadAssistanceViewModel> create(
			Provider<ISessionManager> sessionManagerProvider, Provider<IGarageManager> garageManagerProvider,
			Provider<IEventManager> eventManagerProvider) {
		return new RoadAssistanceViewModel_MembersInjector(sessionManagerProvider, garageManagerProvider, eventManagerProvider);
	}

	@Override
	public void injectMembers(RoadAssistanceViewModel instance) {
		// Each call pulls one value from every provider, in the order session, garage, event;
		// injecting the same instance twice replaces the earlier values with whatever the
		// providers return at that time.
		BaseViewModel_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
		BaseViewModel_MembersInjector.injectGarageManager(instance, garageManagerProvider.get());
		BaseViewModel_MembersInjector.injectEventManager(instance, eventManagerProvider.get());
	}
}
