/*
 * Builds LineUpDetailViewModel instances for Dagger from five providers. get() first constructs
 * the view model with a SavedStateHandle and a ContentRepository. It then sets the session, garage
 * and event managers through BaseViewModel_MembersInjector. create() and the public constructor
 * produce the same factory, while newInstance() performs only construction and skips member
 * injection.
 */
package it.renrodex.myferrari.activity.universe.line_up.detail;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import it.renrodex.myferrari.core.manager.IEventManager;
import it.renrodex.myferrari.core.manager.IGarageManager;
import it.renrodex.myferrari.core.manager.ISessionManager;
import it.renrodex.myferrari.core.repository.ContentRepository;
import it.renrodex.myferrari.core.viewmodel.BaseViewModel_MembersInjector;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LineUpDetailViewModel_Factory implements Factory<LineUpDetailViewModel> {
	public final Provider<SavedStateHandle> savedStateHandleProvider;

	public final Provider<ContentRepository> repositoryProvider;

	public final Provider<ISessionManager> sessionManagerProvider;

	public final Provider<IGarageManager> garageManagerProvider;

	public final Provider<IEventManager> eventManagerProvider;

	public LineUpDetailViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
			Provider<ContentRepository> repositoryProvider,
			Provider<ISessionManager> sessionManagerProvider, Provider<IGarageManager> garageManagerProvider,
			Provider<IEventManager> eventManagerProvider) {
		this.savedStateHandleProvider = savedStateHandleProvider;
		this.repositoryProvider = repositoryProvider;
		this.sessionManagerProvider = sessionManagerProvider;
		this.garageManagerProvider = garageManagerProvider;
		this.eventManagerProvider = eventManagerProvider;
	}

	@Override
	public LineUpDetailViewModel get() {
		// Every get() call creates a fresh view model and calls each provider once; the
		// constructor values are fetched first, so the managers are set on an object that is
		// already constructed.
		LineUpDetailViewModel instance = newInstance(savedStateHandleProvider.get(), repositoryProvider.get());
		// The managers are assigned after construction in the order session, garage, event, so
		// none of them is available while the constructor runs.
		BaseViewModel_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
		BaseViewModel_MembersInjector.injectGarageManager(instance, garageManagerProvider.get());
		BaseViewModel_MembersInjector.injectEventManager(instance, eventManagerProvider.get());
		return instance;
	}

	public static LineUpDetailViewModel_Factory create(
			Provider<SavedStateHandle> savedStateHandleProvider,
			Provider<ContentRepository> repositoryProvider,
			Provider<ISessionManager> sessionManagerProvider, Provider<IGarageManager> garageManagerProvider,
			Provider<IEventManager> eventManagerProvider) {
		return new LineUpDetailViewModel_Factory(savedStateHandleProvider, repositoryProvider, sessionManagerProvider, garageManagerProvider, eventManagerProvider);
	}

	/**
	 * Calling this method directly gives a view model whose manager members stay unset until
	 * something injects them.
	 */
	public static LineUpDetailViewModel newInstance(SavedStateHandle savedStateHandle,
			ContentRepository repository) {
		return new LineUpDetailViewModel(savedStateHandle, repository);
	}
}
