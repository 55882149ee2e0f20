/*
 * Sets the three manager fields that SettingsChangePasswordViewModel inherits, on an instance that
 * already exists. injectMembers takes one value from each provider and passes it to
 * BaseViewModel_MembersInjector in the order session, garage, event, the same order
 * SettingsChangePasswordViewModel_Factory.get uses.
 */
package it.renrodex.myferrari.activity.profile.settings.change_password;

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
public final class SettingsChangePasswordViewModel_MembersInjector implements MembersInjector<SettingsChangePasswordViewModel> {
    public final Provider<IEventManager> eventManagerProvider;
    public final Provider<IGarageManager> garageManagerProvider;
    public final Provider<ISessionManager> sessionManagerProvider;

    /**
     * Only the manager providers are held; SavedStateHandle and CoreRepository are constructor
     * arguments and lie outside member injection.
     */
    public SettingsChangePasswordViewModel_MembersInjector(Provider<ISessionManager> sessionManagerProvider, Provider<IGarageManager> garageManagerProvider, Provider<IEventManager> eventManagerProvider) {
        this.sessionManagerProvider = sessionManagerProvider;
        this.garageManagerProvider = garageManagerProvider;
        this.eventManagerProvider = eventManagerProvider;
    }

    public static MembersInjector<SettingsChangePasswordViewModel> create(Provider<ISessionManager> sessionManagerProvider, Provider<IGarageManager> garageManagerProvider, Provider<IEventManager> eventManagerProvider) {
        return new SettingsChangePasswordViewModel_MembersInjector(sessionManagerProvider, garageManagerProvider, eventManagerProvider);
    }

    @Override
    public void injectMembers(SettingsChangePasswordViewModel settingsChangePasswordViewModel) {
        // Providers are read on every call, so two view models get the same manager object only if
        // the binding behind that provider is scoped.
        BaseViewModel_MembersInjector.injectSessionManager(settingsChangePasswordViewModel, this.sessionManagerProvider.get());
        BaseViewModel_MembersInjector.injectGarageManager(settingsChangePasswordViewModel, this.garageManagerProvider.get());
        BaseViewModel_MembersInjector.injectEventManager(settingsChangePasswordViewModel, this.eventManagerProvider.get());
    }
}
