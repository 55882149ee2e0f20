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

    public SettingsChangePasswordViewModel_MembersInjector(Provider<ISessionManager> provider, Provider<IGarageManager> provider2, Provider<IEventManager> provider3) {
        this.sessionManagerProvider = provider;
        this.garageManagerProvider = provider2;
        this.eventManagerProvider = provider3;
    }

    public static MembersInjector<SettingsChangePasswordViewModel> create(Provider<ISessionManager> provider, Provider<IGarageManager> provider2, Provider<IEventManager> provider3) {
        return new SettingsChangePasswordViewModel_MembersInjector(provider, provider2, provider3);
    }

    @Override
    public void injectMembers(SettingsChangePasswordViewModel settingsChangePasswordViewModel) {
        // Each call pulls a fresh value from its provider. Whether that value is shared depends on
        // the provider's binding.
        BaseViewModel_MembersInjector.injectSessionManager(settingsChangePasswordViewModel, this.sessionManagerProvider.get());
        BaseViewModel_MembersInjector.injectGarageManager(settingsChangePasswordViewModel, this.garageManagerProvider.get());
        BaseViewModel_MembersInjector.injectEventManager(settingsChangePasswordViewModel, this.eventManagerProvider.get());
    }
}
