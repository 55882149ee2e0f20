/*
 * Builds SettingsChangePasswordViewModel instances for Dagger. get first constructs the view model
 * from a SavedStateHandle and a CoreRepository, then sets the session, garage and event managers
 * through BaseViewModel_MembersInjector. Every get call reads all five providers again, so whether
 * instances are shared depends on how those providers are bound. create builds the factory, and
 * newInstance constructs a view model without member injection.
 */
package it.renrodex.myferrari.activity.profile.settings.change_password;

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

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SettingsChangePasswordViewModel_Factory implements Factory<SettingsChangePasswordViewModel> {
    public final Provider<CoreRepository> coreRepositoryProvider;
    public final Provider<IEventManager> eventManagerProvider;
    public final Provider<IGarageManager> garageManagerProvider;
    public final Provider<SavedStateHandle> savedStateHandleProvider;
    public final Provider<ISessionManager> sessionManagerProvider;

    @Override
    public SettingsChangePasswordViewModel get() {
        // The constructor arguments come first and the managers are set only after the object
        // exists, so the view model's constructor cannot use them.
        SettingsChangePasswordViewModel newInstance = newInstance(this.savedStateHandleProvider.get(), this.coreRepositoryProvider.get());
        BaseViewModel_MembersInjector.injectSessionManager(newInstance, this.sessionManagerProvider.get());
        BaseViewModel_MembersInjector.injectGarageManager(newInstance, this.garageManagerProvider.get());
        BaseViewModel_MembersInjector.injectEventManager(newInstance, this.eventManagerProvider.get());
        return newInstance;
    }

    /**
     * The parameter order here and in create is saved state, repository, session, garage, event;
     * the fields are declared in a different order, so match arguments by name, not by position.
     */
    public SettingsChangePasswordViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider, Provider<CoreRepository> coreRepositoryProvider, Provider<ISessionManager> sessionManagerProvider, Provider<IGarageManager> garageManagerProvider, Provider<IEventManager> eventManagerProvider) {
        this.savedStateHandleProvider = savedStateHandleProvider;
        this.coreRepositoryProvider = coreRepositoryProvider;
        this.sessionManagerProvider = sessionManagerProvider;
        this.garageManagerProvider = garageManagerProvider;
        this.eventManagerProvider = eventManagerProvider;
    }

    public static SettingsChangePasswordViewModel_Factory create(Provider<SavedStateHandle> savedStateHandleProvider, Provider<CoreRepository> coreRepositoryProvider, Provider<ISessionManager> sessionManagerProvider, Provider<IGarageManager> garageManagerProvider, Provider<IEventManager> eventManagerProvider) {
        return new SettingsChangePasswordViewModel_Factory(savedStateHandleProvider, coreRepositoryProvider, sessionManagerProvider, garageManagerProvider, eventManagerProvider);
    }

    public static SettingsChangePasswordViewModel newInstance(SavedStateHandle savedStateHandle, CoreRepository coreRepository) {
        // The three BaseViewModel managers are left unset here; get sets them right after this
        // call.
        return new SettingsChangePasswordViewModel(savedStateHandle, coreRepository);
    }
}
