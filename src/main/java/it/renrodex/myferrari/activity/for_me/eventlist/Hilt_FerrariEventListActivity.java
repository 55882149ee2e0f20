/*
 * Base activity that ties FerrariEventListActivity to its Hilt activity component. It lazily
 * creates a component manager and reuses it. inject() casts the component to the activity's
 * injector interface and injects once. It routes default view model creation through Hilt.
 * onCreate fetches the saved-state holder when the application manages a component, and onDestroy
 * clears it.
 */
package it.renrodex.myferrari.activity.for_me.eventlist;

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

public abstract class Hilt_FerrariEventListActivity extends BaseActivity implements GeneratedComponentManagerHolder {
  /**
   * Null unless onCreate found a component-managing application; onDestroy guards against that
   * null.
   */
  public SavedStateHandleHolder savedStateHandleHolder;

  /**
   * Volatile so that the double-checked creation in componentManager() makes a fully built manager
   * visible across threads.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Once true, inject() returns at once, so members are injected at most once per activity.
   */
  public boolean injected = false;

  public Hilt_FerrariEventListActivity() {
    // Added in the constructor so the listener exists before the activity's context becomes
    // available.
    addOnContextAvailableListener(new ContextAvailableListener(this, 0));
  }

  /**
   * Creates a new component manager. Override to provide a custom component manager.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's activity factory creates the view models in its map and falls back to the superclass
    // factory for the rest.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // The first check avoids locking once the manager exists. The check inside the lock keeps two
    // racing threads from both creating one.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public void inject() {
    if (injected) {
      return;
    }
    // Set before injecting, so any nested call during injection takes the early return.
    injected = true;
    ((FerrariEventListActivity_GeneratedInjector) generatedComponent()).injectFerrariEventListActivity(UnsafeCasts.<FerrariEventListActivity>unsafeCast(this));
  }

  @Override
  @CallSuper
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Only an application that manages a component provides a holder; otherwise the field remains
    // null.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // Creation extras are supplied only when the holder reports itself invalid.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Copied to a local so that the null check and clear() use the same reference.
    SavedStateHandleHolder holder = this.savedStateHandleHolder;
    if (holder != null) {
      holder.clear();
    }
  }
}
