/*
 * Base activity that connects the change-password screen to Hilt dependency injection. The
 * component manager is created lazily on first use and then shared by generatedComponent, inject
 * and onCreate. inject gets the activity's entry point from that component and runs at most once
 * per instance. onCreate gives the saved-state holder its creation extras so view models can get a
 * SavedStateHandle, and onDestroy clears that holder.
 */
package it.renrodex.myferrari.activity.profile.settings.change_password;

import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import it.renrodex.myferrari.activity.BaseActivity;

import unnamed.ContextAvailableListener;

public abstract class Hilt_SettingsChangePasswordActivity extends BaseActivity implements GeneratedComponentManagerHolder {
    /**
     * Written once under componentLock and read outside it; volatile makes the fully built manager
     * visible to other threads in the double-checked lock in componentManager.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Guard that turns every inject call after the first into a no-op.
     */
    public boolean injected = false;
    /**
     * Stays null when the application is not a GeneratedComponentManager, which is why onDestroy
     * checks for null before clearing.
     */
    public SavedStateHandleHolder savedStateHolder;

    public Hilt_SettingsChangePasswordActivity() {
        // Registered in the constructor so the listener is in place before the activity receives
        // its context.
        addOnContextAvailableListener(new ContextAvailableListener(this, 24));
    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ActivityComponentManager componentManager() {
        if (componentManager == null) {
            // The second null check inside the lock stops two racing threads from each creating a
            // manager: the first one in builds it and the other reuses it.
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    @Override
    @CallSuper
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only a Hilt application can supply the saved-state holder; with any other application
        // the holder is never fetched.
        if (getApplication() instanceof GeneratedComponentManager) {
            SavedStateHandleHolder savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
            this.savedStateHolder = savedStateHandleHolder;
            // When the holder reports itself invalid, it is given the activity's default creation
            // extras so that view models built later can still obtain a SavedStateHandle.
            if (savedStateHandleHolder.isInvalid()) {
                this.savedStateHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory so Hilt-bound view models come from Hilt, and the default
        // factory handles any other class.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder savedStateHandleHolder = this.savedStateHolder;
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }

    public void inject() {
        if (!this.injected) {
            // The flag is set before the injector runs, so a repeated or nested call cannot inject
            // the activity twice.
            this.injected = true;
            ((SettingsChangePasswordActivity_GeneratedInjector) generatedComponent()).injectSettingsChangePasswordActivity((SettingsChangePasswordActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
