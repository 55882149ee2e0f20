/*
 * Base activity that connects the consents screen to Hilt dependency injection. A single component
 * manager is built lazily and shared by generatedComponent, inject and onCreate. inject resolves
 * this activity's entry point and runs at most once. onCreate supplies creation extras to the
 * saved-state holder for view models that need a SavedStateHandle, and onDestroy releases the
 * holder.
 */
package it.renrodex.myferrari.activity.profile.settings.consents;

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

public abstract class Hilt_SettingsConsentsActivity extends BaseActivity implements GeneratedComponentManagerHolder {
    /**
     * Volatile so that a manager published inside the synchronized block is seen fully built by
     * threads that read it without the lock.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set on the first inject call, so later calls return without injecting again.
     */
    public boolean injected = false;
    /**
     * Filled only in onCreate under a Hilt application; it otherwise stays null and onDestroy
     * skips clearing it.
     */
    public SavedStateHandleHolder savedStateHolder;

    public Hilt_SettingsConsentsActivity() {
        // Added in the constructor so the listener exists before the activity's context becomes
        // available.
        addOnContextAvailableListener(new ContextAvailableListener(this, 25));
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
            synchronized (componentLock) {
                // Checked again under the lock because another thread may have created the manager
                // between the first check and acquiring the lock.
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
        // Without a Hilt application there is no holder to fetch, so the saved-state setup is
        // skipped.
        if (getApplication() instanceof GeneratedComponentManager) {
            SavedStateHandleHolder savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
            this.savedStateHolder = savedStateHandleHolder;
            // An invalid holder gets the default view model creation extras so that
            // SavedStateHandle-based view models created later can be built.
            if (savedStateHandleHolder.isInvalid()) {
                this.savedStateHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The Hilt factory builds view models registered with Hilt and falls back to the
        // superclass factory for any other class.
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
            // Marked before calling the injector so that nested or repeated calls cannot inject
            // the activity a second time.
            this.injected = true;
            ((SettingsConsentsActivity_GeneratedInjector) generatedComponent()).injectSettingsConsentsActivity((SettingsConsentsActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
