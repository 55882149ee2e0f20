/*
 * Sets the three manager members of an existing LineUpDetailViewModel from providers supplied at
 * construction. injectMembers() forwards each provider's value to the matching
 * BaseViewModel_MembersInjector method, and LineUpDetailViewModel_Factory applies those same
 * methods after it constructs the view model.
 */
package it.renrodex.myferrari.activity.universe.line_up.detail;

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
public final class LineUpDetailViewModel_MembersInjector implements MembersInjector<LineUpDetailViewModel> {
	public final Provider<ISessionManager> sessionManagerProvider;

	public final Provider<IGarageManager> garageManagerProvider;

	public final Provider<IEventManager> eventManagerProvider;

	public LineUpDetailViewModel_MembersInjector(Provider<ISessionManager> sessionManagerProvider,
			Provider<IGarageManager> garageManagerProvider, Provider<IEventManager> eventManagerProvider) {
		this.sessionManagerProvider = sessionManagerProvider;
		this.garageManagerProvider = garageManagerProvider;
		this.eventManagerProvider = eventManagerProvider;
	}

	/**
	 * Creates a new injector on every call and returns it as the MembersInjector interface.
	 */
	public static MembersInjector<LineUpDetailViewModel> create(
			Provider<ISessionManager> sessionManagerProvider, Provider<IGarageManager> garageManagerProvider,
			Provider<IEventManager> eventManagerProvider) {
		return new LineUpDetailViewModel_MembersInjector(sessionManagerProvider, garageManagerProvider, eventManagerProvider);
	}

	@Override
	public void injectMembers(LineUpDetailViewModel instance) {
		// One value is fetched from each provider per call, in the order session, garage, event; a
		// second call on the same instance overwrites the earlier values with the providers'
		// current results.
		BaseViewModel_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
		BaseViewModel_MembersInjector.injectGarageManager(instance, garageManagerProvider.get());
		BaseViewModel_MembersInjector.injectEventManager(instance, eventManagerProvider.get());
	}
}
