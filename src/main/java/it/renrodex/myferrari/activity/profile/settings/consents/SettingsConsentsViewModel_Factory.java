/*
 * Builds SettingsConsentsViewModel instances for Dagger. get constructs the view model from a
 * SavedStateHandle alone, then sets the session, garage and event managers through
 * BaseViewModel_MembersInjector. All four providers are read on each get call. create builds the
 * factory, and newInstance builds a view model without its managers set.
 */
package it.renrodex.myferrari.activity.profile.settings.consents;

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

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SettingsConsentsViewModel_Factory implements Factory<SettingsConsentsViewModel> {
    public final Provider<IEventManager> eventManagerProvider;
    public final Provider<IGarageManager> garageManagerProvider;
    public final Provider<SavedStateHandle> savedStateHandleProvider;
    public final Provider<ISessionManager> sessionManagerProvider;

    @Override
    public SettingsConsentsViewModel get() {
        // The managers are injected only after construction, so the view model's constructor sees
        // them unset.
        SettingsConsentsViewModel newInstance = newInstance(this.savedStateHandleProvider.get());
        BaseViewModel_MembersInjector.injectSessionManager(newInstance, this.sessionManagerProvider.get());
        BaseViewModel_MembersInjector.injectGarageManager(newInstance, this.garageManagerProvider.get());
        BaseViewModel_MembersInjector.injectEventManager(newInstance, this.eventManagerProvider.get());
        return newInstance;
    }

    /**
     * Parameters run saved state, session, garage, event, while the fields are declared in another
     * order; match arguments by name.
     */
    public SettingsConsentsViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider, Provider<ISessionManager> sessionManagerProvider, Provider<IGarageManager> garageManagerProvider, Provider<IEventManager> eventManagerProvider) {
        this.savedStateHandleProvider = savedStateHandleProvider;
        this.sessionManagerProvider = sessionManagerProvider;
        this.garageManagerProvider = garageManagerProvider;
        this.eventManagerProvider = eventManagerProvider;
    }

    public static SettingsConsentsViewModel_Factory create(Provider<SavedStateHandle> savedStateHandleProvider, Provider<ISessionManager> sessionManagerProvider, Provider<IGarageManager> garageManagerProvider, Provider<IEventManager> eventManagerProvider) {
        return new SettingsConsentsViewModel_Factory(savedStateHandleProvider, sessionManagerProvider, garageManagerProvider, eventManagerProvider);
    }

    public static SettingsConsentsViewModel newInstance(SavedStateHandle savedStateHandle) {
        // Only the SavedStateHandle is passed; the three managers stay unset until get injects
        // them.
        return new SettingsConsentsViewModel(savedStateHandle);
    }
}
