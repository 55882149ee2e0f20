/*
 * Base class for SettingsProviderActivity that ties it to Hilt. It lazily builds one
 * ActivityComponentManager per instance and uses that manager's component for two things: running
 * member injection once, and giving ViewModels a Hilt-aware default factory. When the Application
 * itself holds a component, onCreate takes a SavedStateHandleHolder from the manager, and
 * onDestroy clears it. The constructor registers a context-available listener before any lifecycle
 * callback runs.
 */
package it.renrodex.myferrari.activity.profile.settings.provider;

import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import it.renrodex.myferrari.activity.BaseActivity;

import unnamed.ContextAvailableListener;

public abstract class Hilt_SettingsProviderActivity extends BaseActivity implements GeneratedComponentManagerHolder {
    /**
     * Assigned at most once, under componentManagerLock. It is volatile so that a thread passing
     * the unlocked null check in componentManager() sees a fully built manager.
     */
    public volatile ActivityComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    /**
     * Makes inject() a one-shot: once set, later calls return without touching the component.
     */
    public boolean injected = false;

    public SavedStateHandleHolder savedStateHandleHolder;

    @NonNull
    public final ActivityComponentManager componentManager() {
        // Double-checked locking. The outer check skips the lock once the manager exists. The
        // inner check stops two threads that both saw null from each creating a manager, so
        // createComponentManager runs once per instance.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Subclasses can override this to supply another manager; componentManager() is its only
     * caller here.
     */
    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @NonNull
    @Override
    public final Object generatedComponent() {
        // Forwards to the lazily created manager, so the first call also creates it.
        return componentManager().generatedComponent();
    }

    @NonNull
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory with Hilt's activity factory, handing the original in as
        // the fallback for ViewModels Hilt does not know.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!injected) {
            // The flag is set before injecting, so a nested call made during injection does
            // nothing. The component is then cast to this activity's injector interface and given
            // this instance.
            injected = true;
            ((SettingsProviderActivity_GeneratedInjector) this.generatedComponent()).injectSettingsProviderActivity(UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    @CallSuper
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The holder is fetched only when the Application holds a component. Otherwise the field
        // stays null and onDestroy skips clearing it.
        if (getApplication() instanceof GeneratedComponentManager) {
            savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
            // An invalid holder is given this activity's default creation extras before any
            // ViewModel asks for a SavedStateHandle.
            if (savedStateHandleHolder.isInvalid()) {
                savedStateHandleHolder.setExtras(this.getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null when onCreate skipped the holder setup.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }

    public Hilt_SettingsProviderActivity() {
        // Registered in the constructor so the listener is in place before onCreate runs.
        addOnContextAvailableListener(new ContextAvailableListener(this, 26));
    }
}
