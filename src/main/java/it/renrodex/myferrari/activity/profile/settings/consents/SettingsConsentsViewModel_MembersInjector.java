/*
 * Sets the three manager fields that SettingsConsentsViewModel inherits, on an already constructed
 * instance. injectMembers draws one value from each provider and passes it to
 * BaseViewModel_MembersInjector in the order session, garage, event, as
 * SettingsConsentsViewModel_Factory.get does.
 */
package it.renrodex.myferrari.activity.profile.settings.consents;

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
public final class SettingsConsentsViewModel_MembersInjector implements MembersInjector<SettingsConsentsViewModel> {
    public final Provider<IEventManager> eventManagerProvider;
    public final Provider<IGarageManager> garageManagerProvider;
    public final Provider<ISessionManager> sessionManagerProvider;

    /**
     * Only manager providers are kept, since the SavedStateHandle arrives through the constructor,
     * not by member injection.
     */
    public SettingsConsentsViewModel_MembersInjector(Provider<ISessionManager> sessionManagerProvider, Provider<IGarageManager> garageManagerProvider, Provider<IEventManager> eventManagerProvider) {
        this.sessionManagerProvider = sessionManagerProvider;
        this.garageManagerProvider = garageManagerProvider;
        this.eventManagerProvider = eventManagerProvider;
    }

    public static MembersInjector<SettingsConsentsViewModel> create(Provider<ISessionManager> sessionManagerProvider, Provider<IGarageManager> garageManagerProvider, Provider<IEventManager> eventManagerProvider) {
        return new SettingsConsentsViewModel_MembersInjector(sessionManagerProvider, garageManagerProvider, eventManagerProvider);
    }

    @Override
    public void injectMembers(SettingsConsentsViewModel settingsConsentsViewModel) {
        // Each call reads the providers anew; separate view models share a manager only if its
        // binding is scoped.
        BaseViewModel_MembersInjector.injectSessionManager(settingsConsentsViewModel, this.sessionManagerProvider.get());
        BaseViewModel_MembersInjector.injectGarageManager(settingsConsentsViewModel, this.garageManagerProvider.get());
        BaseViewModel_MembersInjector.injectEventManager(settingsConsentsViewModel, this.eventManagerProvider.get());
    }
}
