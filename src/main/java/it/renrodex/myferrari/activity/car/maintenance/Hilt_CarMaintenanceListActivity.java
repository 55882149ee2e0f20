/*
 * Base class that connects CarMaintenanceListActivity to Hilt, sitting between it and CarActivity.
 * It lazily creates one ActivityComponentManager per activity and casts that manager's component
 * to inject the activity at most once. It fetches the saved-state holder in onCreate and clears it
 * in onDestroy. It also wraps the default view-model factory so that Hilt builds the view models
 * it knows. The constructor registers a listener that androidx calls when the context becomes
 * available, which happens before onCreate runs.
 */
package it.renrodex.myferrari.activity.car.maintenance;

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

public abstract class Hilt_CarMaintenanceListActivity extends CarActivity implements GeneratedComponentManagerHolder {
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_CarMaintenanceListActivity() {
    addOnContextAvailableListener(new ActivityContextAvailableListener(this, 16));
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking. The first null check avoids taking componentManagerLock once the
    // manager exists. The second check, inside the lock, stops two threads from each creating one.
    // The volatile field makes the finished manager visible to all threads.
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
   * Overridable hook for the manager. It is reached at most once per activity through
   * componentManager().
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public void inject() {
    // The injected flag turns later calls into no-ops, so the activity's fields are injected only
    // once.
    if (!injected) {
      injected = true;
      ((CarMaintenanceListActivity_GeneratedInjector) generatedComponent()).injectCarMaintenanceListActivity(
          UnsafeCasts.<CarMaintenanceListActivity>unsafeCast(this));
    }
  }

  @CallSuper
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The holder is fetched only when the application implements GeneratedComponentManager.
    // Otherwise savedStateHandleHolder stays null, which is why onDestroy guards the clear.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // Extras are supplied only when the holder reports it is invalid. A holder that is already
      // valid keeps its extras.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  public SavedStateHandleHolder savedStateHandleHolder;

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Null whenever onCreate did not fetch a holder because the application was not a
    // GeneratedComponentManager.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
     // Wraps the superclass factory. View models registered with Hilt are built by Hilt, and any
     // other class falls back to the wrapped default.
     return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
   }
}
