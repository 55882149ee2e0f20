/*
 * Base class that CarConfigurationListActivity extends, built on CarActivity, to take part in Hilt
 * injection. It lazily creates one ActivityComponentManager per activity and exposes its
 * component. Through that component, inject fills the activity's fields only once. It attaches
 * creation extras to an invalid saved-state holder in onCreate and clears the holder in onDestroy.
 * Default view-model creation goes through Hilt's activity factory.
 */
package it.renrodex.myferrari.activity.car.configuration_list;

import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import it.renrodex.myferrari.activity.car.CarActivity;

import unnamed.ActivityContextAvailableListener;

public abstract class Hilt_CarConfigurationListActivity extends CarActivity implements
    GeneratedComponentManagerHolder {
  /**
   * Assigned only in onCreate, and only for an application that implements
   * GeneratedComponentManager. Otherwise it stays null, and onDestroy skips clearing it.
   */
  public SavedStateHandleHolder savedStateHandleHolder;

  /**
   * Volatile so that the unlocked first check in componentManager sees a fully built manager.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Makes inject idempotent: once set, later calls skip member injection.
   */
  public boolean injected = false;

  public Hilt_CarConfigurationListActivity() {
    // Adds a context-available listener built from this activity and the value 6. It is registered
    // in the constructor so it exists before the context becomes available.
    addOnContextAvailableListener(new ActivityContextAvailableListener(this, 6));
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking: the lock is taken only while the manager is still null, and the
    // inner test keeps two racing threads from creating two managers.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Overridable creation hook. componentManager calls it at most once per activity and caches the
   * result.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  @Override
  @CallSuper
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Because of short-circuit evaluation, the holder is fetched and stored only for a Hilt
    // application. An invalid holder then receives the default creation extras, which are needed
    // to build saved-state handles for view models.
    if (getApplication() instanceof GeneratedComponentManager
        && (savedStateHandleHolder = componentManager().getSavedStateHandleHolder()).isInvalid()) {
      savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
    }
  }

  @Override
  public void onDestroy() {
    // The superclass's destroy work runs first, and the holder is cleared only afterwards.
    super.onDestroy();
    SavedStateHandleHolder holder = this.savedStateHandleHolder;
    if (holder != null) {
      holder.clear();
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Keyed view models are created through injection, and other types go to the superclass's
    // default factory.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    // The flag is set before calling into the component, so a re-entrant inject call does nothing.
    if (!injected) {
      injected = true;
      ((CarConfigurationListActivity_GeneratedInjector) generatedComponent()).injectCarConfigurationListActivity(UnsafeCasts.<CarConfigurationListActivity>unsafeCast(this));
    }
  }
}
