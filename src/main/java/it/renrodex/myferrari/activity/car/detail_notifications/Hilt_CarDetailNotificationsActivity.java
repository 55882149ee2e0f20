/*
 * Base class for CarDetailNotificationsActivity that adds Hilt's per-activity component and field
 * injection on top of CarActivity. The component manager is created lazily and only once, and
 * inject() casts its component to CarDetailNotificationsActivity_GeneratedInjector to inject the
 * activity a single time. onCreate takes the saved-state holder from the manager, and onDestroy
 * clears that holder.
 */
package it.renrodex.myferrari.activity.car.detail_notifications;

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

public abstract class Hilt_CarDetailNotificationsActivity extends CarActivity implements GeneratedComponentManagerHolder {
  public volatile ActivityComponentManager componentManager;

  /**
   * Lock for the double-checked creation in componentManager(); because the field above is
   * volatile, a manager built under this lock is fully visible to other threads.
   */
  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public SavedStateHandleHolder savedStateHandleHolder;

  public Hilt_CarDetailNotificationsActivity() {
    // Registers a context-available listener built from this activity and the value 8.
    addOnContextAvailableListener(new ActivityContextAvailableListener(this, 8));
  }

  public void inject() {
    // The flag is set before the injection call, so any later call does nothing, even if the first
    // injection is still running or has thrown.
    if (!injected) {
      injected = true;
      ((CarDetailNotificationsActivity_GeneratedInjector) generatedComponent()).injectCarDetailNotificationsActivity(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Passes the superclass factory to Hilt, which uses it as the fallback for view models it does
    // not build itself.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @CallSuper
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The holder is taken only when the application holds a Hilt component; otherwise the field
    // stays null and onDestroy skips clearing it.
    if (getApplication() instanceof GeneratedComponentManager) {
      SavedStateHandleHolder holder = componentManager().getSavedStateHandleHolder();
      savedStateHandleHolder = holder;
      // An invalid holder is given the activity's default creation extras before any view model
      // reads saved state from it.
      if (holder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
