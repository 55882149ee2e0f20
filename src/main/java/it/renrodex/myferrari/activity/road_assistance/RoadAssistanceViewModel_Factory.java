/*
 * Builds RoadAssistanceViewModel instances for Dagger from five providers. get() first constructs
 * the view model with a SavedStateHandle and a CoreRepository. It then sets the session, garage
 * and event managers through BaseViewModel_MembersInjector. create() and the public constructor
 * produce the same factory, while newInstance() performs only the constructor step, with no member
 * injection.
 */
package it.renrodex.myferrari.activity.road_assistance;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import it.renrodex.myferrari.core.manager.IEventManager;
import it.renrodex.myferrari.core.manager.IGarageManager;
import it.renrodex.myferrari.core.manager.ISessionManager;
import it.renrodex.myferrari.core.repository.CoreRepository;
import it.renrodex.myferrari.core.viewmodel.BaseViewModel_MembersInjector;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RoadAssistanceViewModel_Factory implements Factory<RoadAssistanceViewModel> {
	public final Provider<SavedStateHandle> savedStateHandleProvider;

	public final Provider<CoreRepository> repositoryProvider;

	public final Provider<ISessionManager> sessionManagerProvider;

	public final Provider<IGarageManager> garageManagerProvider;

	public final Provider<IEventManager> eventManagerProvider;

	public RoadAssistanceViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
			Provider<CoreRepository> repositoryProvider, Provider<ISessionManager> sessionManagerProvider,
			Provider<IGarageManager> garageManagerProvider, Provider<IEventManager> eventManagerProvider) {
		this.savedStateHandleProvider = savedStateHandleProvider;
		this.repositoryProvider = repositoryProvider;
		this.sessionManagerProvider = sessionManagerProvider;
		this.garageManagerProvider = garageManagerProvider;
		this.eventManagerProvider = eventManagerProvider;
	}

	@Override
	public RoadAssistanceViewModel get() {
		// Each get() call builds a new view model and calls every provider once; the constructor
		// arguments are fetched first, so the members are set on an object that is already
		// constructed.
		RoadAssistanceViewModel instance = newInstance(savedStateHandleProvider.get(), repositoryProvider.get());
		// The three managers are set in a fixed order after construction (session, garage, event),
		// so none of them is set yet while the constructor runs.
		BaseViewModel_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
		BaseViewModel_MembersInjector.injectGarageManager(instance, garageManagerProvider.get());
		BaseViewModel_MembersInjector.injectEventManager(instance, eventManagerProvider.get());
		return instance;
	}

	public static RoadAssistanceViewModel_Factory create(Provider<SavedStateHandle> savedStateHandleProvider,
			Provider<CoreRepository> repositoryProvider, Provider<ISessionManager> sessionManagerProvider,
			Provider<IGarageManager> garageManagerProvider, Provider<IEventManager> eventManagerProvider) {
		return new RoadAssistanceViewModel_Factory(savedStateHandleProvider, repositoryProvider, sessionManagerProvider, garageManagerProvider, eventManagerProvider);
	}

	/**
	 * A caller that uses this method directly gets a view model whose manager members are still
	 * unset, unless it injects them afterwards.
	 */
	public static RoadAssistanceViewModel newInstance(SavedStateHandle savedStateHandle,
			CoreRepository repository) {
		return new RoadAssistanceViewModel(savedStateHandle, repository);
	}
}
